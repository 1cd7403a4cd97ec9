/*
 * Declares the notes presenter, which NotesPresenter implements: view binding, loading notes and
 * stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragmentView

interface INotesPresenter {
    fun onViewCreated(view: NotesFragmentView)
    fun getNotesList()
    fun stopSubscriptions()
}

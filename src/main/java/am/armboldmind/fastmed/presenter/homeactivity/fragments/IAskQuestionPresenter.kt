/*
 * Declares the ask-question presenter: view binding, question loading with a first-load flag,
 * posting a person's message, the unseen-notification count and stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragmentView

interface IAskQuestionPresenter {

    fun getQuestionsList(isInFirstTime: Boolean)
    fun addQuestion(personId: Int, message: String)
    fun onViewCreated(view: AskQuestionFragmentView)
    fun getUnSeenNotificationCount()
    fun stopSubscriptions()
}

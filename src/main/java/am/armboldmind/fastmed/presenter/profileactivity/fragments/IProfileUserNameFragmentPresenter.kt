/*
 * Contract for the user name editing presenter: attach the view, save a first and last name, and
 * stop subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragmentView

interface IProfileUserNameFragmentPresenter {
    fun onViewCreated(view: ProfileUserNameFragmentView)

    fun save(firstName: String, lastName: String)

    fun stopSubscriptions()
}

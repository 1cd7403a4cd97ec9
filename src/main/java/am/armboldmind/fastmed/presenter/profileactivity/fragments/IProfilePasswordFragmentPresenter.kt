/*
 * Contract for the password change presenter: attach the view, save using old, new and
 * confirmation passwords, and stop subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragmentView

interface IProfilePasswordFragmentPresenter {
    fun onViewCreated(view: ProfilePasswordFragmentView)

    fun save(oldPassword: String, newPassword: String, confirmPassword: String)

    fun stopSubscriptions()
}

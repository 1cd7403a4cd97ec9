/*
 * Contract for the phone editing presenter: attach the view, save one phone string, stop
 * subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragmentView

interface IProfilePhoneFragmentPresenter {
    fun onViewCreated(view: ProfilePhoneFragmentView)

    fun save(phone: String)

    fun stopSubscriptions()
}

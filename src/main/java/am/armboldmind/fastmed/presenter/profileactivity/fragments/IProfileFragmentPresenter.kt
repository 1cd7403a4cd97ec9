/*
 * Contract for the profile presenter: attach a view, fetch the person's details, and stop
 * subscriptions.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.view.activity.profileActivity.fragments.IProfileFragmentView

interface IProfileFragmentPresenter{
    fun stopSubscriptions()

    fun onViewCreated(view: IProfileFragmentView)

    fun getPersonDetails()
}

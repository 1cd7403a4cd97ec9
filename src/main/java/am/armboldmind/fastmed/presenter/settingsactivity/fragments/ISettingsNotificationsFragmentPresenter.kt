/*
 * Declares the notification settings presenter: attaching the fragment, stopping its
 * subscriptions, and adding or removing subscriptions given as lists of integer types.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.fragments

import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment

interface ISettingsNotificationsFragmentPresenter {

    fun onViewCreated(view: SettingsNotificationsFragment)

    fun stopSubscriptions()

    fun setPersonSubscription(type: ArrayList<Int>)

    fun removePersonSubscription(type: ArrayList<Int>)
}

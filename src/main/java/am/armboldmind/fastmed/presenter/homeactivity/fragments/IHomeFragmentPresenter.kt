/*
 * Declares the home presenter, which HomeFragmentPresenter implements: view binding, the
 * unseen-notification count and stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragmentView

interface IHomeFragmentPresenter {

    fun onViewCreated(view: HomeFragmentView)
    fun getUnSeenNotificationCount()
    fun stopSubscriptions()
}

package am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.IMoreFragmentView

interface IMoreFragmentPresenter {
    fun onViewCreated(view: IMoreFragmentView)
    /**
     * Call when the view goes away; results still pending are then dropped.
     */
    fun stopSubscriptions()
    fun deletePersonDeviceToken()
    fun getUnSeenNotificationCount()
}

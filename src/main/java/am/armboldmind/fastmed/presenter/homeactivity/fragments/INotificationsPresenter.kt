/*
 * Declares the notifications presenter: view binding, listing, marking one as seen, removing one
 * at a list position, the unseen count and stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragmentView

interface INotificationsPresenter {
    fun onViewCreated(view: NotificationsFragmentView)
    fun getNotificationsList()
    fun seeNotification(notificationId: Int)
    fun removeNotifications(notificationId: Int, position: Int)
    fun getUnSeenNotificationCount()
    fun stopSubscriptions()
}

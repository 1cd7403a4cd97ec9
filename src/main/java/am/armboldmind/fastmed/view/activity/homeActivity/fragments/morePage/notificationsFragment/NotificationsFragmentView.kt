/*
 * Callbacks that a notifications screen implements, so a presenter can show the list, remove an
 * item by position, show the unseen count and show empty, network or server error states.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment

import am.armboldmind.fastmed.model.notification.NotificationsListModel

import java.util.ArrayList

interface NotificationsFragmentView {
    fun showNotificationsList(notificationsList: ArrayList<NotificationsListModel>)
    fun removeNotifications(position: Int)
    fun showUnSeenNotificationCount(count: Int)
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
    fun noNotifications()
    fun serverError()
    fun networkError()
}

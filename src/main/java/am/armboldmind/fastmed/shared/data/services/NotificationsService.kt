/*
 * Exposes notification listing, the unseen count, removal, marking as seen and subscription
 * changes by handing each INotificationsService call to BaseService's request helper. The two
 * queries are properties, and the actions are methods taking an id or a list of type codes.
 */
package am.armboldmind.fastmed.shared.data.services

import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.api.INotificationsService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

import java.util.ArrayList

class NotificationsService(private val mINotificationsService: INotificationsService) : BaseService() {

    /**
     * With a custom getter and no backing field, every read of this property calls the interface
     * and request again, so each access builds a new Flowable.
     */
    val notificationsList: Flowable<ResponseModel<ArrayList<NotificationsListModel>>>
        get() = request(mINotificationsService.getNotificationsList())

    val unSeenNotificationCount: Flowable<ResponseModel<Int?>>
        get() = request(mINotificationsService.getUnSeenNotificationCount())

    fun removeNotifications(notificationId: Int): Flowable<ResponseModel<String>> {
        return request(mINotificationsService.removeNotifications(notificationId))
    }

    fun seenNotification(notificationId: Int): Flowable<ResponseModel<String>> {
        return request(mINotificationsService.seenNotification(notificationId))
    }

    fun setPersonSubscription(type: ArrayList<Int>): Flowable<ResponseModel<String>> {
        return request(mINotificationsService.setPersonSubscription(type))
    }

    fun removePersonSubscription(type: ArrayList<Int>): Flowable<ResponseModel<String>> {
        return request(mINotificationsService.removePersonSubscription(type))
    }
}

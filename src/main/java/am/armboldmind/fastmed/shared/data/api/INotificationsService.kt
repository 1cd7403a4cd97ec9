/*
 * Retrofit declarations for listing, counting, marking seen and removing notifications, and for
 * adding or removing subscription types; every call returns a Flowable of ResponseModel.
 */
package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Notifications and subscriptions of the signed-in person, or of the device for a guest.
 */
interface INotificationsService {
    @GET("api/notifications/list")
    fun getNotificationsList(): Flowable<ResponseModel<ArrayList<NotificationsListModel>>>

    /**
     * The count is nullable inside the answer, so callers must handle a missing value.
     */
    @GET("api/notifications/unSeenCount")
    fun getUnSeenNotificationCount(): Flowable<ResponseModel<Int?>>

    @DELETE("api/notifications/remove")
    fun removeNotifications(@Query("notificationId") notificationId: Int): Flowable<ResponseModel<String>>

    @POST("api/notifications/seen")
    fun seenNotification(@Query("notificationId") notificationId: Int): Flowable<ResponseModel<String>>

    /**
     * The list of types is sent as the request body, not as query parameters.
     */
    @POST("api/subscriptions/add")
    fun setPersonSubscription(@Body type: ArrayList<Int>): Flowable<ResponseModel<String>>

    @POST("api/subscriptions/remove")
    fun removePersonSubscription(@Body type: ArrayList<Int>): Flowable<ResponseModel<String>>
}

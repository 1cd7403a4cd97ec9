/*
 * Retrofit declarations for reading and editing the signed-in person's data, paging order history,
 * counting unseen notifications, removing a device token and setting the language. Each profile
 * edit posts its own model and, except the password change, answers with the updated
 * PersonDetailsModel.
 */
package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.model.person.EditPersonAddressModel
import am.armboldmind.fastmed.model.person.EditPersonDateOfBirthModel
import am.armboldmind.fastmed.model.person.EditPersonNameModel
import am.armboldmind.fastmed.model.person.EditPersonPasswordModel
import am.armboldmind.fastmed.model.person.EditPersonPhoneModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls about the person named by the bearer token; the "DeviceToken" variant uses the device
 * header instead.
 */
interface IPersonService {
    @GET("api/person/details")
    fun getPersonDetails(): Flowable<ResponseModel<PersonDetailsModel>>

    @GET("api/subscriptions/list")
    fun getSubscriptionList(): Flowable<ResponseModel<ArrayList<Int>>>

    /**
     * Pages are requested by number and size through two query parameters.
     */
    @GET("api/order/history")
    fun getOrderHistoryList(@Query("pageNumber") pageNumber: Int, @Query("itemQuantity") itemQuantity: Int): Flowable<ResponseModel<OrderHistoryListModels>>

    /**
     * Same paging as getOrderHistoryList, against the device-based endpoint.
     */
    @GET("api/order/historyByDevice")
    fun getOrderHistoryListDeviceToken(@Query("pageNumber") pageNumber: Int, @Query("itemQuantity") itemQuantity: Int): Flowable<ResponseModel<OrderHistoryListModels>>

    /**
     * Same path as the unseen count in INotificationsService, declared here too so this service
     * can ask for it.
     */
    @GET("api/notifications/unSeenCount")
    fun getUnSeenNotificationCount(): Flowable<ResponseModel<Int?>>

    @POST("api/person/changeUserName")
    fun changeUserName(@Body editPersonNameModel: EditPersonNameModel): Flowable<ResponseModel<PersonDetailsModel>>

    @POST("api/person/changePhoneNumber")
    fun changePhoneNumber(@Body editPersonPhoneModel: EditPersonPhoneModel): Flowable<ResponseModel<PersonDetailsModel>>

    @POST("api/person/changeAddress")
    fun changeAddress(@Body editPersonAddressModel: EditPersonAddressModel): Flowable<ResponseModel<PersonDetailsModel>>

    @POST("api/person/changeDateOfBirth")
    fun changeDateOfBirth(@Body editPersonDateOfBirthModel: EditPersonDateOfBirthModel): Flowable<ResponseModel<PersonDetailsModel>>

    @POST("api/person/changePassword")
    fun changePassword(@Body editPersonPasswordModel: EditPersonPasswordModel): Flowable<ResponseModel<String>>

    /**
     * deviceToken is nullable; Retrofit leaves a null query parameter out of the URL.
     */
    @DELETE("api/person/deviceToken")
    fun deletePersonDeviceToken(@Query("deviceToken") deviceToken: String?): Flowable<ResponseModel<String>>

    /**
     * Called by LanguagesActivityPresenter, which reads only the success flag of the answer.
     */
    @POST("api/person/language")
    fun changeLanguage(@Query("shortCode") shortCode: String): Flowable<ResponseModel<String>>

    /**
     * The order id travels as the query parameter id.
     */
    @GET("api/order/details")
    fun getOrderDetails(@Query("id") id: Int): Flowable<ResponseModel<OrderHistoryDetailsModel>>
}

/*
 * Retrofit declarations for placing pick-up and delivery orders and for quoting a delivery price,
 * each as a Flowable of ResponseModel.
 */
package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.order.DeliveryModel
import am.armboldmind.fastmed.model.order.PickUpModel
import am.armboldmind.fastmed.model.order.delyveryModels.DeliveryPriceModel
import am.armboldmind.fastmed.model.order.delyveryModels.GetDeliveryPriceModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Orders are placed for the signed-in person, or for the device when there is no token.
 */
interface IOrderService {
    @POST("api/order/pickUp")
    fun addPickUpOrderToken(@Body pickUpModel: PickUpModel): Flowable<ResponseModel<String>>

    @POST("api/order/delivery")
    fun addDeliveryOrder(@Body deliveryModel: DeliveryModel): Flowable<ResponseModel<String>>

    /**
     * The price data is nullable, so a successful answer can still carry no price.
     */
    @POST("api/order/deliveryPrice")
    fun getDeliveryPrice(@Body deliveryModel: GetDeliveryPriceModel): Flowable<ResponseModel<DeliveryPriceModel?>>
}

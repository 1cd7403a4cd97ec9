/*
 * Wraps IOrderService for placing pick-up and delivery orders and for quoting a delivery price,
 * returning each call's Flowable after it passes through BaseService's request helper. The class
 * is open but its methods are not, so a subclass can add members yet cannot override these three.
 */
package am.armboldmind.fastmed.shared.data.services

import am.armboldmind.fastmed.model.order.DeliveryModel
import am.armboldmind.fastmed.model.order.PickUpModel
import am.armboldmind.fastmed.model.order.delyveryModels.DeliveryPriceModel
import am.armboldmind.fastmed.model.order.delyveryModels.GetDeliveryPriceModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.api.IOrderService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

open class OrderService(private val mIOrderService: IOrderService) : BaseService() {

    fun addPickUpOrderToken(pickUpModel: PickUpModel): Flowable<ResponseModel<String>> {
        return request(mIOrderService.addPickUpOrderToken(pickUpModel))
    }

    fun addDeliveryOrder(deliveryModel: DeliveryModel): Flowable<ResponseModel<String>> {
        return request(mIOrderService.addDeliveryOrder(deliveryModel))
    }

    fun getDeliveryPrice(deliveryModel: GetDeliveryPriceModel): Flowable<ResponseModel<DeliveryPriceModel?>> {
        return request(mIOrderService.getDeliveryPrice(deliveryModel))
    }
}

/*
 * Contract for the presenter behind the order details fragment: it attaches the view, places
 * either a delivery or a pickup order, requests a delivery amount, and stops its subscriptions.
 */
package am.armboldmind.fastmed.presenter.orderactivity

import am.armboldmind.fastmed.model.order.DeliveryModel
import am.armboldmind.fastmed.model.order.PickUpModel
import am.armboldmind.fastmed.model.order.delyveryModels.GetDeliveryPriceModel
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragmentView

interface IOrderActivityPresenter {

    fun onViewCreated(view: OrderDetailsFragmentView)

    fun stopSubscriptions()

    fun deliveryOrder(deliveryModel: DeliveryModel)

    fun pickUpOrder(pickUpModel: PickUpModel)

    fun getDeliveryAmount(getDeliveryPriceModel: GetDeliveryPriceModel)
}

/*
 * Callbacks for an order-details fragment: a possibly null delivery price, an order-finished
 * prompt, and network or server failures.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments

import am.armboldmind.fastmed.model.order.delyveryModels.DeliveryPriceModel

interface OrderDetailsFragmentView{

    fun responseDeliveryPrice(deliveryPriceModel: DeliveryPriceModel?)
    fun openOrderFinishedAlertDialog()
    fun networkError()
    fun serverError()

}

/*
 * Wraps a nullable list of OrderItemModel, the same item type that the delivery and pick-up orders
 * carry.
 */
package am.armboldmind.fastmed.model.order.delyveryModels

import am.armboldmind.fastmed.model.order.OrderItemModel

class GetDeliveryPriceModel {
    var items: ArrayList<OrderItemModel>? = null
}

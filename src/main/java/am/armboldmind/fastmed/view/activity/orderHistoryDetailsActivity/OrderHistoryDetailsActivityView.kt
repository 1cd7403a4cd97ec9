/*
 * Callbacks that deliver a loaded order-history model to the details screen or report a network or
 * server failure.
 */
package am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity

import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel

interface OrderHistoryDetailsActivityView {
    fun getOrderDetails(orderHistoryDetailsModel: OrderHistoryDetailsModel)
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}

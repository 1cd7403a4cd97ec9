/*
 * Wraps the nullable list of OrderListItemModel entries that make up an order history.
 */
package am.armboldmind.fastmed.model.order.orderHistory

class OrderHistoryListModels {
    var orders: ArrayList<OrderListItemModel>? = null
}

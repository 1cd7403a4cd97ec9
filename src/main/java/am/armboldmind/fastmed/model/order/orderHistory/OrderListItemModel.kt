package am.armboldmind.fastmed.model.order.orderHistory

class OrderListItemModel {
    var orderId: Int = 0
    var orderDate: String? = null
    var orderTotalPrice: Double = 0.0
    /**
     * Stored apart from orderTotalPrice, and this class never combines them.
     */
    var deliveryFee: Double = 0.0
    var pharmacyOrders: ArrayList<OrderHistoryItemDetailsModel>? = null
    var deliveryType: Int? = null
    var address: String = ""
    var city: String = ""
    var apartment: String = ""
}

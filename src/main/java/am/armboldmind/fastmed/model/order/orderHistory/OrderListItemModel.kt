package am.armboldmind.fastmed.model.order.orderHistory

class OrderListItemModel {
    var OrderId: Int = 0
    var OrderDate: String? = null
    var OrderTotalPrice: Double = 0.0
    /**
     * Stored apart from OrderTotalPrice, and this class never combines them.
     */
    var DeliveryFee: Double = 0.0
    var PharmacyOrders: ArrayList<OrderHistoryItemDetailsModel>? = null
    var DeliveryType: Int? = null
    var Address: String = ""
    var City: String = ""
    var Apartment: String = ""
}

package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsMedicinesModel {
    /**
     * Non-null and false by default, unlike byThePeace on OrderItemModel.
     */
    var byThePeace: Boolean = false
    var payment: Double = 0.0
    var count: Int = 0
    var imagePath: String? = null
    var pharmacyName: String? = null
    var name: String? = null
    var address: String? = null
}

package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsMedicinesModel {
    /**
     * Non-null and false by default, unlike ByThePeace on OrderItemModel.
     */
    var ByThePeace: Boolean = false
    var Payment: Double = 0.0
    var Count: Int = 0
    var ImagePath: String? = null
    var PharmacyName: String? = null
    var Name: String? = null
    var Address: String? = null
}

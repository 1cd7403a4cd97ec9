package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsModel {
    var Id: Int = 0
    var DeliveryTimeType: Int = 0
    var DeliveryFee: Double = 0.0
    var Total: Double = 0.0
    var PickUpDate: String? = null
    var DateFrom: String? = null
    var DateTo: String? = null
    /**
     * Nullable, unlike DeliveryTimeType, so an absent value stays distinct from 0.
     */
    var DeliveryType: Int? = null
    var Medicines: ArrayList<OrderHistoryDetailsMedicinesModel>? = null
    var OrderDate: String? = null
    /**
     * These three are never null, unlike the date fields above.
     */
    var Address: String = ""
    var City: String = ""
    var Apartment: String = ""
}

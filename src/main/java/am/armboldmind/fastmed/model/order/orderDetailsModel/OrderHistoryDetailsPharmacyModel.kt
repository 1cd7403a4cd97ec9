package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsPharmacyModel {
    var Name: String? = null
    var Address: String? = null
    var ImagePath: String? = null
    var Medicines: ArrayList<OrderHistoryDetailsMedicinesModel>? = null
    var WorkingHourFrom: String? = null
    var WorkingHoutTo: String? = null
    /**
     * A nullable Boolean, so null, true and false are three distinct states.
     */
    var IsNoctidial: Boolean? = null
    var TotalPayment: Double = 0.0
}

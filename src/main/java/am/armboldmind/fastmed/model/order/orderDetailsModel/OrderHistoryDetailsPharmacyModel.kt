/*
 * Groups the medicines ordered from one pharmacy with its name, address, image, working hours and
 * total payment.
 */
package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsPharmacyModel {
    var name: String? = null
    var address: String? = null
    var imagePath: String? = null
    var medicines: ArrayList<OrderHistoryDetailsMedicinesModel>? = null
    var workingHourFrom: String? = null
    var workingHoutTo: String? = null
    /**
     * Nullable, so an unknown value stays distinct from false.
     */
    var isNoctidial: Boolean? = null
    var totalPayment: Double = 0.0
}

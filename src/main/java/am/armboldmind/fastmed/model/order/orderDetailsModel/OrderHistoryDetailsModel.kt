/*
 * Holds one past order's id, dates, delivery fields, total, medicines and address parts.
 */
package am.armboldmind.fastmed.model.order.orderDetailsModel

class OrderHistoryDetailsModel {
    var id: Int = 0
    var deliveryTimeType: Int = 0
    var deliveryFee: Double = 0.0
    var total: Double = 0.0
    var pickUpDate: String? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    /**
     * Nullable, unlike deliveryTimeType, so an absent value stays distinct from 0.
     */
    var deliveryType: Int? = null
    var medicines: ArrayList<OrderHistoryDetailsMedicinesModel>? = null
    var orderDate: String? = null
    /**
     * The address, city and apartment fields are non-null Strings that default to empty, so
     * readers never need a null check on them.
     */
    var address: String = ""
    var city: String = ""
    var apartment: String = ""
}

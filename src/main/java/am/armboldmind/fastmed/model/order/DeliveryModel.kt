/*
 * Holds the recipient, address, date range and items for a delivery order, and every field starts
 * null or zero.
 */
package am.armboldmind.fastmed.model.order

import am.armboldmind.fastmed.model.person.AddressModel

class DeliveryModel {
    var firstName: String? = null
    var lastName: String? = null
    var note: String? = null
    var phoneNumber: String? = null
    var address: AddressModel? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var deliveryTimeType: Int = 0
    var orderItemModel: ArrayList<OrderItemModel>? = null
}

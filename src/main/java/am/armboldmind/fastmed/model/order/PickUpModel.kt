/*
 * Holds a pick-up order's contact fields, withinHour, items and deviceToken, and every field
 * starts null or zero.
 */
package am.armboldmind.fastmed.model.order

class PickUpModel {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var withinHour: Int = 0
    var orderItemModel: ArrayList<OrderItemModel>? = null
    var deviceToken: String? = null
}

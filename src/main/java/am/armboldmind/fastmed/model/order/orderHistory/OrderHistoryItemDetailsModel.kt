/*
 * Holds one pharmacy's share of a past order: a file path, the pharmacy name and a total price.
 */
package am.armboldmind.fastmed.model.order.orderHistory

class OrderHistoryItemDetailsModel {
    var filePath: String? = null
    var pharmacyName: String? = null
    var totalPrice: Double = 0.0
}

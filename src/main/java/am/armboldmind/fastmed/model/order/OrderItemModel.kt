/*
 * Holds one order line: its count, its medicine, pharmacy and address ids, and its payment, all
 * starting at zero.
 */
package am.armboldmind.fastmed.model.order

class OrderItemModel {
    /**
     * Nullable, yet it starts as true rather than null.
     */
    var byThePeace: Boolean? = true
    var count: Int = 0
    var medicineId: Int = 0
    var payment: Double = 0.0
    var pharmacyId: Int = 0
    var addressId: Int = 0
}

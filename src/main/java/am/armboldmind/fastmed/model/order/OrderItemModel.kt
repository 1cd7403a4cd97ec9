package am.armboldmind.fastmed.model.order

class OrderItemModel {
    /**
     * Nullable and true by default, unlike the history model's non-null false.
     */
    var ByThePeace: Boolean? = true
    var Count: Int = 0
    var MedicineId: Int = 0
    var Payment: Double = 0.0
    var PharmacyId: Int = 0
    var AddressId: Int = 0
}

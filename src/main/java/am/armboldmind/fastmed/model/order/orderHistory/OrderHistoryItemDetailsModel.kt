package am.armboldmind.fastmed.model.order.orderHistory

class OrderHistoryItemDetailsModel {
    var FilePath: String? = null
    var PharmacyName: String? = null
    /**
     * Non-null, so an unset total reads as 0.0.
     */
    var TotalPrice: Double = 0.0
}

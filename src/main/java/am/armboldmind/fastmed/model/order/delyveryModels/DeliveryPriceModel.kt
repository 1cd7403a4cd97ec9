package am.armboldmind.fastmed.model.order.delyveryModels

class DeliveryPriceModel {
    var Price:Double = 0.0
    /**
     * Kept apart from Price, and nothing here adds one to the other.
     */
    var DeliveryFee:Double = 0.0
}

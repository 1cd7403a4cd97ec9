package am.armboldmind.fastmed.model.order.delyveryModels

class DeliveryPriceModel {
    var price:Double = 0.0
    /**
     * Kept apart from price, and nothing here adds one to the other.
     */
    var deliveryFee:Double = 0.0
}

package am.armboldmind.fastmed.model.helper

/**
 * The ids and count start at 0, byThePeace at true and payment at 0.0.
 */
class ShoppingCartHelperModel {
    var medicineId = 0
    var pharmacyId = 0
    var addressId = 0
    var count = 0
    var byThePeace = true
    var payment = 0.0


}

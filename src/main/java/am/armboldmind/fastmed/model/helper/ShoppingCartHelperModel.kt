package am.armboldmind.fastmed.model.helper

/**
 * The ids and Count start at 0, ByThePeace at true and Payment at 0.0.
 */
class ShoppingCartHelperModel {
    var MedicineId = 0
    var PharmacyId = 0
    var AddressId = 0
    var Count = 0
    var ByThePeace = true
    var Payment = 0.0


}

package am.armboldmind.fastmed.model.pharmacy

class MedicineSearchByNameModel {
    var Name: String? = null
    var ItemQuantity = 0
    /**
     * Page numbering starts at one, not zero, by default.
     */
    var PageNumber = 1
}

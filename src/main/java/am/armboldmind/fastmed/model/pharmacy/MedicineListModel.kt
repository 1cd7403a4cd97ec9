package am.armboldmind.fastmed.model.pharmacy

class MedicineListModel {
    var MedicineId = 0
    var MedicineName: String? = null
    var MedicineImagePath: String? = null
    var LanguageId = 0
    var comment: String? = null
    /**
     * Nullable flags default to false; callers must still handle explicit nulls.
     */
    var IsOnlyWithPrescription: Boolean? = false
    var IsFavorite: Boolean? = false
    var ManufacturerCountry: String? = null
    var ManufacturerCompany: String? = null
}

/*
 * Plain holder for one medicine entry: id, name, image path, language id, comment, manufacturer,
 * and two nullable flags defaulting to false.
 */
package am.armboldmind.fastmed.model.pharmacy

class MedicineListModel {
    var medicineId = 0
    var medicineName: String? = null
    var medicineImagePath: String? = null
    var languageId = 0
    var comment: String? = null
    var isOnlyWithPrescription: Boolean? = false
    var isFavorite: Boolean? = false
    var manufacturerCountry: String? = null
    var manufacturerCompany: String? = null
}

/*
 * Plain holder pairing a medicine line list with an image path.
 */
package am.armboldmind.fastmed.model.pharmacy

class PrescriptionDetailsModel {
    var medicineList: List<PrescriptionDetailsMedicineListModel>? = null
    var prescriptionImagePath: String? = null
}

/*
 * Plain holder for one medicine line: id, name, image path, duration, instruction, and two
 * nullable flags defaulting to false.
 */
package am.armboldmind.fastmed.model.pharmacy

class PrescriptionDetailsMedicineListModel {
    var medicineId = 0
    var medicineName: String? = null
    var medicineImagePath: String? = null
    var duration: String? = null
    var instruction: String? = null
    var isOnlyWithPrescription: Boolean? = false
    var openBool: Boolean? = false
}

package am.armboldmind.fastmed.model.pharmacy

class PrescriptionDetailsMedicineListModel {
    var MedicineId = 0
    var MedicineName: String? = null
    var MedicineImagePath: String? = null
    var Duration: String? = null
    var Instruction: String? = null
    var IsOnlyWithPrescription: Boolean? = false
    /**
     * Nullable flag that defaults to false but may be set to null.
     */
    var OpenBool: Boolean? = false
}

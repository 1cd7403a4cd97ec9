package am.armboldmind.fastmed.model.pharmacy

class PrescriptionDetailsModel {
    /**
     * Both fields stay null until assigned, so callers must check before use.
     */
    var MedicineList: List<PrescriptionDetailsMedicineListModel>? = null
    var PrescriptionImagePath: String? = null
}

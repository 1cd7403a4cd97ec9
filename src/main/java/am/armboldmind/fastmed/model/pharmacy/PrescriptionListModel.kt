package am.armboldmind.fastmed.model.pharmacy

class PrescriptionListModel {
    var PrescriptionId = 0
    var PrescriptionName: String? = null
    var PrescriptionDate: String? = null
    /**
     * Status is a raw Int; zero is only its initial default.
     */
    var PrescriptionStatus = 0
}

/*
 * Plain holder of a prescription's id, name, date and integer status.
 */
package am.armboldmind.fastmed.model.pharmacy

class PrescriptionListModel {
    var prescriptionId = 0
    var prescriptionName: String? = null
    var prescriptionDate: String? = null
    var prescriptionStatus = 0
}

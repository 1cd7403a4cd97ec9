package am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment

import am.armboldmind.fastmed.model.pharmacy.PrescriptionDetailsModel

/**
 * Callbacks the presenter uses to show the prescription's medicines or an error layout.
 */
interface PrescriptionDetailsFragmentView {
    fun showMedicineList(prescriptionDetailsModel: PrescriptionDetailsModel)
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}

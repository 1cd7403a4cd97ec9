/*
 * Contract for a prescription screen: show a prescription list or its empty state, remove one
 * entry by position, open a transcription dialog, and report network or server failures.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment

import am.armboldmind.fastmed.model.pharmacy.PrescriptionListModel

interface PrescriptionFragmentView {
    fun showPrescriptionList(prescriptionList: ArrayList<PrescriptionListModel>)
    fun openSendTranscriptionAlertDialog()
    fun serverError()
    fun networkError()
    fun noPrescription()
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
    fun removePrescription(position: Int)
}

/*
 * Contract for the prescription screen's presenter: attach the view first, then list, upload or
 * remove prescriptions, check image file extensions, and cancel pending requests when asked.
 */
package am.armboldmind.fastmed.presenter.prescriptionactivity

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragmentView

import okhttp3.MultipartBody

interface IPrescriptionFragmentPresenter {
    fun onViewCreated(view: PrescriptionFragmentView)

    fun stopSubscriptions()

    fun getPrescriptionsList()

    fun addPrescription(part: MultipartBody.Part, prescriptionName: String, phoneNumber: String)

    fun removePrescription(id: Int, position: Int)

    fun validFileExtension(fileExtension: String): Boolean
}

/*
 * Contract for the prescription details presenter: attach a view, load a prescription's medicines
 * by id, then stop subscriptions.
 */
package am.armboldmind.fastmed.presenter.prescriptiondetailsactivity

import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragmentView

interface IPrescriptionDetailsActivityPresenter {
    fun onViewCreated(view: PrescriptionDetailsFragmentView)

    fun stopSubscriptions()

    fun getMedicineList(prescriptionId:Int)
}

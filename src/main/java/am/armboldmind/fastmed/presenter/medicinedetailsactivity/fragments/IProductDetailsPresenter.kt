/*
 * Contract for a presenter that binds a details view, loads a product's details by id, optionally
 * for a given language id, and stops subscriptions.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragmentView

interface IProductDetailsPresenter {
    fun onViewCreated(view: MedicineDetailsFragmentView)
    fun getProductDetailsById(medicineId: Int)
    fun getProductDetailsByLanguageId(medicineId: Int, languageId: Int)
    fun stopSubscriptions()
}

/*
 * Declares what the search screen's presenter offers: attaching the view, stopping its
 * subscriptions, searching medicines by a name model or a barcode, and adding or removing a
 * favourite by medicine id and list position.
 */
package am.armboldmind.fastmed.presenter.searchactivity

import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameModel
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragmentView

interface ISearchFragmentPresenter {

    fun onViewCreated(view: SearchFragmentView)

    fun stopSubscriptions()

    fun searchMedicineByName(model: MedicineSearchByNameModel)

    fun searchMedicineByBarCode(barcode: String)

    fun addToFavorite(medicineId: Int, position: Int)

    fun removeFromFavorite(medicineId: Int, position: Int)
}

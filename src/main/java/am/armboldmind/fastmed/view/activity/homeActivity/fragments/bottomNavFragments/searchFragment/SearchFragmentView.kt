/*
 * Declares the callbacks a search screen implements: show medicines found by name, mark or unmark
 * a list position as favorite, and report network, server or empty-result states.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameListModel

interface SearchFragmentView {

    fun showMedicineList (medicineListModel: MedicineSearchByNameListModel)

    fun addToFavorite   (position : Int)

    fun removeFromFavorite(position : Int)

    fun networkError()

    fun serverError()

    fun noMedicineList()

}

/*
 * Callbacks this fragment hands to its presenter: the loaded list, favorite changes by row
 * position, error messages for toasts, and requests to show full-screen error layouts.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel

interface MedicineListByCategoryFrgmentView {
    fun showMedicineList(medicineList : ArrayList<MedicineListModel>)
    fun addToFavorite(position: Int)
    fun removeFromFavorite(position: Int)
    fun serverError(errorMessage: String)
    fun networkError(errorMessage: String)
    fun showServerErrorLayout()
    fun showNetworkErrorLayout()
}

/*
 * Contract for a category screen: receive a category tree, or show network and server failures as
 * toasts or full error layouts.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment

import am.armboldmind.fastmed.model.pharmacy.CategoryListModel

interface SearchMedicineFragmentView {
    fun getAllCategories(categoriesList: CategoryListModel)
    fun showServerErrorLayout()
    fun showNetworkErrorLayout()
    fun networkError()
    fun serverError()
}

/*
 * Contract for a presenter that binds a details view, adds or removes a product from favorites by
 * id, and stops subscriptions.
 */
package am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragmentView

interface IProductDetailsMainPresenter {
    fun onViewCreated(view: MedicineDetailsMainFragmentView)
    fun stopSubscriptions()
    fun addToFavorite(productId: Int)
    fun removeFromFavorite(productId: Int)
}

/*
 * Declares the pick-up presenter: view binding, paged order-history loading and stopping
 * subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment.PickUpFragmentView

interface IPickUpPresenter {
    fun onViewCreated(view: PickUpFragmentView)
    fun getOrderHistory(pageNumber: Int, itemQuantity: Int)
    fun stopSubscriptions()
}

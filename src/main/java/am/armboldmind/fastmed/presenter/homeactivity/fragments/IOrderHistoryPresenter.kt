/*
 * Declares the order-history presenter: view binding, paged loading by page number and item
 * quantity, and stopping subscriptions.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragmentView

interface IOrderHistoryPresenter {
    fun onViewCreated(view: OrderHistoryFragmentView)
    fun getOrderHistory(pageNumber: Int, itemQuantity: Int)
    fun stopSubscriptions()
}

/*
 * Callbacks the order history presenter uses to show the loaded list, an empty history, or a
 * network or server failure.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory

import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels

interface OrderHistoryFragmentView {
    fun showOrderHistoryList(orderHistoryListModels: OrderHistoryListModels)
    fun noOrderHistoryList()
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}

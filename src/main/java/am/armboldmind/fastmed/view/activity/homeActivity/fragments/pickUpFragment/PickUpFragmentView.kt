/*
 * Callbacks the pick-up order history screen implements, so its presenter can show orders, the
 * empty state, or network and server errors.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment

import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels

interface PickUpFragmentView {
    fun showOrderHistoryList(orderHistoryList: OrderHistoryListModels)
    fun noOrderHistoryList()
    fun showNetworkErrorLayout()
    fun showServerErrorLayout()
}

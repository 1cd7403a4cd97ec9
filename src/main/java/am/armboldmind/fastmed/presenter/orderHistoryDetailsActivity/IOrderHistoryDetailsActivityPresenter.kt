/*
 * Contract for the order history details presenter: attach a view, request details by id, then
 * stop subscriptions.
 */
package am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity

import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivityView

interface IOrderHistoryDetailsActivityPresenter {

    fun onViewCreated(view: OrderHistoryDetailsActivityView)

    fun getDetails(id: Int)

    fun stopSubscriptions()
}

/*
 * Shows the user's order history in a list, which it loads through an injected presenter that
 * reports back through this fragment's PickUpFragmentView methods. Once the view exists, the
 * fragment injects itself, attaches to the presenter and asks for the first page of orders. Each
 * callback hides the loading spinner and then shows the list, the empty layout or an error layout
 * inflated from a ViewStub. A retry detaches and reattaches the fragment, which rebuilds the view
 * and sends the request again. Subscriptions stop when the view is destroyed, because every
 * callback dereferences view with !! and would throw without one.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.presenter.homeactivity.fragments.PickUpPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivity
import am.armboldmind.fastmed.view.adapter.OrderHistoryListAdapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

class PickUpFragment : Fragment(), PickUpFragmentView, View.OnClickListener {

    /**
     * Set by the inject call in onViewCreated, so it must not be used before that call runs.
     */
    @Inject
    lateinit var mPickUpPresenter: PickUpPresenter
    /**
     * Paging arguments for getOrderHistory. Nothing shown changes them, so only page 1 with 10
     * items is requested.
     */
    private var pageNumber = 1
    private var itemQuantity = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pick_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to come before the presenter calls below. personComponent!! throws if the
        // component has not been created yet.
        FastMed.instance.personComponent!!.inject(this)
        mPickUpPresenter.onViewCreated(this)
        // The result comes back through showOrderHistoryList, noOrderHistoryList or one of the
        // error callbacks.
        mPickUpPresenter.getOrderHistory(pageNumber, itemQuantity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending work so that no callback reaches this fragment after its view is gone.
        mPickUpPresenter.stopSubscriptions()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Detaching and reattaching the same fragment rebuilds its view, so onViewCreated runs
            // again and repeats the request. Both retry buttons take this path.
            R.id.no_server_connection_retry -> fragmentManager!!.beginTransaction().detach(this).attach(this).commit()
            R.id.no_network_connection_retry -> fragmentManager!!.beginTransaction().detach(this).attach(this).commit()
        }
    }

    override fun showOrderHistoryList(orderHistoryList: OrderHistoryListModels) {
        view!!.findViewById<RecyclerView>(R.id.fragment_pick_up_recyclerView).layoutManager = LinearLayoutManager(activity)
        // create order history adapter; clicking an item opens its details
        val orderHistoryAdapter = OrderHistoryListAdapter(orderHistoryList.orders!!) { position ->
            val orderHistoryDetailsActivity = Intent(context, OrderHistoryDetailsActivity::class.java)
            // Uses the clicked position to index the same orders list that was given to the
            // adapter. orders!! throws if the model has no list.
            orderHistoryDetailsActivity.putExtra(Constants.ORDER_ID, orderHistoryList.orders!![position].orderId)
            startActivity(orderHistoryDetailsActivity)
        }
        view!!.findViewById<RecyclerView>(R.id.fragment_pick_up_recyclerView).adapter = orderHistoryAdapter

        // Hides the spinner and the empty layout so that only the list stays visible.
        view!!.findViewById<ProgressBar>(R.id.fragment_pick_up_loading).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.fragment_pick_up_no_order_history_layout).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.fragment_pick_up_recyclerView).visibility = View.VISIBLE
    }

    override fun noOrderHistoryList() {
        view!!.findViewById<ProgressBar>(R.id.fragment_pick_up_loading).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.fragment_pick_up_recyclerView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.fragment_pick_up_no_order_history_layout).visibility = View.VISIBLE
    }

    override fun showNetworkErrorLayout() {
        view!!.findViewById<ProgressBar>(R.id.fragment_pick_up_loading).visibility = View.GONE
        // Network and server errors both inflate into the same error stub in the layout.
        val networkErrorView = NetworkErrorView(context!!, view!!.findViewById<ViewStub>(R.id.fragment_pick_up_error_layout))
        networkErrorView.inflate()
        networkErrorView.show(view!!.findViewById<ImageView>(R.id.network_error_image))
        // The retry button exists only after the stub is inflated, so its listener is attached
        // last and handled in onClick.
        view!!.findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        view!!.findViewById<ProgressBar>(R.id.fragment_pick_up_loading).visibility = View.GONE
        val serverErrorView = ServerErrorView(context!!, view!!.findViewById<ViewStub>(R.id.fragment_pick_up_error_layout))
        serverErrorView.inflate()
        serverErrorView.show(view!!.findViewById<ImageView>(R.id.server_error_image))
        // The server retry button goes to the same detach/attach branch in onClick.
        view!!.findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}

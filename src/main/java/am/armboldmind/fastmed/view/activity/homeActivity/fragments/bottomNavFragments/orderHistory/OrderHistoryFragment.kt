/*
 * Loads the user's order history through the presenter as soon as the view exists. The layout then
 * shows one state: a loading spinner, the order list, an empty-history panel, or a network or
 * server error inflated from a shared ViewStub. The presenter answers through the
 * OrderHistoryFragmentView callbacks, and each callback hides the spinner. Subscriptions are
 * stopped when the view is destroyed. A retry tap detaches and re-attaches the fragment, which
 * rebuilds the view and repeats the whole load.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryListModels
import am.armboldmind.fastmed.presenter.homeactivity.fragments.OrderHistoryPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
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
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

class OrderHistoryFragment : BottomNavigationHelperFragment(), OrderHistoryFragmentView, View.OnClickListener {

    @Inject
    lateinit var mOrderHistoryPresenter: OrderHistoryPresenter

    /**
     * Neither value changes, so every load asks for page 1 with a size of 10.
     */
    private var pageNumber = 1
    private var itemQuantity = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a missing person component fail here rather than at the first presenter
        // use.
        FastMed.instance.personComponent!!.inject(this)
        mOrderHistoryPresenter.onViewCreated(this)
        // Binding comes first so the presenter has a view to report back to.
        mOrderHistoryPresenter.getOrderHistory(pageNumber, itemQuantity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending work so no callback reaches a destroyed view. The detach in the retry path
        // also passes through here.
        mOrderHistoryPresenter.stopSubscriptions()
    }

    // Retry buttons reload the fragment by detaching and re-attaching it
    override fun onClick(view: View) {
        // Both buttons act alike. The detach runs onDestroyView, and the attach runs onCreateView
        // and onViewCreated again, which issues a fresh request.
        when (view.id) {
            R.id.no_network_connection_retry -> {
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
            R.id.no_server_connection_retry -> {
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
        }
    }

    override fun showOrderHistoryList(orderHistoryListModels: OrderHistoryListModels) {
        // A new layout manager and adapter are set on each call, replacing any earlier list.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.fragment_order_history_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = OrderHistoryListAdapter(
                orderHistoryListModels.orders!!,
                {
                    val intent = Intent(context, OrderHistoryDetailsActivity::class.java)
                    intent.putExtra(Constants.ORDER_ID, orderHistoryListModels.orders!![it].orderId)
                    startActivity(intent)
                }
        )
        recyclerView.adapter = adapter
        view!!.findViewById<ProgressBar>(R.id.fragment_order_history_loading).visibility = View.GONE
        // The empty panel is hidden too, in case an earlier state showed it.
        view!!.findViewById<LinearLayout>(R.id.fragment_order_history_no_order_history_layout).visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * The mirror of showOrderHistoryList: the spinner and list are hidden and only the empty panel
     * shows.
     */
    override fun noOrderHistoryList() {
        view!!.findViewById<ProgressBar>(R.id.fragment_order_history_loading).visibility = View.GONE
        view!!.findViewById<RecyclerView>(R.id.fragment_order_history_recyclerView).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.fragment_order_history_no_order_history_layout).visibility = View.VISIBLE
    }

    override fun showNetworkErrorLayout() {
        view!!.findViewById<ProgressBar>(R.id.fragment_order_history_loading).visibility = View.GONE
        // The network and server error views use the same stub, which is replaced by its layout
        // once inflated. A retry rebuilds the view with a fresh stub.
        val networkErrorView = NetworkErrorView(this.context!!, view!!.findViewById<ViewStub>(R.id.fragment_order_history_error_layout))
        with(networkErrorView) {
            inflate()
            show(view!!.findViewById(R.id.network_error_image))
        }
        // Looked up only after inflate, because the retry button belongs to the inflated layout.
        view!!.findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)

    }

    override fun showServerErrorLayout() {
        view!!.findViewById<ProgressBar>(R.id.fragment_order_history_loading).visibility = View.GONE
        val serverErrorView = ServerErrorView(this.context!!, view!!.findViewById<ViewStub>(R.id.fragment_order_history_error_layout))
        with(serverErrorView) {
            inflate()
            show(view!!.findViewById(R.id.server_error_image))
        }
        // As in the network case, the button exists only once the stub has been inflated.
        view!!.findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}

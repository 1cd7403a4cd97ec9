/*
 * Shows one past order. onCreate injects the presenter, registers this activity as its view and
 * asks for the details of the order id in the launching intent. The outcome arrives through the
 * view callbacks. getOrderDetails hides the spinner and fills the header, dates, prices and item
 * list. The two error callbacks replace the spinner with a layout inflated from a ViewStub. Their
 * retry buttons restart the activity with its original intent, which repeats the whole load.
 */
package am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.ActivityOrderHistoryDetailsBinding
import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel
import am.armboldmind.fastmed.presenter.orderHistoryDetailsActivity.OrderHistoryDetailsActivityPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.DeliveryTimeTypeEnum
import am.armboldmind.fastmed.shared.enums.OrderEnum
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.shared.utils.DateTimeUtil
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.adapter.OrderHistoryDetailsAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class OrderHistoryDetailsActivity : BaseActivity(), OrderHistoryDetailsActivityView,
    View.OnClickListener {

    /**
     * Filled by personComponent.inject in onCreate; if personComponent is null, injection is
     * skipped and the first read of this lateinit field throws.
     */
    @Inject
    lateinit var mPresenter: OrderHistoryDetailsActivityPresenter
    private lateinit var mBinding: ActivityOrderHistoryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOrderHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Injection must come before onViewCreated and getExtraData, because both read mPresenter.
        FastMed.getInstance().personComponent?.inject(this)
        mPresenter.onViewCreated(this)
        initToolbar()
        getExtraData()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Retry relaunches the same intent, so the order id extra is kept; the zero
            // transitions suppress animation, so the screen appears to reload in place.
            R.id.no_network_connection_retry, R.id.no_server_connection_retry -> {
                finish()
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }


    private fun getExtraData() {
        if (intent != null) {
            // An intent without the extra yields order id 0, which is still sent to the presenter.
            mPresenter.getDetails(intent.getIntExtra(Constants.ORDER_ID, 0))
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.activity_order_history_details_toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setAdapter(orderHistoryDetailsModel: OrderHistoryDetailsModel) {
        val orderHistoryDetailsAdapter: OrderHistoryDetailsAdapter

        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView rather than on its own; each call builds a fresh adapter for the given
        // model.
        findViewById<RecyclerView>(R.id.activity_order_history_details_recycler_view)!!.isNestedScrollingEnabled =
            false
        findViewById<RecyclerView>(R.id.activity_order_history_details_recycler_view)!!.layoutManager =
            LinearLayoutManager(this)
        orderHistoryDetailsAdapter = OrderHistoryDetailsAdapter(orderHistoryDetailsModel)
        findViewById<RecyclerView>(R.id.activity_order_history_details_recycler_view)!!.adapter =
            orderHistoryDetailsAdapter
    }

    /**
     * Only this success path reveals the content. orderDate must be non-null, or this throws. For
     * id 42 the header reads the order string followed by " #42".
     */
    override fun getOrderDetails(orderHistoryDetailsModel: OrderHistoryDetailsModel) {
        findViewById<ProgressBar>(R.id.activity_order_history_details_loading)!!.visibility =
            View.GONE
        findViewById<NestedScrollView>(R.id.activity_order_history_details_nested_view)!!.visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.activity_order_history_details_order_number)!!.text =
            String.format(
                "%s %s%s",
                getString(R.string.order),
                "#",
                orderHistoryDetailsModel.id
            )
        findViewById<TextView>(R.id.activity_order_history_details_date)!!.text =
            DateTimeUtil.convertServerUTCDate(
                orderHistoryDetailsModel.orderDate!!,
                DateTimeUtil.SERVER_DATE_PATTERN,
                DateTimeUtil.DAY_MONTH_YEAR_TINE_PATTERN
            )

        // The ASAP text is set first as a default. The pickup branch and the in-advance branch
        // below overwrite it, so it survives only for a non-pickup order delivered as soon as
        // possible.
        if (orderHistoryDetailsModel.deliveryTimeType == DeliveryTimeTypeEnum.ASSOONASPOSSIBLE.int) {
            mBinding.activityOrderHistoryDetailsPickUpDate.text =
                getString(R.string.as_soon_as_possible)
        }

        // A null deliveryType counts as delivery, not pickup. A delivery order whose time type is
        // neither ASAP nor in-advance keeps the layout's own date text.
        if (orderHistoryDetailsModel.deliveryType == null || orderHistoryDetailsModel.deliveryType != OrderEnum.PICKUP.int) {
            if (orderHistoryDetailsModel.deliveryTimeType == DeliveryTimeTypeEnum.INADVANCE.int) {
                // In-advance orders require both bounds. They are shown as a two-line range: the
                // start followed by " -" and a line break, then the end.
                val dateFrom = orderHistoryDetailsModel.dateFrom!!
                val dateTo = orderHistoryDetailsModel.dateTo!!
                mBinding.activityOrderHistoryDetailsPickUpDate.text = DateTimeUtil.convertToServer(
                    dateFrom,
                    DateTimeUtil.SERVER_DATE_PATTERN,
                    DateTimeUtil.DAY_MONTH_TIME_PATTERN
                ) + " -" + "\n" + DateTimeUtil.convertToServer(
                    dateTo,
                    DateTimeUtil.SERVER_DATE_PATTERN,
                    DateTimeUtil.DAY_MONTH_TIME_PATTERN
                )
            }
            mBinding.textDateType.text = getString(R.string.delivery_date)
        } else {
            // Pickup orders show pickUpDate, which must be non-null, in the same day-month-time
            // pattern as the delivery range.
            mBinding.activityOrderHistoryDetailsPickUpDate.text = DateTimeUtil.convertServerUTCDate(
                orderHistoryDetailsModel.pickUpDate!!,
                DateTimeUtil.SERVER_DATE_PATTERN,
                DateTimeUtil.DAY_MONTH_TIME_PATTERN
            )
            mBinding.textDateType.text = getString(R.string.pick_up_date)
        }
        // Both amounts are shown as the currency string, a space, then the raw value, with no
        // number formatting.
        findViewById<TextView>(R.id.activity_order_history_details_total_price)!!.text =
            getString(R.string.currency) + " " + orderHistoryDetailsModel.total

        findViewById<TextView>(R.id.activity_order_history_details_delivery_price)!!.text =
            getString(R.string.currency) + " " + orderHistoryDetailsModel.deliveryFee

        setAdapter(orderHistoryDetailsModel)
    }

    override fun showNetworkErrorLayout() {
        findViewById<ProgressBar>(R.id.activity_order_history_details_loading)!!.visibility =
            View.GONE
        val networkErrorView =
            NetworkErrorView(
                this,
                findViewById<View>(R.id.activity_order_history_details_error_layout) as ViewStub
            )
        networkErrorView.inflate()
        networkErrorView.show(findViewById(R.id.network_error_image))

        // The retry button exists only inside the inflated stub, so its listener can be attached
        // only after inflate.
        findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        findViewById<ProgressBar>(R.id.activity_order_history_details_loading)!!.visibility =
            View.GONE
        val serverErrorView =
            ServerErrorView(
                this,
                findViewById<View>(R.id.activity_order_history_details_error_layout) as ViewStub
            )
        serverErrorView.inflate()
        serverErrorView.show(findViewById(R.id.server_error_image))

        findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}

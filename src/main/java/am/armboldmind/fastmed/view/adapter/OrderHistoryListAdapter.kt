/*
 * Shows a list of past orders. Each row gets the order label and number, the order date converted
 * by DateTimeUtil, the total and delivery prices, and an address block that appears only for
 * delivery orders. The adapter keeps the list it was given and passes the whole list plus the
 * position to the ViewHolder. The ViewHolder reads that entry and wires a row click back to the
 * caller's position callback.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.AdapterOrderHistoryItemBinding
import am.armboldmind.fastmed.model.order.orderHistory.OrderListItemModel
import am.armboldmind.fastmed.shared.enums.OrderEnum
import am.armboldmind.fastmed.shared.utils.DateTimeUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is stored as passed in, so changes made to it elsewhere appear only after this adapter
 * is told to refresh.
 */
class OrderHistoryListAdapter(private var mOrderHistoryList: ArrayList<OrderListItemModel>, private val mListener: (position: Int) -> Unit)
    : RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout's root params are kept.
        return ViewHolder(AdapterOrderHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mOrderHistoryList, position, mListener)
    }

    override fun getItemCount(): Int {
        return mOrderHistoryList.size
    }


    class ViewHolder(private val mBinding : AdapterOrderHistoryItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        /**
         * orderDate is expected to be non-null here: the !! on it throws if it is null.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            items: ArrayList<OrderListItemModel>,
            position: Int,
            mListener: (position: Int) -> Unit
        ) {

            val currentOrderListItem = items[position]

            mBinding.adapterOrderHistoryItemOrderNumber.text =
                java.lang.String.format("%s %s", itemView.context.resources.getString(R.string.order_), currentOrderListItem.orderId.toString())
            mBinding.adapterOrderHistoryItemDate.text =
                DateTimeUtil.convertServerUTCDate(currentOrderListItem.orderDate!!, DateTimeUtil.SERVER_DATE_PATTERN, DateTimeUtil.DAY_MONTH_YEAR_TINE_PATTERN)
            mBinding.adapterOrderHistoryItemTotalPrice.text =
                currentOrderListItem.orderTotalPrice.toString()
            mBinding.adapterOrderHistoryItemDeliveryPrice.text =
                currentOrderListItem.deliveryFee.toString()

            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so the callback gets the row's
                // current position even if items shifted after binding.
                mListener.invoke(adapterPosition)
            }

            // The address group is shown only when deliveryType equals OrderEnum.DELIVERY.int, and
            // a null type hides it. The address text on the next line is set either way.
            mBinding.groupAddress.visibility = if (currentOrderListItem.deliveryType != null && currentOrderListItem.deliveryType == OrderEnum.DELIVERY.int) View.VISIBLE else View.GONE
            mBinding.adapterOrderHistoryItemDeliveryAddress.text =
                "${currentOrderListItem.city}, ${currentOrderListItem.address}, ${currentOrderListItem.apartment}"
        }

    }

}

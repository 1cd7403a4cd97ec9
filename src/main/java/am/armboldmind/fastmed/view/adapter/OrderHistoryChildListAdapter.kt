/*
 * Lists the per-pharmacy entries of an order as RecyclerView rows with pharmacy name, price and an
 * image loaded through Glide. Each bind receives the whole list plus the position, and the holder
 * reads the entry at that index. A tap on any row calls the same no-argument callback, so the
 * receiver is not told which row was tapped. The progress spinner is shown when a load starts and
 * hidden by Glide's listener on either success or failure.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.order.orderHistory.OrderHistoryItemDetailsModel
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class OrderHistoryChildListAdapter(
    private var mOrderHistoryChildList: ArrayList<OrderHistoryItemDetailsModel>,
    private var mListener: () -> Unit
) : RecyclerView.Adapter<OrderHistoryChildListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_history_child_item, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mOrderHistoryChildList, mOrderHistoryChildList.size, position, mListener)

    }

    override fun getItemCount(): Int {
        return mOrderHistoryChildList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            item: ArrayList<OrderHistoryItemDetailsModel>,
            listSize: Int,
            position: Int,
            listener: () -> Unit
        ) {
            with(itemView) {

                findViewById<TextView>(R.id.adapter_order_history_child_item_medicine_pharmacy_name).text = item[position].pharmacyName
                // Puts the currency string directly before totalPrice with no separator, so a
                // currency string "C" and price 1500 give "C1500".
                findViewById<TextView>(R.id.adapter_order_history_child_item_medicine_price).text = String.format(
                    "%s%s",
                    resources.getString(R.string.currency),
                    item[position].totalPrice
                )
                // A null or empty filePath skips the network load and goes straight to the
                // placeholder branch.
                if (!item[position].filePath.isNullOrEmpty()) {

                    findViewById<ProgressBar>(R.id.adapter_order_history_child_item_loading).visibility = View.VISIBLE
                    // The relative filePath is appended to a fixed base URL. skipMemoryCache keeps
                    // the result out of Glide's memory cache, and the error drawable is shown if
                    // the request fails.
                    Glide.with(this)
                        .load("https://media.pharmacy-orders.example/${item[position].filePath}")
                        .listener(object : RequestListener<Drawable> {
                            // Both callbacks return false, so Glide itself still puts the loaded
                            // or error drawable into the ImageView; these callbacks only hide the
                            // spinner.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<ProgressBar>(R.id.adapter_order_history_child_item_loading).visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<ProgressBar>(R.id.adapter_order_history_child_item_loading).visibility = View.GONE
                                return false
                            }
                        })
                        .apply(
                            RequestOptions().centerCrop()
                                .skipMemoryCache(true)
                                .error(resources.getDrawable(R.drawable.ic_no_photo))
                        )
                        .into(findViewById<ImageView>(R.id.adapter_order_history_child_item_medicine_image))

                } else {

                    // Clearing cancels any request still pending from an earlier bind of this
                    // recycled view, so a late image cannot overwrite the placeholder set below.
                    Glide.with(this).clear(findViewById<ImageView>(R.id.adapter_order_history_child_item_medicine_image))
                    findViewById<ProgressBar>(R.id.adapter_order_history_child_item_loading).visibility = View.GONE
                    findViewById<ImageView>(R.id.adapter_order_history_child_item_medicine_image)
                        .setImageDrawable(resources.getDrawable(R.drawable.ic_no_photo))
                }

                // On the final row the divider becomes INVISIBLE rather than GONE, so it keeps its
                // space and the row's height does not change. With 4 entries, only position 3
                // hides it.
                if (position != listSize - 1) {

                    findViewById<View>(R.id.adapter_order_history_child_item_bottomView).visibility = View.VISIBLE
                } else {

                    findViewById<View>(R.id.adapter_order_history_child_item_bottomView).visibility = View.INVISIBLE
                }

                setOnClickListener {
                    listener.invoke()
                }
            }
        }
    }
}

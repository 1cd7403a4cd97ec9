/*
 * Shows a list of order medicines as rows that are inflated from a layout resource, with no
 * binding class. The adapter holds the nullable list, and ViewHolder.bind receives that list and a
 * position. bind looks up each view by id and fills in the name, the price and a count with its
 * unit. It loads the image through Glide while a progress bar is visible, and it hides the bottom
 * divider on the last row. Rows without an image path show the no-photo drawable.
 */
package am.armboldmind.fastmed.view.adapter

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
import android.graphics.drawable.Drawable
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsMedicinesModel

/**
 * The list is nullable, but the count and bind both unwrap it with !!, so it must be set before
 * RecyclerView asks for rows.
 */
class OrderHistoryDetailsChildAdapter(private var medicines: ArrayList<OrderHistoryDetailsMedicinesModel>?) : RecyclerView.Adapter<OrderHistoryDetailsChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_history_details_child_item, parent, false)
        return ViewHolder(item)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's adapter position is passed here, not the position argument.
        holder.bind(medicines, holder.adapterPosition)
    }

    override fun getItemCount() = medicines!!.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * No view references are kept in the holder; each view is found by id again on every bind.
         */
        fun bind(medicines: ArrayList<OrderHistoryDetailsMedicinesModel>?, position: Int) {
            itemView.findViewById<TextView>(R.id.adapter_order_history_details_child_item_medicine_pharmacy_name).text = medicines!![position].name
            // The price is the price_icon string, a space and then payment, so payment 500 gives
            // "<price_icon> 500".
            itemView.findViewById<TextView>(R.id.adapter_order_history_details_child_item_medicine_price).text = String.format("%s %s", itemView.context.getString(R.string.price_icon),
                    medicines[position].payment)

            // byThePeace chooses the unit: count 3 gives "3 <piece>" when it is true and "3 <box>"
            // when it is false.
            if (medicines[position].byThePeace)
                itemView.findViewById<TextView>(R.id.adapter_order_history_details_child_item_medicine_count).text = String.format("%s %s", medicines[position].count.toString(), itemView.context.getString(R.string.piece))
            else itemView.findViewById<TextView>(R.id.adapter_order_history_details_child_item_medicine_count).text = String.format("%s %s", medicines[position].count.toString(), itemView.context.getString(R.string.box))

            // A null or empty imagePath skips the load and shows the placeholder.
            if (medicines[position].imagePath != null && medicines[position].imagePath != "") {
                itemView.findViewById<ProgressBar>(R.id.adapter_order_history_details_child_item_loading).visibility = View.VISIBLE
                Glide.with(itemView)
                        .load("https://api.pharmacy.example/" + medicines[position].imagePath!!)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                itemView.findViewById<ProgressBar>(R.id.adapter_order_history_details_child_item_loading).visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                itemView.findViewById<ProgressBar>(R.id.adapter_order_history_details_child_item_loading).visibility = View.GONE
                                return false
                            }
                        })
                        .apply(RequestOptions().centerCrop().skipMemoryCache(true).error(itemView.resources.getDrawable(R.drawable.ic_no_photo)))
                        .into(itemView.findViewById<ImageView>(R.id.adapter_order_history_details_child_item_medicine_image))
            } else {
                // Clearing stops an earlier request from this recycled row, so its image cannot
                // land over the placeholder afterwards.
                Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.adapter_order_history_details_child_item_medicine_image))
                itemView.findViewById<ProgressBar>(R.id.adapter_order_history_details_child_item_loading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.adapter_order_history_details_child_item_medicine_image).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_no_photo))
            }

            // The divider is hidden only on the last row. With 3 medicines, position 2 hides it
            // and positions 0 and 1 show it. Both branches set visibility because a recycled row
            // keeps its previous state.
            if (position == medicines.size - 1) itemView.findViewById<View>(R.id.adapter_order_history_details_child_item_bottomView).visibility = View.GONE
            else itemView.findViewById<View>(R.id.adapter_order_history_details_child_item_bottomView).visibility = View.VISIBLE

            itemView.setOnClickListener { }
        }
    }
}

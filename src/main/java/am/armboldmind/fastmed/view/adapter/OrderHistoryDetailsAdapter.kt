/*
 * Fills one row per medicine of a single order-history details model. Each row shows the medicine
 * name, pharmacy, address, a price line and an icon. The adapter keeps the whole model and passes
 * it to ViewHolder.bind together with the row position, and bind indexes into the model's
 * medicines list. Icons load asynchronously through Glide. A loading indicator stays visible until
 * Glide reports success or failure. A row whose medicine has no image path gets the no-photo
 * drawable instead.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.AdapterOrderHistoryDetailsBinding
import am.armboldmind.fastmed.model.order.orderDetailsModel.OrderHistoryDetailsModel
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * The rows come only from the model's medicines list; no other field of the model becomes a row.
 */
class OrderHistoryDetailsAdapter(private var orderHistoryDetailsModel: OrderHistoryDetailsModel) : RecyclerView.Adapter<OrderHistoryDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterOrderHistoryDetailsBinding = AdapterOrderHistoryDetailsBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orderHistoryDetailsModel, position)
    }


    /**
     * The medicines list must be non-null, because the !! operator throws on null and the row
     * count is that list's size.
     */
    override fun getItemCount() = orderHistoryDetailsModel.medicines!!.size

    class ViewHolder(private val mBinding: AdapterOrderHistoryDetailsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(orderHistoryDetailsModel: OrderHistoryDetailsModel, position: Int): Any {
            val root = mBinding.root
            val orderHistoryDetailsMedicinesModel = orderHistoryDetailsModel.medicines!![position]
            mBinding.adapterOrderHistoryDetailsMedicineName.text = orderHistoryDetailsMedicinesModel.name
            mBinding.adapterOrderHistoryDetailsPharmacyName.text = orderHistoryDetailsMedicinesModel.pharmacyName
            mBinding.adapterOrderHistoryDetailsAddressName.text = orderHistoryDetailsMedicinesModel.address
            // byThePeace picks the unit string: piece when it is true, box when it is false.
            val type = if (orderHistoryDetailsMedicinesModel.byThePeace)
                root.context.getString(R.string.piece)
            else
                root.context.getString(R.string.box)
            // For example, count 2, byThePeace false and payment 500 produce "2 <box> - <currency>
            // 500", where the bracketed parts are the localized strings.
            mBinding.adapterOrderHistoryDetailsPrice.text = orderHistoryDetailsMedicinesModel.count.toString() + " " + type + " - " + root.context.getString(R.string.currency) + " " + orderHistoryDetailsMedicinesModel.payment
            // A null or empty imagePath skips the network load entirely.
            return if (orderHistoryDetailsModel.medicines!![position].imagePath != null && orderHistoryDetailsModel.medicines!![position].imagePath != "") {
                // The loading indicator shows until one of the two listener callbacks hides it.
                mBinding.adapterOrderHistoryDetailsIconLoading.visibility = View.VISIBLE
                Glide.with(root).load("https://api.pharmacy.example/" + orderHistoryDetailsModel.medicines!![position].imagePath!!)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                mBinding.adapterOrderHistoryDetailsIconLoading.visibility = View.GONE
                                // Returning false lets Glide go on and put the error drawable into
                                // the icon itself.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                mBinding.adapterOrderHistoryDetailsIconLoading.visibility = View.GONE
                                return false
                            }
                        })
                        .apply(RequestOptions().centerCrop().skipMemoryCache(true).error(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_no_photo)))
                        .into(mBinding.adapterOrderHistoryDetailsIcon)
            } else {
                // Clearing cancels any load started while this recycled row showed another
                // medicine, so a late image cannot replace the placeholder.
                Glide.with(root).clear(mBinding.adapterOrderHistoryDetailsIcon)
                mBinding.adapterOrderHistoryDetailsIconLoading.visibility = View.GONE
                mBinding.adapterOrderHistoryDetailsIcon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_no_photo))
            }
        }
    }
}

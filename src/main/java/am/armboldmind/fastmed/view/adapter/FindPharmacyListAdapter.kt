/*
 * Shows a list of pharmacies where each row has a name, a logo loaded with Glide and a nested list
 * of that pharmacy's addresses, which the user can expand or collapse by tapping the row. The
 * outer adapter passes each PharmacyListModel and its position to ViewHolder.bind, which builds a
 * new FindPharmacyListChildAdapter for the nested list on every bind. A tap on an address reaches
 * the constructor callback as (pharmacy position, address position), because the outer code adds
 * the pharmacy position to the child's single index. Each item's openBool holds the expanded
 * state: bind reads it and the row tap writes it, so a recycled row shows the state of the item it
 * now holds.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class FindPharmacyListAdapter(
    private val mPharmacyList: List<PharmacyListModel>,
    private val mListener: (Int, Int) -> Unit
) :
    RecyclerView.Adapter<FindPharmacyListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_find_pharmacy_item, null)
        // Inflating with a null root drops the layout root's own layout parameters, so the row is
        // given full width and content height here.
        v.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time, and the nested list's click callback reports this
        // value as the pharmacy index.
        holder.bind(mPharmacyList[position], position, mListener)
    }

    override fun getItemCount(): Int {
        return mPharmacyList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PharmacyListModel, position: Int, listener: (Int, Int) -> Unit) {

            itemView.findViewById<TextView>(R.id.adapter_find_pharmacy_item_name).text =
                item.name

            // Pharmacy logo
            if (item.attachment != null && item.attachment != "") {
                // The spinner shows while the logo loads, and both listener callbacks below hide
                // it again whether the load works or fails.
                itemView
                    .findViewById<ProgressBar>(R.id.adapter_find_pharmacy_item_logo_loading)
                    .visibility =
                    View.VISIBLE

                // Backslashes in the attachment path become "//" before the path is added to the
                // fixed server base. The memory cache is skipped, so each bind loads again. A
                // failed load shows ic_no_photo.
                Glide.with(itemView)
                    .load("https://backend.example/${item.attachment!!.replace("\\", "//")}")
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView
                                .findViewById<ProgressBar>(R.id.adapter_find_pharmacy_item_logo_loading)
                                .visibility =
                                View.GONE

                            // Returning false lets Glide go on with its own failure handling,
                            // which puts the error drawable into the ImageView.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView
                                .findViewById<ProgressBar>(R.id.adapter_find_pharmacy_item_logo_loading)
                                .visibility =
                                View.GONE

                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView itself.
                            return false
                        }

                    })
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true)
                            .error(itemView.resources.getDrawable(R.drawable.ic_no_photo))

                    )
                    .into(itemView.findViewById<ImageView>(R.id.adapter_find_pharmacy_item_logo))
            } else {
                // Clearing cancels any load still pending from an earlier item bound to this
                // recycled view, so that load cannot later overwrite the placeholder set just
                // below.
                Glide.with(itemView)
                    .clear(itemView.findViewById<ImageView>(R.id.adapter_find_pharmacy_item_logo))
                itemView
                    .findViewById<ProgressBar>(R.id.adapter_find_pharmacy_item_logo_loading)
                    .visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.adapter_find_pharmacy_item_logo)
                    .setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_no_photo))
            }

            // The nested list does not scroll by itself, so its rows move with the outer list.
            itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).isNestedScrollingEnabled =
                false
            itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).layoutManager =
                LinearLayoutManager(itemView.context)
            // addressList must not be null. The callback turns an address index into the
            // (pharmacy, address) pair. For example, tapping the second address of the fourth
            // pharmacy calls listener(3, 1).
            itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).adapter =
                FindPharmacyListChildAdapter(item.addressList!!) {
                    listener(position, it)
                }

            // openBool must not be null. It decides whether the address list or the collapsed
            // bottom view is visible, and exactly one of the two is shown.
            if (item.openBool!!) {
                itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_item_bottomView).visibility =
                    View.GONE
            } else {
                itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).visibility =
                    View.GONE
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_item_bottomView).visibility =
                    View.VISIBLE
            }

            // The toggle reads the list's current visibility, not openBool, and then writes the
            // new state back to the item so that a later rebind restores it.
            itemView.setOnClickListener {
                if (itemView.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).visibility == View.GONE) {
                    itemView
                        .findViewById<View>(R.id.adapter_find_pharmacy_item_bottomView)
                        .visibility = View.GONE
                    itemView
                        .findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).visibility =
                        View.VISIBLE

                    item.openBool = true
                } else {
                    itemView
                        .findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).visibility =
                        View.GONE
                    itemView
                        .findViewById<View>(R.id.adapter_find_pharmacy_item_bottomView)
                        .visibility = View.VISIBLE

                    item.openBool = false
                }
            }
        }
    }

}

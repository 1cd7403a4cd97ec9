/*
 * Shows cart entries in a RecyclerView, one row per ShoppingListModel, with the medicine image,
 * pharmacy and address, name with a unit suffix, prices, a prescription mark and a quantity
 * counter. onCreateViewHolder inflates each row and creates the ShoppingCartHelper that removeItem
 * later needs. onBindViewHolder hands each holder its item, its position and the list size. Each
 * ViewHolder keeps its own unit prices and count, and its minus and plus buttons update the row's
 * text and report the position and new count to the listener passed to the constructor. removeItem
 * changes the caller's list in place and then rebinds neighbouring rows.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.util.ArrayList

/**
 * mListener receives the position the row had at its last bind and the count after a minus or plus
 * click.
 */
class ShoppingCartListAdapter(
    private var mContext: Context,
    private var mShoppingList: ArrayList<ShoppingListModel>,
    private val mListener: (position:Int, count:Int) -> Unit
) : RecyclerView.Adapter<ShoppingCartListAdapter.ViewHolder>() {

    /**
     * Assigned anew in every onCreateViewHolder call, so removeItem throws
     * UninitializedPropertyAccessException if it runs before any row has been created.
     */
    private lateinit var mShoppingCartHelper: ShoppingCartHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mShoppingCartHelper = ShoppingCartHelper(mContext)
        // The row is inflated with a null parent, so layout params from the XML root are dropped;
        // the next line supplies full width and content height instead.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_shopping_cart_item, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mShoppingList[position]
        // The size is passed so bind can tell whether this row is the last one.
        holder.bind(item, position, mShoppingList.size, mListener)
    }

    override fun getItemCount(): Int {
        return mShoppingList.size
    }

    /**
     * The item is read before removeAt so the helper gets the same object the row showed; a
     * position outside the list throws IndexOutOfBoundsException before anything is changed.
     */
    fun removeItem(position: Int) {
        val item = mShoppingList[position]
        mShoppingCartHelper.removeFromShoppingList(item)
        mShoppingList.removeAt(position)
        notifyItemRemoved(position)
        // The row before the removed one and all rows after it are rebound so their click closures
        // get the shifted positions and the new last row hides its bottom view.
        val start = maxOf(position - 1, 0)
        // Example: with 5 rows and position 2 removed, itemCount is 4, start is 1 and rows 1 to 3
        // are rebound; removing position 0 rebinds every remaining row.
        notifyItemRangeChanged(start, itemCount - start)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Unit prices kept so the click handlers can recompute totals without the item; mOldPrice
         * is set only for sale items and read only in sale branches.
         */
        var mNewPrice = 0.0
        var mOldPrice = 0.0
        /**
         * Current quantity for this row, reset from item.count on every bind and changed by the
         * buttons in between.
         */
        var mOrderCount:Int = 1
        private var mOrderMaxCount:Int = 1
        fun bind(
            item: ShoppingListModel,
            position: Int,
            size: Int,
            listener: (position:Int, count:Int) -> Unit
        ) {
            // The spinner is shown before the request and hidden by either listener callback, so
            // it goes away on success and on failure.
            if (!item.medicineImagePath.isNullOrEmpty()) {
                itemView.findViewById<ProgressBar>(R.id.adapter_shopping_cart_item_icon_loading).visibility = View.VISIBLE
                Glide
                    .with(itemView)
                    .load("https://api.pharmacy.example/${item.medicineImagePath}")
                    .listener(object : RequestListener<Drawable?> {
                        @Override
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.findViewById<ProgressBar>(R.id.adapter_shopping_cart_item_icon_loading).visibility = View.GONE
                            // Returning false lets Glide go on to put the error drawable into the
                            // ImageView.
                            return false
                        }

                        @Override
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.findViewById<ProgressBar>(R.id.adapter_shopping_cart_item_icon_loading).visibility = View.GONE
                            // Returning false lets Glide set the loaded image into the target
                            // itself.
                            return false
                        }
                    })
                    .apply(RequestOptions()
                        .centerCrop().skipMemoryCache(true).error(itemView.resources.getDrawable(R.drawable.ic_no_photo))).into(itemView.findViewById<ImageView>(R.id.adapter_shopping_cart_item_icon))
            }else{
                // With no image path, any earlier request is cleared and the placeholder is set directly.
                Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.adapter_shopping_cart_item_icon))
                // Clearing first stops a request started for an earlier item in this recycled view
                // from later replacing the placeholder.
                itemView.findViewById<ProgressBar>(R.id.adapter_shopping_cart_item_icon_loading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.adapter_shopping_cart_item_icon).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_no_photo))
            }

            itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_pharmacy_name).text = item.pharmacyName
            itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_address_name).text = item.addressName
            var makeTextGraySubString :String
            var makeTextGraySubLength:Int
            // A null byThePeace throws NullPointerException here, as do null isSale and
            // isOnlyWithPrescription below.
            if (item.byThePeace!!){
                // The suffix length is the unit word plus 2 for the parentheses, so the span
                // covers exactly the bracketed unit.
                makeTextGraySubLength = itemView.resources.getString(R.string.piece).length.plus(2)
                makeTextGraySubString = String.format("%s  %s%s%s", item.medicineName, "(", itemView.resources.getString(R.string.piece), ")")
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_medicine_name).text = String.format("%s %s%s%s", item.medicineName, "(", itemView.resources.getString(R.string.piece), ")")
            }else{
                makeTextGraySubLength = itemView.resources.getString(R.string.box).length.plus(2)
                makeTextGraySubString = String.format("%s  %s%s%s", item.medicineName, "(", itemView.resources.getString(R.string.box), ")")
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_medicine_name).text = String.format("%s %s%s%s", item.medicineName, "(", itemView.resources.getString(R.string.box), ")")
            }
            // Shrink and gray out the trailing unit suffix, e.g. "(piece)"
            var wordToSpan: Spannable = SpannableString(makeTextGraySubString)
            // Example: name "Aspirin" and unit "box" give "Aspirin  (box)" of length 14 and a
            // suffix length of 5, so the span runs from 9 to 14, over "(box)".
            wordToSpan.setSpan(RelativeSizeSpan(0.8f), makeTextGraySubString.length - makeTextGraySubLength, makeTextGraySubString.length, 0)
            wordToSpan.setSpan(ForegroundColorSpan(itemView.context.resources.getColor(R.color.gray3)), makeTextGraySubString.length - makeTextGraySubLength, makeTextGraySubString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This spanned text replaces the plain text set a few lines above, so the two-space
            // version is what the row shows.
            itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_medicine_name).setText(wordToSpan, TextView.BufferType.SPANNABLE)

            // Sale rows show the sale label and a struck-through old total; both totals are unit
            // price times count, e.g. newPrice 2.5 and count 3 give the currency string followed
            // by "7.5".
            if (item.isSale!!){
                // The strike flag is added with a bitwise or so the other paint flags on the view
                // are kept.
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).paintFlags = itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_sale_view).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (item.oldPrice*item.count).toString())
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (item.newPrice*item.count).toString())
                mOldPrice = item.oldPrice
            }else{
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_sale_view).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (item.newPrice*item.count).toString())
            }
            mNewPrice = item.newPrice
            // The bottom view is hidden only on the last row; since this depends on the size at
            // bind time, removeItem rebinds the row that becomes last.
            if ((size-1)==position){
                itemView.findViewById<View>(R.id.adapter_shopping_cart_item_bottomView).visibility = View.GONE
            }else{
                itemView.findViewById<View>(R.id.adapter_shopping_cart_item_bottomView).visibility = View.VISIBLE
            }

            if (item.isOnlyWithPrescription!!){
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_is_prescription).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_is_prescription).visibility = View.GONE
            }

            // Only this counter changes on clicks; item.count is not written here, and the next
            // bind shows item.count again.
            mOrderCount = item.count
            itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_count).text = mOrderCount.toString()
            // setOnClickListener replaces the listener from an earlier bind, so a recycled holder
            // acts only for its current item.
            itemView.findViewById<LinearLayout>(R.id.adapter_shopping_cart_item_minus_button).setOnClickListener {
                // The count never goes below 1; a click at 1 changes nothing and does not call the
                // listener.
                if (mOrderCount != 1) {
                    mOrderCount--
                    itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_count).text = mOrderCount.toString()
                    if (item.isSale!!) {
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format(
                            "%s%s",
                            itemView.resources.getString(R.string.currency),
                            (mNewPrice * mOrderCount).toString()
                        )
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).text = java.lang.String.format(
                            "%s%s",
                            itemView.resources.getString(R.string.currency),
                            (mOldPrice * mOrderCount).toString()
                        )
                    } else {
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format(
                            "%s%s",
                            itemView.resources.getString(R.string.currency),
                            (mNewPrice * mOrderCount).toString()
                        )
                    }
                    // The position is the one captured at bind, kept current by the rebinding in
                    // removeItem.
                    listener(position, mOrderCount);
                }
            }
            // No upper limit is applied to the count here; each click adds one, refreshes the
            // totals and reports the new count.
            itemView.findViewById<LinearLayout>(R.id.adapter_shopping_cart_item_plus_button).setOnClickListener {
                    mOrderCount++
                    itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_count).text = mOrderCount.toString()
                    if (item.isSale!!){
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (mNewPrice*mOrderCount).toString())
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_old_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (mOldPrice*mOrderCount).toString())
                    }else{
                        itemView.findViewById<TextView>(R.id.adapter_shopping_cart_item_price).text = java.lang.String.format("%s%s", itemView.resources.getString(R.string.currency), (mNewPrice*mOrderCount).toString())
                    }

                    listener(position, mOrderCount);
            }
        }
    }
}

/*
 * Binds a list of pharmacy offers into RecyclerView rows. Each row shows a logo loaded with Glide,
 * the name, the expiry date, prices or a call button, the address, phones, working hours, a closed
 * label and a radio button for picking one offer. On every bind the adapter passes its list, the
 * item, the position and both callbacks to ViewHolder.bind, so the holder keeps no state of its
 * own between binds. Views are looked up by id on each use. Selection lives in the models'
 * isChecked flags: the row click handler rewrites them across the whole list before it reports
 * through the first callback, and the call area reports through the second.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.AvailableInPharmaciesListModel
import am.armboldmind.fastmed.shared.utils.DateUtil

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * mListener receives a position and the radio button's new checked state, while mListenerCall
 * receives the position of the row whose call area was tapped. The click handler changes the
 * isChecked flags of these model objects in place, so the caller sees those changes through its
 * own references.
 */
class AvailableInPharmaciesListAdapter(
    private val mAvailableInPharmaciesList: List<AvailableInPharmaciesListModel>,
    private val mListener: (Int, Boolean) -> Unit,
    private val mListenerCall: (Int) -> Unit
) : RecyclerView.Adapter<AvailableInPharmaciesListAdapter.ViewHolder>() {
    /**
     * Inflates the item layout without a parent, and every row uses the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_available_in_pharmacies_item, null)
        )

    /**
     * The whole list goes along with the item, so the click handler can clear the other models'
     * flags and the best price check can compare the first two entries.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            mAvailableInPharmaciesList,
            mAvailableInPharmaciesList[position],
            position,
            mListener,
            mListenerCall
        )
    }

    override fun getItemCount(): Int = mAvailableInPharmaciesList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable model fields are read with !!, so a null isSale, phones, isNoctidial, isClosed
         * or isChecked throws a NullPointerException during binding. A null working hour does the
         * same when isNoctidial is false.
         */
        fun bind(
            availableInPharmaciesList: List<AvailableInPharmaciesListModel>,
            item: AvailableInPharmaciesListModel,
            position: Int,
            listener: (Int, Boolean) -> Unit,
            listenerCall: (Int) -> Unit
        ) =
            with(itemView) {
                // A null or empty attachment skips the network load and falls to the placeholder
                // branch.
                if (item.attachment != null && item.attachment != "") {
                    val progressBar: ProgressBar =
                        findViewById(R.id.adapter_product_details_offers_item_logo_loading)
                    // The spinner is shown before the request starts, and either listener callback
                    // hides it.
                    progressBar.visibility = View.VISIBLE
                    // The attachment is appended as a path to a fixed host. Memory caching is
                    // skipped, and ic_no_photo is the error drawable.
                    Glide.with(this)
                        .load("https://api.pharmacy-service.example/${item.attachment}")
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<ProgressBar>(R.id.adapter_product_details_offers_item_logo_loading).visibility =
                                    View.GONE
                                // Returning false lets Glide go on to put the error drawable into
                                // the ImageView.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                findViewById<ProgressBar>(R.id.adapter_product_details_offers_item_logo_loading).visibility =
                                    View.GONE
                                // Returning false lets Glide set the loaded drawable into the
                                // target itself.
                                return false
                            }
                        })
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .skipMemoryCache(true)
                                .error(resources.getDrawable(R.drawable.ic_no_photo))
                        )
                        .into(findViewById<ImageView>(R.id.adapter_product_details_offers_item_logo))
                } else {
                    // Clearing cancels any request a recycled row still has running, so an earlier
                    // logo cannot land on this row after the placeholder is set.
                    Glide.with(this)
                        .clear(findViewById<ImageView>(R.id.adapter_product_details_offers_item_logo))
                    findViewById<ProgressBar>(R.id.adapter_product_details_offers_item_logo_loading).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.adapter_product_details_offers_item_logo).setImageDrawable(
                        context.resources.getDrawable(R.drawable.ic_no_photo)
                    )
                }

                findViewById<TextView>(R.id.adapter_product_details_offers_item_name).text =
                    item.name

                // Both this branch and the null check below write the text, so a recycled row
                // never keeps another item's date.
                item.expiryDate?.let {
                    findViewById<TextView>(R.id.adapter_product_details_main_expiry_date).text =
                        DateUtil.formatDate(it)
                }
                if (item.expiryDate == null) {
                    findViewById<TextView>(R.id.adapter_product_details_main_expiry_date).text = ""
                }

                // Without a usable price the call button is shown instead of the prices
                if ((item.isSale!! && item.oldPeacePrice < 1 && item.oldPrice < 1) || (!item.isSale!! && item.newPeacePrice < 1 && item.newPrice < 1)) {
                    // For example, isSale true with oldPrice 0 and oldPeacePrice 0 lands here even
                    // when newPrice is set. When isSale is false, only newPrice and newPeacePrice
                    // are checked.
                    findViewById<RelativeLayout>(R.id.adapter_product_details_offers_item_layout_call).visibility =
                        View.VISIBLE
                    findViewById<LinearLayout>(R.id.adapter_product_details_offers_item_price_layout).visibility =
                        View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.adapter_product_details_offers_item_layout_call).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.adapter_product_details_offers_item_price_layout).visibility =
                        View.VISIBLE
                    // On sale, the struck-through oldPrice sits next to newPrice, and the per-unit
                    // figure comes from oldPeacePrice, not newPeacePrice.
                    if (item.isSale!!) {
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_old_price).visibility =
                            View.VISIBLE
                        // A value below 1 hides the per-unit block and its slash. For example,
                        // oldPeacePrice 0 leaves only the two total prices.
                        if (item.oldPeacePrice < 1) {
                            findViewById<RelativeLayout>(R.id.fragment_product_details_layout_piece).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.fragment_product_details_text_slash).visibility =
                                View.GONE
                        } else {
                            findViewById<RelativeLayout>(R.id.fragment_product_details_layout_piece).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.fragment_product_details_text_slash).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.adapter_product_details_offers_item_per_pill_price).text =
                                String.format(
                                    "%s%s",
                                    context.resources.getString(R.string.currency),
                                    item.oldPeacePrice.toString()
                                )
                        }
                        // The strike flag is OR-ed in and never removed here. In the non-sale
                        // branch the old price view is hidden instead.
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_old_price).paintFlags =
                            findViewById<TextView>(R.id.adapter_product_details_offers_item_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        // The currency string is prepended with no space, so newPrice 1200 shows
                        // as the currency text followed directly by 1200.
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_price).text =
                            String.format(
                                "%s%s",
                                context.resources.getString(R.string.currency),
                                item.newPrice.toString()
                            )

                        findViewById<TextView>(R.id.adapter_product_details_offers_item_old_price).text =
                            String.format(
                                "%s%s",
                                context.resources.getString(R.string.currency),
                                item.oldPrice.toString()
                            )
                    } else {
                        // Without a sale the per-unit figure comes from newPeacePrice, with the
                        // same below-1 rule for hiding it and the slash.
                        if (item.newPeacePrice < 1) {
                            findViewById<RelativeLayout>(R.id.fragment_product_details_layout_piece).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.fragment_product_details_text_slash).visibility =
                                View.GONE
                        } else {
                            findViewById<RelativeLayout>(R.id.fragment_product_details_layout_piece).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.fragment_product_details_text_slash).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.adapter_product_details_offers_item_per_pill_price).text =
                                String.format(
                                    "%s%s",
                                    context.resources.getString(R.string.currency),
                                    item.newPeacePrice.toString()
                                )
                        }
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_old_price).visibility =
                            View.GONE

                        findViewById<TextView>(R.id.adapter_product_details_offers_item_price).text =
                            String.format(
                                "%s%s",
                                context.resources.getString(R.string.currency),
                                item.newPrice.toString()
                            )
                    }
                }

                findViewById<TextView>(R.id.adapter_product_details_offers_child_item_address).text =
                    item.address

                // Joins the numbers with newlines and no trailing one: entries a and b give a,
                // newline, b, and an empty list gives an empty string.
                var phones = ""
                for (i in 0 until item.phones!!.size) {
                    phones += item.phones!![i]
                    if (i != item.phones!!.size - 1) phones += "\n"
                }

                findViewById<TextView>(R.id.adapter_product_details_offers_child_item_phone).text =
                    phones

                // The all-day text replaces the hour range entirely, so the working hour fields
                // are not read in that case.
                if (item.isNoctidial!!) {
                    findViewById<TextView>(R.id.adapter_product_details_offers_child_item_work_hours_from_to).text =
                        context.resources.getString(R.string.all_day)
                } else {
                    // substring(0, 5) keeps the first five characters, so 09:00:00 shows as 09:00.
                    // A value shorter than five characters throws StringIndexOutOfBoundsException.
                    findViewById<TextView>(R.id.adapter_product_details_offers_child_item_work_hours_from_to).text =
                        String.format(
                            "%s - %s",
                            item.workingHourFrom!!.substring(0, 5),
                            item.workingHourTo!!.substring(0, 5)
                        )
                }

                if (item.isClosed!!) {
                    findViewById<TextView>(R.id.adapter_product_details_offers_child_item_closed).visibility =
                        View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.adapter_product_details_offers_child_item_closed).visibility =
                        View.GONE
                }

                // The radio button mirrors the model flag on every bind. This is how other rows
                // show the cleared selection once they are bound again.
                findViewById<RadioButton>(R.id.adapter_product_details_offers_child_item_radioButton).isChecked =
                    item.isChecked!!

                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a row that is already checked does nothing, so a selection
                        // cannot be turned off by tapping it.
                        if (!item.isChecked!!) {
                            findViewById<RadioButton>(R.id.adapter_product_details_offers_child_item_radioButton).isChecked =
                                !findViewById<RadioButton>(R.id.adapter_product_details_offers_child_item_radioButton).isChecked
                            // The button was unchecked before the toggle, so the listener receives
                            // true along with the bound position.
                            listener(
                                position,
                                findViewById<RadioButton>(R.id.adapter_product_details_offers_child_item_radioButton).isChecked
                            )
                            // Every model is unchecked and then this position is checked, leaving
                            // it the only checked model. Only this row's radio button changes
                            // right away.
                            for (i in 0 until availableInPharmaciesList.size) {
                                availableInPharmaciesList[i].isChecked = false
                            }
                            availableInPharmaciesList[position].isChecked = true
                        }
                    }
                })

                // The call area is visible only when the row has no usable price, and a tap
                // reports the position captured at bind time.
                findViewById<RelativeLayout>(R.id.adapter_product_details_offers_item_layout_call).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            listenerCall(position)
                        }
                    })

                // The badge is considered only when there are two or more entries, and position 0
                // shows it when its newPrice differs from entry 1's. For example, 900 and 1000
                // show it on the first row, 1000 and 1000 hide it, and every other position hides
                // it.
                if (availableInPharmaciesList.size > 1) {
                    if (position == 0 && availableInPharmaciesList[0].newPrice != availableInPharmaciesList[1].newPrice) {
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_best_price).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.adapter_product_details_offers_item_best_price).visibility =
                            View.GONE
                    }
                }
            }
    }
}

/*
 * Shows medicines that carry a user comment in a RecyclerView, each row with an image, a name, the
 * comment text and a prescription marker. onBindViewHolder hands each item and its position to
 * ViewHolder.bind. bind loads the image, fills the texts and wires two click listeners that report
 * the position, one for the whole row and one for the edit icon. removeItem deletes a row both
 * from NotesHelper's stored comments and from the in-memory list. It then notifies the
 * RecyclerView so that it animates the removal and refreshes the rows that follow.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.shared.helpers.NotesHelper

import android.content.Context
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

import java.util.ArrayList

class NotesListAdapter(private var mContext: Context,
                       private var mMedicineList: ArrayList<MedicineListModel>,
                       private val mListener: (Int) -> Unit,
                       private val mEditListener: (Int) -> Unit) : RecyclerView.Adapter<NotesListAdapter.ViewHolder>() {

    /**
     * Created in onCreateViewHolder, so removeItem may only be called after at least one row has
     * been created; otherwise accessing this field throws.
     */
    private lateinit var mNotesHelper: NotesHelper
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mNotesHelper = NotesHelper(mContext)

        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_notes_item, null)
        // Layout params are set explicitly because the row was inflated without a parent, and
        // MATCH_PARENT width stretches it across the list.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mMedicineList[position], position, mListener,mEditListener)
    }

    override fun getItemCount(): Int {
        return mMedicineList.size
    }

    fun removeItem(position: Int) {
        // The stored comment is removed first, using the medicine id read before the list entry is
        // dropped.
        mNotesHelper.removeFromCommentList(mMedicineList[position].medicineId, false)
        mMedicineList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one have shifted down by one index while their click listeners
        // still hold the old positions. Rebinding from this position onward refreshes the
        // positions those listeners captured.
        notifyItemRangeChanged(position, itemCount)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MedicineListModel, position: Int, listener: (Int) -> Unit,editListener:(Int) -> Unit) {
            if (item.medicineImagePath != null && !item.medicineImagePath.equals("")) {
                itemView.findViewById<ProgressBar>(R.id.adapter_notes_item_icon_loading).visibility = View.VISIBLE
                Glide.with(itemView).load("https://api.pharmacy.example/" + item.medicineImagePath).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        itemView.findViewById<ProgressBar>(R.id.adapter_notes_item_icon_loading).visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        itemView.findViewById<ProgressBar>(R.id.adapter_notes_item_icon_loading).visibility = View.GONE
                        return false
                    }
                }).apply(RequestOptions().centerCrop().skipMemoryCache(true).error(itemView.resources.getDrawable(R.drawable.ic_no_photo))).into((itemView.findViewById<View>(R.id.adapter_notes_item_icon) as ImageView))
            } else {
                // Clearing first cancels any load still running for a recycled row, so an earlier
                // image cannot land on top of the placeholder.
                Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.adapter_notes_item_icon))
                itemView.findViewById<ProgressBar>(R.id.adapter_notes_item_icon_loading).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.adapter_notes_item_icon).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_no_photo))
            }
            itemView.findViewById<TextView>(R.id.adapter_notes_item_product_name).text = item.medicineName
            itemView.findViewById<TextView>(R.id.adapter_notes_item_text_comment).text = item.comment

            // isOnlyWithPrescription is forced non-null with !!, so a null value here throws.
            if (item.isOnlyWithPrescription!!) {
                itemView.findViewById<TextView>(R.id.adapter_notes_item_product_is_prescription).visibility = TextView.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.adapter_notes_item_product_is_prescription).visibility = TextView.GONE
            }

            itemView.findViewById<ImageView>(R.id.adapter_notes_item_edit_comment).setOnClickListener {
                editListener.invoke(position)
            }

            itemView.setOnClickListener {
                listener.invoke(position)
            }
        }
    }
}

/*
 * Feeds a RecyclerView with medicine rows and a loading row used for paging. Each row shows a
 * Glide-loaded image, the name, and the maker and country. It also shows a heart, visible only
 * when a token is stored, and a note icon backed by NotesHelper. Row and heart taps go to listener
 * objects that carry the item, its position and mListener. The note icon either deletes a note or
 * opens a dialog to write one. updateList swaps the whole list, while addList removes the trailing
 * placeholder and appends a page.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * mMedicineList is a var so updateList can swap in a caller's list. addList then changes whichever
 * list is current in place, including one a caller still holds.
 */
class MedicineListByCategoryAdapter(private val mActivity: AppCompatActivity,
                                    private var mMedicineList: ArrayList<MedicineListModel>,
                                    private val mListener: (Int, Int) -> Unit) : RecyclerView.Adapter<MedicineListByCategoryAdapter.ViewHolder>() {

    /**
     * A row with medicineId -1 is the placeholder that stands for the next page and shows a
     * loading row.
     */
    override fun getItemViewType(position: Int): Int = if (mMedicineList[position].medicineId == -1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 1 from getItemViewType selects the loading layout; any other type gets a medicine
        // row.
        val layout = if (viewType == 1) R.layout.adapter_list_loading else R.layout.adapter_medicine_list_by_category_item
        // Inflated with a null parent, so the root's layout params from XML are not applied. The
        // next line sets full width and wrapped height by hand.
        val view = LayoutInflater.from(parent.context).inflate(layout, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view, mActivity)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loading rows are never bound; they only show their layout.
        if (getItemViewType(position) == 0) holder.bind(mMedicineList[position], position, mListener)
    }

    override fun getItemCount(): Int = mMedicineList.size

    /**
     * The list is stored by reference, not copied, and every row is redrawn.
     */
    fun updateList(list: ArrayList<MedicineListModel>) {
        mMedicineList = list
        notifyDataSetChanged()
    }

    /**
     * Drops the placeholder of the previous page, then appends the next page.
     */
    fun addList(list: ArrayList<MedicineListModel>) {
        // The isNotEmpty check keeps removeAt from running on an empty list. Example: [A, B,
        // placeholder] plus the page [C, D, placeholder] gives [A, B, C, D, placeholder], so the
        // new page's own placeholder becomes the next loading row.
        if (mMedicineList.isNotEmpty() && mMedicineList[mMedicineList.size - 1].medicineId == -1) {
            mMedicineList.removeAt(mMedicineList.size - 1)
        }
        mMedicineList.addAll(list)
        // Called once, after both the removal and the append, so all rows are redrawn together.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View, private val mActivity: AppCompatActivity) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MedicineListModel, position: Int, listener: (Int, Int) -> Unit) {
            // A new NotesHelper is made on each bind, and the note state is read at bind time and
            // again at tap time.
            val notesHelper = NotesHelper(itemView.context)
            val icon = itemView.findViewById<ImageView>(R.id.adapter_medicine_list_by_category_item_icon)
            if (!item.medicineImagePath.isNullOrEmpty()) {
                itemView.findViewById<ProgressBar>(R.id.adapter_medicine_list_by_category_item_icon_loading).visibility = View.VISIBLE
                // Only a non-empty path is loaded, prefixed with a fixed base address.
                // skipMemoryCache keeps each bind from being served from Glide's memory cache, and
                // ic_no_photo is shown if the load fails.
                Glide.with(itemView)
                    .load("https://api.pharmacy.example/" + item.medicineImagePath)
                    .listener(MedicineListByCategoryLoadListener(itemView))
                    .apply(RequestOptions().centerCrop().skipMemoryCache(true).error(ContextCompat.getDrawable(mActivity, R.drawable.ic_no_photo)))
                    .into(icon)
            } else {
                // A recycled holder may still have a load running for its previous row; clearing
                // cancels it, so that image cannot replace the placeholder set below.
                Glide.with(itemView).clear(icon)
                itemView.findViewById<ProgressBar>(R.id.adapter_medicine_list_by_category_item_icon_loading).visibility = View.GONE
                icon.setImageResource(R.drawable.ic_no_photo)
            }
            itemView.findViewById<TextView>(R.id.adapter_medicine_list_by_category_item_medicine_name).text = item.medicineName
            // listOfNotNull drops null parts. A company with a null country shows only the company
            // with no comma, and if both are null the text is empty.
            itemView.findViewById<TextView>(R.id.adapter_medicine_list_by_category_item_medicine_company_country).text =
                listOfNotNull(item.manufacturerCompany, item.manufacturerCountry).joinToString(", ")

            // The heart is shown only to a signed-in user.
            val favoritesButton = itemView.findViewById<ImageView>(R.id.adapter_medicine_list_by_category_item_favorites_button)
            // Shared preferences are read on every bind, and any non-null token counts as signed
            // in.
            if (SharedPreferencesHelper(itemView.context).getStringSharedPreferences(Constants.TOKEN) != null) {
                favoritesButton.visibility = View.VISIBLE
                // isFavorite is compared with true, so a null value shows the gray heart, the same
                // as false.
                favoritesButton.setImageResource(if (item.isFavorite == true) R.drawable.ic_favorites_red else R.drawable.ic_favorites_gray)
            } else {
                favoritesButton.visibility = View.GONE
            }

            val notesButton = itemView.findViewById<ImageView>(R.id.adapter_medicine_list_by_category_item_notes_button)
            notesButton.setImageResource(if (notesHelper.isNotes(item.medicineId)) R.drawable.ic_note_green else R.drawable.ic_note_gray)

            // New listeners are set on every bind, replacing those of the row this holder showed
            // before, so taps report the current item and position.
            itemView.setOnClickListener(MedicineListByCategoryItemClick(this, item, listener, position))
            favoritesButton.setOnClickListener(MedicineListByCategoryFavoritesClick(this, item, listener, position))
            // A tap deletes an existing note; otherwise it opens the note dialog.
            notesButton.setOnClickListener {
                // The check runs again at tap time instead of relying on the icon drawn at bind,
                // so the action follows the stored notes.
                if (notesHelper.isNotes(item.medicineId)) {
                    // Only the icon is updated after removal; the row is not rebound.
                    notesHelper.removeFromCommentList(item.medicineId)
                    notesButton.setImageResource(R.drawable.ic_note_gray)
                } else {
                    openCommentAlertDialog(notesHelper, item.medicineId, notesButton)
                }
            }
        }

        private fun openCommentAlertDialog(notesHelper: NotesHelper, medicineId: Int, notesButton: ImageView) {
            val dialog = AlertDialog.Builder(mActivity).create()
            dialog.setView(mActivity.layoutInflater.inflate(R.layout.alert_dialog_comment, null))
            // requestWindowFeature must be called before show(), or the platform rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog's views exist only after show().
            dialog.show()

            // The !! throws if alert_dialog_comment lacks these ids. After saving, the icon turns
            // green whatever the entered text was.
            dialog.findViewById<TextView>(R.id.alert_dialog_comment_save)!!.setOnClickListener {
                // A blank field saves an empty comment.
                notesHelper.addCommentList(medicineId, dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text)!!.text.toString())
                notesButton.setImageResource(R.drawable.ic_note_green)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.alert_dialog_comment_cancel)!!.setOnClickListener(MedicineListByCategoryCommentDismissListener(dialog))
        }
    }
}

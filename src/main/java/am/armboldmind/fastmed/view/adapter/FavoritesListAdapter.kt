/*
 * Shows the favorite medicines as RecyclerView rows, each with an image loaded through Glide, the
 * medicine name, a prescription marker and a notes toggle. The adapter creates and binds
 * ViewHolders from mFavoritesList. bind reports a row tap as listener(position, 0) and a
 * favorites-button tap as listener(position, 1), so the caller decides what each action does. Note
 * state lives in NotesHelper: tapping the notes icon removes an existing note or opens a dialog
 * whose Save stores one, and the icon colour follows that state. removeItem changes the same list
 * and then notifies the adapter, so positions captured at bind time get refreshed.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.shared.helpers.NotesHelper

import android.graphics.drawable.Drawable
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
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.ArrayList

/**
 * mListener gets (position, action), where action 0 is a tap on the whole row and 1 is a tap on
 * the favorites button. mFavoritesList is the same list that removeItem changes.
 */
class FavoritesListAdapter(private val activity: AppCompatActivity,
                           private var mFavoritesList: ArrayList<MedicineListModel>,
                           private val mListener: Function2<Int, Int, Unit>) : RecyclerView.Adapter<FavoritesListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        // Inflating with a null parent means the root's layout_* attributes from XML are not
        // resolved against the RecyclerView.
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_favorites_item, null),
            activity
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Reads the row by its bound position; the same position is captured by the
        // click listeners below.
        val model = mFavoritesList[position]
        viewHolder.bind(model, position, mListener)
    }

    override fun getItemCount(): Int {
        return mFavoritesList.size
    }

    class ViewHolder(itemView: View, private val mActivity: AppCompatActivity) : RecyclerView.ViewHolder(itemView) {

        private lateinit var notesHelper: NotesHelper

        /**
         * Views are recycled, so every image, visibility, icon and listener is set again on each
         * bind. A new NotesHelper is also created per bind and is shared by this row's listeners
         * and dialog.
         */
        fun bind(item: MedicineListModel, position: Int, listener: (Int, Int) -> Unit) {
            notesHelper = NotesHelper(itemView.context)
            // A non-null, non-empty path starts a network load. The spinner stays visible until
            // one of the two listener callbacks hides it.
            if (item.medicineImagePath != null && !item.medicineImagePath.equals("")) {
                itemView.findViewById<ProgressBar>(R.id.adapter_favorites_item_icon_loading).visibility = ProgressBar.VISIBLE

                Glide
                    .with(itemView)
                    .load("https://images.pharmacy.example/" + item.medicineImagePath)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.findViewById<ProgressBar>(R.id.adapter_favorites_item_icon_loading).visibility =
                                ProgressBar.GONE
                            // Returning false lets Glide go on and put the error drawable into the
                            // ImageView.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.findViewById<ProgressBar>(R.id.adapter_favorites_item_icon_loading).visibility =
                                ProgressBar.GONE
                            // Returning false lets Glide set the loaded drawable on the target
                            // itself.
                            return false
                        }
                    })
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true)
                            .error(itemView.resources.getDrawable(R.drawable.ic_no_photo))
                    )
                    .into(itemView.findViewById<ImageView>(R.id.adapter_favorites_item_icon))
            } else {
                // Clearing cancels any load still pending from the item this recycled view showed
                // before, so a late result cannot replace the placeholder.
                Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.adapter_favorites_item_icon))
                itemView.findViewById<ProgressBar>(R.id.adapter_favorites_item_icon_loading).visibility =
                    ProgressBar.GONE
                itemView.findViewById<ImageView>(R.id.adapter_favorites_item_icon)
                    .setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_no_photo))
            }
            itemView.findViewById<TextView>(R.id.adapter_favorites_item_medicine_name).text = item.medicineName

            // The !! throws a NullPointerException if isOnlyWithPrescription is null.
            if (item.isOnlyWithPrescription!!) {
                itemView.findViewById<TextView>(R.id.adapter_favorites_item_medicine_is_prescription).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.adapter_favorites_item_medicine_is_prescription).visibility = View.GONE
            }

            // The note icon is green when NotesHelper reports a note for this medicineId, and gray
            // otherwise.
            if (notesHelper.isNotes(item.medicineId)) {
                itemView.findViewById<ImageView>(R.id.adapter_favorites_item_notesButton)
                    .setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_note_green))
            } else {
                itemView.findViewById<ImageView>(R.id.adapter_favorites_item_notesButton)
                    .setImageDrawable(itemView.resources.getDrawable(R.drawable.ic_note_gray))
            }

            // The captured position is the one at bind time. After removeItem,
            // notifyItemRangeChanged rebinds the following rows so their captured positions are
            // current again.
            itemView.setOnClickListener {
                listener(position, 0)
            }
            itemView.findViewById<ImageView>(R.id.adapter_favorites_item_favoritesButton).setOnClickListener {
                listener(position, 1)
            }

            itemView.findViewById<ImageView>(R.id.adapter_favorites_item_notesButton).setOnClickListener {
                // This works as a toggle: an existing note is removed at once, with no
                // confirmation.
                if (notesHelper.isNotes(item.medicineId)) {
                    notesHelper.removeFromCommentList(item.medicineId)
                    itemView.findViewById<ImageView>(R.id.adapter_favorites_item_notesButton)
                        .setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_note_gray))
                } else {
                    // The icon turns green only once a comment is saved from the dialog.
                    openCommentAlertDialog(item.medicineId)
                }
            }
        }

        /**
         * The dialog's findViewById only finds the inflated views after show() has built the
         * content, which is why the listeners are attached after show().
         */
        private fun openCommentAlertDialog(medicineId: Int) {
            val dialog = AlertDialog.Builder(mActivity).create()
            dialog.setView(mActivity.layoutInflater.inflate(R.layout.alert_dialog_comment, null))
            // The window feature has to be requested before the dialog's content is installed,
            // which happens during show().
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.show()

            dialog.findViewById<TextView>(R.id.alert_dialog_comment_save)!!.setOnClickListener {
                // Empty text still saves an entry, holding an empty string, and the icon still
                // turns green.
                if (dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text)!!.text.length > 0) {
                    notesHelper.addCommentList(medicineId, dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text)!!.text.toString())
                } else {
                    notesHelper.addCommentList(medicineId, "")
                }
                itemView.findViewById<ImageView>(R.id.adapter_favorites_item_notesButton)
                    .setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_note_green))
                dialog.dismiss()
            }
            // Cancel only closes the dialog and leaves NotesHelper untouched, so the icon stays
            // gray.
            dialog.findViewById<TextView>(R.id.alert_dialog_comment_cancel)!!.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * position must be a valid index, or removeAt throws. Example: with 5 items, removing position
     * 1 leaves itemCount 4, so the range (1, 4) rebinds rows 1 to 3, which have shifted, along
     * with one position past the end.
     */
    fun removeItem(position: Int) {
        mFavoritesList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }
}

/*
 * Lists the medicines of a prescription as expandable rows. Each row shows the name, a remote
 * image loaded with Glide behind a progress spinner, and a prescription-only badge. Tapping the
 * row toggles a child panel with duration and instruction, while tapping that panel reports the
 * row position to the caller. The expanded state lives in each model's openBool: bind reads it to
 * restore the panel when a recycled view is rebound, and the click handler writes it back.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PrescriptionDetailsMedicineListModel
import android.graphics.drawable.Drawable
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

/**
 * The caller's models are read on every bind and their openBool fields are changed by row clicks,
 * so the caller sees expansion state through the same objects.
 */
class PrescriptionDetailsMedicineListAdapter(private val mMedicineList: List<PrescriptionDetailsMedicineListModel>,
                                             private val mListener: (position: Int) -> Unit
) : RecyclerView.Adapter<PrescriptionDetailsMedicineListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_prescription_details_medicine_item,
                null
            ).apply {
                // Inflating with a null root drops the root's XML layout params, so width
                // MATCH_PARENT and height WRAP_CONTENT are set here so the row fills the list
                // width.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mMedicineList[position], position, mListener)
    }

    override fun getItemCount(): Int {
        return mMedicineList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(
            currentMedicine: PrescriptionDetailsMedicineListModel,
            position: Int,
            mListener: (position: Int) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.adapter_prescription_details_medicine_item_name).text =
                currentMedicine.medicineName

            // A null path and an empty path both fall to the else branch and show the placeholder
            // image.
            if (currentMedicine.medicineImagePath != null && currentMedicine.medicineImagePath != "") {

                // The spinner is shown before the request starts, and both Glide callbacks below
                // hide it again.
                itemView.findViewById<ProgressBar>(R.id.adapter_prescription_details_medicine_item_logo_loading).visibility =
                    View.VISIBLE

                // Backslashes in the path are replaced before it is appended to the fixed base
                // address. skipMemoryCache(true) makes each bind bypass the in-memory cache, and
                // ic_no_photo is drawn if the load fails.
                Glide.with(itemView)
                    .load(
                        "https://api.medservice.example/${currentMedicine.medicineImagePath!!.replace("\\", "//")}"
                    )
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            itemView.findViewById<ProgressBar>(R.id.adapter_prescription_details_medicine_item_logo_loading).visibility =
                                View.GONE
                            // Returning false lets Glide carry on and put the error drawable into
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
                            itemView.findViewById<ProgressBar>(R.id.adapter_prescription_details_medicine_item_logo_loading).visibility =
                                View.GONE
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
                    .into(itemView.findViewById<ImageView>(R.id.adapter_prescription_details_medicine_item_logo))

            } else {

                // Clearing cancels any load a previous bind started on this recycled view, so a
                // late image cannot overwrite the placeholder.
                Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.adapter_prescription_details_medicine_item_logo))
                itemView.findViewById<ProgressBar>(R.id.adapter_prescription_details_medicine_item_logo_loading).visibility =
                    View.GONE
                itemView.findViewById<ImageView>(R.id.adapter_prescription_details_medicine_item_logo)
                    .setImageDrawable(
                        itemView.context.resources.getDrawable(R.drawable.ic_no_photo)
                    )


            }

            // isOnlyWithPrescription and openBool must be non-null: each !! throws on null.
            if (currentMedicine.isOnlyWithPrescription!!) {
                itemView.findViewById<TextView>(R.id.adapter_prescription_details_medicine_item_is_prescription).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.adapter_prescription_details_medicine_item_is_prescription).visibility =
                    View.GONE
            }


            // bottomView and the child panel are always opposite, with one visible and the other
            // gone.
            if (currentMedicine.openBool!!) {
                itemView.findViewById<View>(R.id.adapter_prescription_details_medicine_item_bottomView).visibility =
                    View.GONE
                itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.adapter_prescription_details_medicine_item_bottomView).visibility =
                    View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item).visibility =
                    View.GONE
            }

            itemView.findViewById<TextView>(R.id.adapter_prescription_details_medicine_child_item_duration).text =
                currentMedicine.duration
            itemView.findViewById<TextView>(R.id.adapter_prescription_details_medicine_child_item_instruction).text =
                currentMedicine.instruction

            // The handler decides which way to toggle from the panel's current visibility, not
            // from openBool, then stores the result in openBool so later binds match.
            this@ViewHolder.itemView.setOnClickListener {

                if (itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item).visibility == View.GONE) {
                    itemView.findViewById<View>(R.id.adapter_prescription_details_medicine_item_bottomView).visibility =
                        View.GONE
                    itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item).visibility =
                        View.VISIBLE
                    currentMedicine.openBool = true
                } else {
                    itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item).visibility =
                        View.GONE
                    itemView.findViewById<View>(R.id.adapter_prescription_details_medicine_item_bottomView).visibility =
                        View.VISIBLE
                    currentMedicine.openBool = false
                }

            }

            // The child panel has its own listener, so taps on it report the position instead of
            // collapsing the row.
            itemView.findViewById<LinearLayout>(R.id.adapter_prescription_details_medicine_child_item)
                .setOnClickListener {
                    // position is the value captured at bind time, not read when the click
                    // happens.
                    mListener.invoke(position)
                }

        }


    }

}

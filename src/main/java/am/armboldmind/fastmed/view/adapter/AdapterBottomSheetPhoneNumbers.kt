/*
 * Shows a list of phone number strings in a RecyclerView, one text row per number, and reports
 * each tap to the owner as the tapped row's index into that list.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AdapterBottomSheetPhoneNumbers(private var phoneNumbers: List<String>,
                                     private val mListener: (Int) -> Unit) : RecyclerView.Adapter<AdapterBottomSheetPhoneNumbers.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterBottomSheetPhoneNumbers.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_bottom_sheet_phone_number, null)
        // Inflating without a parent leaves the row with no RecyclerView layout params, so they
        // are set here to fill the width and wrap the height.
        itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AdapterBottomSheetPhoneNumbers.ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AdapterBottomSheetPhoneNumbers.ViewHolder, position: Int) {
        holder.bind(phoneNumbers[position], position, mListener)
    }

    override fun getItemCount(): Int {
        return phoneNumbers.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: String, positopn: Int, mListener: (Int) -> Unit) {
            itemView.findViewById<TextView>(R.id.adapter_bottom_sheet_phone_number_text_number).text = item
            // The position is captured when the row is bound and handed to the listener, so the
            // caller looks up the number itself in its own list.
            itemView.setOnClickListener {
                mListener.invoke(positopn)
            }
        }

    }
}

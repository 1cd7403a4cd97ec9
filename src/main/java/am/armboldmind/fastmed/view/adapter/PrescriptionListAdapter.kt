/*
 * Shows prescriptions in a RecyclerView, one row each with the name, a formatted date and a status
 * icon, and passes taps on accepted rows to a callback as the row position. The adapter owns the
 * list: onBindViewHolder hands each item, its position and the callback to ViewHolder.bind, which
 * fills the row's views. removeItem and updateList change the list and notify the RecyclerView so
 * the affected rows are rebound.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PrescriptionListModel
import am.armboldmind.fastmed.shared.enums.PrescriptionStatusEnum
import am.armboldmind.fastmed.shared.utils.DateUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * updateList replaces mPrescriptionList by reference, so later changes to the passed list show up
 * here.
 */
class PrescriptionListAdapter(private var mPrescriptionList: ArrayList<PrescriptionListModel>, private val mListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<PrescriptionListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_prescription_item, null)
        v.setLayoutParams(RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT))
        return ViewHolder(v);

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mPrescriptionList[position], position, mListener)
    }


    override fun getItemCount(): Int {
        return mPrescriptionList.size
    }

    fun removeItem(position: Int){
        mPrescriptionList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift up and are rebound, so their click listeners capture
        // the new positions. For example, removing row 2 of 5 rebinds the old rows 3 and 4 as 2
        // and 3.
        notifyItemRangeChanged(position, itemCount)
    }

    fun updateList(prescriptionList: ArrayList<PrescriptionListModel>){
        mPrescriptionList = prescriptionList
        // Every visible row is rebound, because no finer change information is given.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: PrescriptionListModel, position: Int, listener: (position: Int) -> Unit) = with(itemView) {
            itemView.findViewById<TextView>(R.id.adapter_prescription_item_name).text = item.prescriptionName
            // A null prescriptionDate throws here.
            itemView.findViewById<TextView>(R.id.adapter_prescription_item_date).text = DateUtil.formatDate(item.prescriptionDate!!)


            // Views are recycled, so each status branch sets the icon's visibility itself: PENDING
            // hides it, and REJECTED or ACCEPTED shows it with a red or green drawable.
            if (item.prescriptionStatus == PrescriptionStatusEnum.PENDING.int)
               itemView.findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription).visibility = View.GONE
            else if (item.prescriptionStatus == PrescriptionStatusEnum.REJECTED.int) {
                itemView.findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_close_red))
            }
            else if(item.prescriptionStatus == PrescriptionStatusEnum.ACCEPTED.int) {
                itemView.findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_done_green))
            }




            // Only accepted prescriptions can be opened
            itemView.setOnClickListener {

                // The position was captured at bind time, so the callback gets the row's position
                // from its last bind.
                if(item.prescriptionStatus == PrescriptionStatusEnum.ACCEPTED.int)
                    listener(position)
            }
        }
    }

}

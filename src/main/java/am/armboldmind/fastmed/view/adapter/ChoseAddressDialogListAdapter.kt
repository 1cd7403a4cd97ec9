/*
 * Shows saved addresses as radio buttons, keeping only one row checked once a selection position
 * is set. The adapter holds that position, and -1 means no selection yet, so each row falls back
 * to its address model's own checked flag. The owner moves the selection through update, which
 * redraws every row.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.AddressModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class ChoseAddressDialogListAdapter(private var mAddressModelList: ArrayList<AddressModel>,
                                    private var mCheckedPosition: Int, private val mListener: (Int) -> Unit)
    : RecyclerView.Adapter<ChoseAddressDialogListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoseAddressDialogListAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_choose_address_dialog_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChoseAddressDialogListAdapter.ViewHolder, position: Int) {
        holder.bind(mAddressModelList[position], mCheckedPosition, mListener)
    }

    override fun getItemCount(): Int {
        return mAddressModelList.size
    }

    fun update(checkedPosition: Int) {
        this.mCheckedPosition = checkedPosition
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AddressModel, checkedPosition: Int, listener: (Int) -> Unit) {
            itemView.findViewById<RadioButton>(R.id.alert_dialog_choose_address_radioButtonAddNewAddress).text = String.format("%s, %s", item.address, item.city)
            // The old listener is cleared first, so setting isChecked below on a recycled holder
            // does not report a selection to the owner.
            itemView.findViewById<RadioButton>(R.id.alert_dialog_choose_address_radioButtonAddNewAddress).setOnCheckedChangeListener(null)
            // With checkedPosition 2, row 2 is checked and every other row is unchecked. With -1,
            // rows mirror item.isChecked, so several rows show checked if several models are
            // flagged.
            if (checkedPosition != -1) {
                itemView.findViewById<RadioButton>(R.id.alert_dialog_choose_address_radioButtonAddNewAddress).isChecked =
                        position == checkedPosition
            } else {
                itemView.findViewById<RadioButton>(R.id.alert_dialog_choose_address_radioButtonAddNewAddress).isChecked = item.isChecked
            }
            itemView.findViewById<RadioButton>(R.id.alert_dialog_choose_address_radioButtonAddNewAddress)
                    .setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            listener.invoke(position)
                        }
                    }
        }
    }
}

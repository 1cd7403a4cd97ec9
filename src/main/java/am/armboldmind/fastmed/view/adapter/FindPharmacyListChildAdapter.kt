/*
 * Shows one pharmacy's addresses inside the nested list of the outer row, with the address, its
 * phone numbers, its working hours, a closed label, and shadow or divider views chosen by the
 * row's place in the list. onBindViewHolder passes the list size along with the position, so bind
 * can tell the first and last rows apart. A tap reports only the address index through the
 * constructor callback, and the parent adapter adds the pharmacy position to it.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PharmacyAddressModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class FindPharmacyListChildAdapter(
    private val mPharmacyAddressList: List<PharmacyAddressModel>,
    private val mListener: (Int) -> Unit
) :
    RecyclerView.Adapter<FindPharmacyListChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_find_pharmacy_child_item, null)
        // With a null root the layout root's own parameters are lost, so full width and content
        // height are set explicitly.
        v.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The size is passed so bind can tell when a row is the last one.
        holder.bind(mPharmacyAddressList[position], position, mPharmacyAddressList.size, mListener)
    }

    override fun getItemCount(): Int {
        return mPharmacyAddressList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: PharmacyAddressModel,
            position: Int,
            listSize: Int,
            listener: (Int) -> Unit
        ) {

            itemView.findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_address).text =
                item.address

            // Joins the phones with a newline between them and none after the last one. For
            // example, ["1", "2"] gives "1\n2", and an empty list leaves the text empty. phones
            // must not be null.
            var phoneString = ""
            for (i in 0 until item.phones!!.size) {
                phoneString += item.phones!![i]

                if (i != item.phones!!.size - 1)
                    phoneString += "\n"
            }
            itemView.findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_phone).text =
                phoneString

            // Round-the-clock addresses show the all_day string. Other addresses show the first
            // five characters of each time, so "09:00:00" and "21:00:00" give "09:00 - 21:00".
            // Both times must be non-null and at least five characters long, or substring throws.
            if (item.isNoctidial!!) {
                itemView
                    .findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_work_hours_from_to).text =
                    itemView.context.resources.getString(R.string.all_day)
            } else {
                itemView
                    .findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_work_hours_from_to).text =
                    String.format(
                        "%s - %s",
                        item.workingHourFrom!!.substring(0, 5),
                        item.workingHourTo!!.substring(0, 5)
                    )
            }

            // isClosed must not be null. It only toggles the closed label and does not affect the
            // hours text.
            if (item.isClosed!!)
                itemView
                    .findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_closed).visibility =
                    View.VISIBLE
            else
                itemView
                    .findViewById<TextView>(R.id.adapter_find_pharmacy_child_item_closed).visibility =
                    View.GONE


            // Only the first row shows the top shadow.
            if (position == 0) {
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_topViewShadow).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_topViewShadow).visibility =
                    View.GONE
            }

            // The last row shows the bottom shadow instead of the divider view. A list with one
            // address therefore shows both the top and the bottom shadow on that row.
            if (position == listSize - 1) {
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_bottomViewShadow).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_bottomView).visibility =
                    View.GONE
            } else {
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_bottomView).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.adapter_find_pharmacy_child_item_bottomViewShadow).visibility =
                    View.GONE
            }

            // The position is the one captured at bind time and is the address index that the
            // parent adapter receives.
            itemView.setOnClickListener {
                listener(position)
            }
        }
    }

}

/*
 * Shows notifications as RecyclerView rows and reports each tap through a callback with the row
 * position and the notification's type. The adapter holds the list it was built with or last given
 * to updateList. updateList swaps that reference and redraws every row. removeItem instead changes
 * the held list in place, so any caller still holding it sees the removal. Each bind styles the
 * row by its seen state and hides the connector views on the final row.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.shared.utils.DateUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NotificationsListAdapter(
    private var mNotificationsList: ArrayList<NotificationsListModel>,
    private val mListener: (position: Int, type: Int?) -> Unit
) : RecyclerView.Adapter<NotificationsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflating with a null root drops the layout parameters from the XML, so the next line
        // sets full width and wrap-content height explicitly.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_notifications_item, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: NotificationsListModel = mNotificationsList[position]
        holder.bind(item, position, mNotificationsList.size, mListener)
    }

    override fun getItemCount(): Int {
        return mNotificationsList.size
    }

    fun updateList(notificationsList: ArrayList<NotificationsListModel>) {
        this.mNotificationsList = notificationsList
        notifyDataSetChanged()
    }

    /**
     * Removes the entry from the held list and animates the row out. The range change then rebinds
     * every later row so their captured positions and last-row check stay current. For example,
     * removing index 2 of 5 leaves 4 rows and rebinds indexes 2 and 3, so the new last row at
     * index 3 hides its connectors.
     */
    fun removeItem(position: Int) {
        mNotificationsList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: NotificationsListModel,
            position: Int,
            listSize: Int,
            listener: (position: Int, type: Int?) -> Unit
        ) {
            with(itemView) {

                // isSeen must be set, since a null value throws NullPointerException here. Both
                // branches set all four views, so a recycled row never keeps the colours or icon
                // of its previous item.
                if (!item.isSeen!!) {

                    findViewById<LinearLayout>(R.id.adapter_notifications_item_layout).setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    findViewById<RelativeLayout>(R.id.adapter_notifications_item_image_layout).setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    findViewById<ImageView>(R.id.adapter_notifications_item_image).setImageDrawable(resources.getDrawable(R.drawable.ic_notification_white))
                    findViewById<TextView>(R.id.adapter_notifications_item_title).setTextColor(resources.getColor(R.color.colorPrimary))

                } else {

                    findViewById<LinearLayout>(R.id.adapter_notifications_item_layout).setBackgroundColor(resources.getColor(R.color.gray1))
                    findViewById<RelativeLayout>(R.id.adapter_notifications_item_image_layout).setBackgroundColor(resources.getColor(R.color.gray1))
                    findViewById<ImageView>(R.id.adapter_notifications_item_image).setImageDrawable(resources.getDrawable(R.drawable.ic_notification_black))
                    findViewById<TextView>(R.id.adapter_notifications_item_title).setTextColor(resources.getColor(R.color.black))
                }

                // Only the final row hides the two bottom connector views; with 3 items, position
                // 2 hides them and positions 0 and 1 show them.
                if (position == listSize - 1) {

                    findViewById<View>(R.id.adapter_notifications_item_bottomView).visibility = View.GONE
                    findViewById<View>(R.id.adapter_notifications_item_image_bottomView).visibility = View.GONE
                } else {

                    findViewById<View>(R.id.adapter_notifications_item_bottomView).visibility = View.VISIBLE
                    findViewById<View>(R.id.adapter_notifications_item_image_bottomView).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.adapter_notifications_item_title).text = item.notificationTitle
                findViewById<TextView>(R.id.adapter_notifications_item_description).text = item.notificationDescription
                // notificationDate must be non-null, or the assertion throws before DateUtil
                // formats it.
                findViewById<TextView>(R.id.adapter_notifications_item_date).text = DateUtil.formatDate(item.notificationDate!!)
                setOnClickListener {
                    listener.invoke(position, item.notificationType)
                }
            }
        }
    }
}

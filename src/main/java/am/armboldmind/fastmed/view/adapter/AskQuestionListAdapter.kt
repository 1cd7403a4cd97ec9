/*
 * Renders a question-and-answer thread in which each entry becomes one of three row kinds in the
 * same layout: a date label, a message from the current person, or a message from someone else.
 * The kind is chosen per entry at bind time by toggling the visibility of three text views. A
 * message's side comes from comparing its sender with the person id stored in shared preferences.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.askquestion.AskQuestionAdapterModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.utils.DateUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class AskQuestionListAdapter(private var mAskQuestionDateList: ArrayList<AskQuestionAdapterModel>)
    : RecyclerView.Adapter<AskQuestionListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_ask_question_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mAskQuestionDateList[position])
    }

    override fun getItemCount(): Int {
        return mAskQuestionDateList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var mShared: SharedPreferencesHelper
        fun bind(item: AskQuestionAdapterModel) {
            mShared = SharedPreferencesHelper(itemView.context)
            // An entry with a send date is treated as a date separator whatever its sender or
            // body. For example, an entry with both a date and a message body shows only the
            // formatted date.
            if (item.sendDate !=null) {
                // Every branch sets all three views' visibility because holders are recycled. A
                // holder that last showed a date row would otherwise keep the date visible next to
                // a message.
                itemView.findViewById<TextView>(R.id.adapter_ask_question_date_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_their_message).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_your_message).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_date_date).text = DateUtil.formatDate(item.sendDate!!)
            } else if (mShared.getIntSharedPreferences(Constants.PERSON_ID) == item.senderId) {
                itemView.findViewById<TextView>(R.id.adapter_ask_question_date_date).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_their_message).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_your_message).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_your_message).text = item.messageBody
            } else {
                itemView.findViewById<TextView>(R.id.adapter_ask_question_date_date).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_your_message).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_their_message).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.adapter_ask_question_message_their_message).text = item.messageBody
            }
        }
    }
}

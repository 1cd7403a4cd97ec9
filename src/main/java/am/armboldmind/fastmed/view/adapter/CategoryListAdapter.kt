/*
 * Lists categories by name. On tap, it tells the owner which row was tapped and whether that
 * category has child nodes or is a leaf.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.CategoryListModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CategoryListAdapter(private val mCategoryFirstList: List<CategoryListModel>,
                          private val mListener: (Int, Int) -> Unit) :
        RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_category_list_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mCategoryFirstList[position], position, mListener)
    }

    override fun getItemCount(): Int {
        return mCategoryFirstList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The listener is given the index passed in at bind time, which is the row's index into
         * the category list.
         */
        fun bind(item: CategoryListModel, position: Int, listener: (Int, Int) -> Unit) {
            itemView.findViewById<TextView>(R.id.adapter_category_list_item_text).text = item.name
            itemView.setOnClickListener {
                // The second argument is 0 when the category has at least one child node. It is 1
                // when the child list is null or empty, so a category with an empty list reports
                // (position, 1).
                if (item.treeViewPageNodes !=null && !item.treeViewPageNodes!!.isEmpty()) {
                    listener.invoke(position, 0)
                } else {
                    listener.invoke(position, 1)
                }
            }
        }
    }
}

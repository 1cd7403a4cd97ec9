/*
 * A click handler for one list row: it keeps the row position it was built with, and on each click
 * passes that position and a fixed code to the listener that the favorites click also reaches.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel

import android.view.View

internal class MedicineListByCategoryItemClick(
    private val holder: MedicineListByCategoryAdapter.ViewHolder,
    private val item: MedicineListModel,
    private val listener: (Int, Int) -> Unit,
    private val position: Int
) : View.OnClickListener {

    /**
     * Sends this row's position with code 0. MedicineListByCategoryFavoritesClick sends code 1.
     */
    override fun onClick(view: View) {
        listener.invoke(position, 0)
    }
}

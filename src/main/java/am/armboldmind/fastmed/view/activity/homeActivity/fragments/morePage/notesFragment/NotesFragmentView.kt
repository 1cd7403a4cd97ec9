/*
 * Display callbacks for the notes screen: an empty state, a list of medicine entries, or a server
 * or network error layout.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import java.util.ArrayList

interface NotesFragmentView {

    fun noNotesList()

    fun showNotesList(medicineList: ArrayList<MedicineListModel>)

    fun showServerErrorLayout()

    fun showNetworkErrorLayout()
}

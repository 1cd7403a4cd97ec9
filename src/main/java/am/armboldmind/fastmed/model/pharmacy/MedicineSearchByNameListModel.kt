package am.armboldmind.fastmed.model.pharmacy

class MedicineSearchByNameListModel {
    var PageCount = 0
    /**
     * One page of search results; Medicines stays null until assigned.
     */
    var Medicines: ArrayList<MedicineListModel>? = null
}

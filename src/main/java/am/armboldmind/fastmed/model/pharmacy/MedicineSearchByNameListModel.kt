package am.armboldmind.fastmed.model.pharmacy

class MedicineSearchByNameListModel {
    var pageCount = 0
    /**
     * One page of search results; medicines stays null until assigned.
     */
    var medicines: ArrayList<MedicineListModel>? = null
}

/*
 * Mutable holder of a name, item quantity and page number, which starts at 1.
 */
package am.armboldmind.fastmed.model.pharmacy

class MedicineSearchByNameModel {
    var name: String? = null
    var itemQuantity = 0
    var pageNumber = 1
}

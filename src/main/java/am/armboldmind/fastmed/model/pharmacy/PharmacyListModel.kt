/*
 * Plain holder of an id, name, attachment, address list and nullable flag.
 */
package am.armboldmind.fastmed.model.pharmacy

class PharmacyListModel {
    var id = 0
    var name: String? = null
    var attachment: String? = null
    var addressList: List<PharmacyAddressModel>? = null
    var openBool: Boolean? = false
}

package am.armboldmind.fastmed.model.pharmacy

class PharmacyListModel {
    var Id = 0
    var Name: String? = null
    var Attachment: String? = null
    /**
     * Each pharmacy may list several addresses; null until assigned.
     */
    var AddressList: List<PharmacyAddressModel>? = null
    var OpenBool: Boolean? = false
}

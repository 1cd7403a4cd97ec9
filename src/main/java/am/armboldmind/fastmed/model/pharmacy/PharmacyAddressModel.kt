/*
 * Plain holder for one address: coordinates, phones, working hours, and three nullable flags that
 * default to false.
 */
package am.armboldmind.fastmed.model.pharmacy

class PharmacyAddressModel {
    var address: String? = null
    var id = 0
    var longitude = 0.0
    var latitude = 0.0
    var phones: List<String>? = null
    var workingHourFrom: String? = null
    var workingHourTo: String? = null
    var isClosed: Boolean? = false
    var isChecked: Boolean? = false
    var isNoctidial: Boolean? = false
}

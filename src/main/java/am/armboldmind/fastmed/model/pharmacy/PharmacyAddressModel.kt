package am.armboldmind.fastmed.model.pharmacy

class PharmacyAddressModel {
    var Address: String? = null
    var Id = 0
    var Longitude = 0.0
    var Latitude = 0.0
    var Phones: List<String>? = null
    var WorkingHourFrom: String? = null
    var WorkingHourTo: String? = null
    /**
     * Boolean flags are nullable; false is only the initial default value.
     */
    var IsClosed: Boolean? = false
    var IsChecked: Boolean? = false
    var IsNoctidial: Boolean? = false
}

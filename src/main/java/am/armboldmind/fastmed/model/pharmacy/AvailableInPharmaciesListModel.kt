package am.armboldmind.fastmed.model.pharmacy

import kotlin.math.roundToInt

class AvailableInPharmaciesListModel {
    var Attachment: String? = null
    var Address: String? = null
    var AddressId = 0
    var Name: String? = null
    var Id = 0
    var ExpiryDate: String? = null
    /**
     * Price getters round to one decimal on every read; the stored field keeps full precision.
     */
    var OldPrice = 0.0
        get() = roundPrice(field)
    var NewPrice = 0.0
        get() = roundPrice(field)
    var OldPeacePrice = 0.0
        get() = roundPrice(field)
    var NewPeacePrice = 0.0
        get() = roundPrice(field)
    var Longitude = 0.0
    var Latitude = 0.0
    var MedicineQuantity = 0.0
    var IsSale: Boolean? = false
    var IsChecked: Boolean? = false
    var Phones: List<String>? = null
    var WorkingHourFrom: String? = null
    var WorkingHourTo: String? = null
    var OpenBool: Boolean? = false
    var IsClosed: Boolean? = false
    var IsNoctidial: Boolean? = false

    // Rounds to one decimal place
    private fun roundPrice(value: Double): Double {
        // Example: 7.25 becomes 72.5, rounds up to 73, and returns 7.3.
        val y = value * 10
        return y.roundToInt() / 10.0
    }
}

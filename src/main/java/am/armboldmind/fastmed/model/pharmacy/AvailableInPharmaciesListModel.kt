/*
 * Serializable holder of a pharmacy address, its location, hours, phones, flags and four prices;
 * each price getter rounds the stored value through roundPrice on every read, while the backing
 * field keeps what was set.
 */
package am.armboldmind.fastmed.model.pharmacy

import java.io.Serializable
import kotlin.math.roundToInt

class AvailableInPharmaciesListModel : Serializable {
    var attachment: String? = null
    var address: String? = null
    var addressId = 0
    var name: String? = null
    var id = 0
    var expiryDate: String? = null
    var oldPrice = 0.0
        get() = roundPrice(field)
    var newPrice = 0.0
        get() = roundPrice(field)
    var oldPeacePrice = 0.0
        get() = roundPrice(field)
    var newPeacePrice = 0.0
        get() = roundPrice(field)
    var longitude = 0.0
    var latitude = 0.0
    var medicineQuantity = 0.0
    var isSale: Boolean? = false
    var isChecked: Boolean? = false
    var phones: List<String>? = null
    var workingHourFrom: String? = null
    var workingHourTo: String? = null
    var openBool: Boolean? = false
    var isClosed: Boolean? = false
    var isNoctidial: Boolean? = false

    // Rounds to one decimal place
    private fun roundPrice(value: Double): Double {
        val y = value * 10
        // Example: 12.36 becomes 123.6, roundToInt gives 124, so 12.4 is returned; a NaN price
        // makes roundToInt throw.
        return y.roundToInt() / 10.0
    }
}

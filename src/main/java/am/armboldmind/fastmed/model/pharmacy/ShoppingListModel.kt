/*
 * Holds one shopping-list line (medicine, pharmacy, address, prices, quantity and count) and makes
 * it Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor form a pair. The constructor must read each field in exactly the order, and with the
 * same type, that writeToParcel writes it, and that order differs from declaration order. CREATOR
 * is what Android uses to rebuild instances from a Parcel.
 */
package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

class ShoppingListModel() : Parcelable {
    /**
     * These nullable flags go through writeValue and readValue, so a null survives the round trip.
     * The defaults apply only to objects built with the empty constructor.
     */
    var isSale: Boolean?=false
    var isOnlyWithPrescription: Boolean?=false
    var byThePeace: Boolean?=true
    var count: Int=1
    var medicineId: Int=0
    var medicineName: String? = null
    var medicineImagePath: String? = null
    var pharmacyId: Int=0
    var pharmacyName: String? = null
    var addressId: Int=0
    var addressName: String? = null
    var oldPrice: Double=0.0
    var newPrice: Double=0.0
    var medicineQuantity: Double=0.0
    var payment: Double=0.0

    /**
     * Reads in writeToParcel's order. Adding a field means adding it at the same position in both
     * methods, otherwise every later value is read from the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        medicineId = parcel.readInt()
        medicineName = parcel.readString()
        medicineImagePath = parcel.readString()
        pharmacyId = parcel.readInt()
        pharmacyName = parcel.readString()
        addressId = parcel.readInt()
        addressName = parcel.readString()
        // as? gives null instead of throwing if the stored value is not a Boolean.
        isSale = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isOnlyWithPrescription = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        byThePeace = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        oldPrice = parcel.readDouble()
        newPrice = parcel.readDouble()
        medicineQuantity = parcel.readDouble()
        payment = parcel.readDouble()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicineId)
        parcel.writeString(medicineName)
        parcel.writeString(medicineImagePath)
        parcel.writeInt(pharmacyId)
        parcel.writeString(pharmacyName)
        parcel.writeInt(addressId)
        parcel.writeString(addressName)
        parcel.writeValue(isSale)
        parcel.writeValue(isOnlyWithPrescription)
        parcel.writeValue(byThePeace)
        parcel.writeDouble(oldPrice)
        parcel.writeDouble(newPrice)
        parcel.writeDouble(medicineQuantity)
        parcel.writeDouble(payment)
        parcel.writeInt(count)
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android requires a static field named CREATOR, and a companion object named CREATOR is
     * exposed under that name.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingListModel> {
        override fun createFromParcel(parcel: Parcel): ShoppingListModel {
            return ShoppingListModel(parcel)
        }

        /**
         * Every slot starts as null, and the framework fills them.
         */
        override fun newArray(size: Int): Array<ShoppingListModel?> {
            return arrayOfNulls(size)
        }
    }
}

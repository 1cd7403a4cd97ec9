/*
 * Holds one address with coordinates and a selection flag so it can travel through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

open class AddressModel() : Parcelable {
    var city:String?=null
    var district:String?=null
    var address:String?=null
    var apartment:String?=null
    /**
     * Latitude and longitude default to 0.0, so an unset location looks the same as a point at
     * 0,0.
     */
    var latitude:Double=0.0
    var longitude:Double=0.0
    var additional:String?=null
    var isChecked:Boolean=false

    /**
     * Each read must match writeToParcel field for field. Swapping two strings silently exchanges
     * their values, and reading a string where a double was written shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        city = parcel.readString()
        district = parcel.readString()
        address = parcel.readString()
        apartment = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        additional = parcel.readString()
        // isChecked travels as one byte, 1 or 0. Any nonzero byte reads back as true.
        isChecked = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(address)
        parcel.writeString(apartment)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(additional)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this companion by the name CREATOR. It always builds a plain
     * AddressModel, even for a subclass.
     */
    companion object CREATOR : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            return AddressModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}

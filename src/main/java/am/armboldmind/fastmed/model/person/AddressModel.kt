package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are parceled in declaration order. The Parcel constructor must read them in exactly the
 * order writeToParcel writes them.
 */
open class AddressModel() : Parcelable {
    var City:String?=null
    var District:String?=null
    var Address:String?=null
    var Apartment:String?=null
    var Latitude:Double=0.0
    var Longitude:Double=0.0
    var Additional:String?=null
    var IsChecked:Boolean=false

    constructor(parcel: Parcel) : this() {
        City = parcel.readString()
        District = parcel.readString()
        Address = parcel.readString()
        Apartment = parcel.readString()
        Latitude = parcel.readDouble()
        Longitude = parcel.readDouble()
        Additional = parcel.readString()
        // IsChecked travels as one byte, 1 or 0. Any nonzero byte reads back as true.
        IsChecked = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(City)
        parcel.writeString(District)
        parcel.writeString(Address)
        parcel.writeString(Apartment)
        parcel.writeDouble(Latitude)
        parcel.writeDouble(Longitude)
        parcel.writeString(Additional)
        parcel.writeByte(if (IsChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always builds a plain AddressModel, even when a subclass was written.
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

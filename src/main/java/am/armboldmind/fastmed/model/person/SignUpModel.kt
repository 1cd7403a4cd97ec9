package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

/**
 * CREATOR always builds a plain SignUpModel, so a subclass comes back as the base type.
 */
open class SignUpModel() : Parcelable {
    var Address: String? = null
    var City: String? = null
    var Country: String? = null
    var DateOfBirth: String? = null
    var Email: String? = null
    var Password: String? = null
    var ConfirmPassword: String? = null
    var FirstName: String? = null
    var LastName: String? = null
    var PhoneNumber: String? = null

    /**
     * Ten strings are read in the same order writeToParcel writes them. Swapping two lines
     * silently swaps their values, since all share one type.
     */
    constructor(parcel: Parcel) : this() {
        Address = parcel.readString()
        City = parcel.readString()
        Country = parcel.readString()
        DateOfBirth = parcel.readString()
        Email = parcel.readString()
        Password = parcel.readString()
        ConfirmPassword = parcel.readString()
        FirstName = parcel.readString()
        LastName = parcel.readString()
        PhoneNumber = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(City)
        parcel.writeString(Country)
        parcel.writeString(DateOfBirth)
        parcel.writeString(Email)
        parcel.writeString(Password)
        parcel.writeString(ConfirmPassword)
        parcel.writeString(FirstName)
        parcel.writeString(LastName)
        parcel.writeString(PhoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpModel> {
        override fun createFromParcel(parcel: Parcel): SignUpModel {
            return SignUpModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpModel?> {
            return arrayOfNulls(size)
        }
    }
}

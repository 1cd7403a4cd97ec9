/*
 * Collects registration form fields as ten nullable strings and lets them move through an Android
 * Parcel. writeToParcel writes them in a fixed order, and the Parcel constructor reads them back
 * in that order. Because the class is open, fields a subclass adds are not parceled unless it
 * overrides writeToParcel and adds a matching reader.
 */
package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

open class SignUpModel() : Parcelable {
    var address: String? = null
    var city: String? = null
    var country: String? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var password: String? = null
    /**
     * confirmPassword is carried next to password and is not compared with it in this class.
     */
    var confirmPassword: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null

    /**
     * writeString accepts null and readString returns it, so any field left unset comes back null
     * after the round trip.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readString()
        city = parcel.readString()
        country = parcel.readString()
        dateOfBirth = parcel.readString()
        email = parcel.readString()
        password = parcel.readString()
        confirmPassword = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        phoneNumber = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
    }

    /**
     * Returns 0 because none of the fields written here are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel always builds a plain SignUpModel, so a subclass instance comes back as the
     * base type with only these ten fields.
     */
    companion object CREATOR : Parcelable.Creator<SignUpModel> {
        override fun createFromParcel(parcel: Parcel): SignUpModel {
            return SignUpModel(parcel)
        }

        override fun newArray(size: Int): Array<SignUpModel?> {
            return arrayOfNulls(size)
        }
    }
}

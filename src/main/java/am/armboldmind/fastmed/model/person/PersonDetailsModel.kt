/*
 * Carries a person's profile fields, saved addresses and a list of subscription integers through
 * an Android Parcel. writeToParcel and the Parcel constructor must name the fields in the same
 * order. The nested addresses are parceled by AddressModel's own CREATOR, so that class's field
 * order becomes part of this one's format. CREATOR links the framework to the Parcel constructor.
 */
package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

class PersonDetailsModel() : Parcelable {
    var addressesList: ArrayList<AddressModel>? = null
    var address:String?=null
    var city:String?=null
    /**
     * The integer ids and the notification count default to 0 and are parceled as plain ints, so a
     * missing value reads back as 0, never null.
     */
    var conversationId:Int=0
    var country:String?=null
    var email:String?=null
    var dateOfBirth:String?=null
    var firstName:String?=null
    var lastName:String?=null
    var personId:Int=0
    var phoneNumber:String?=null
    var subscription:ArrayList<Int>?=null
    var unSeenNotificationCount:Int=0

    constructor(parcel: Parcel) : this() {
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // AddressModel.CREATOR. If a null list was written, it reads back as null rather than
        // empty.
        addressesList = parcel.createTypedArrayList(AddressModel.CREATOR)
        address = parcel.readString()
        city = parcel.readString()
        conversationId = parcel.readInt()
        country = parcel.readString()
        email = parcel.readString()
        dateOfBirth = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        personId = parcel.readInt()
        phoneNumber = parcel.readString()
        // readArrayList returns the boxed Integers that writeList stored, untyped, so the cast to
        // ArrayList<Int> is unchecked. A list written as null comes back null.
        @Suppress("UNCHECKED_CAST")
        subscription = parcel.readArrayList(Int::class.java.classLoader) as ArrayList<Int>?
        unSeenNotificationCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(addressesList)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeInt(conversationId)
        parcel.writeString(country)
        parcel.writeString(email)
        parcel.writeString(dateOfBirth)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(personId)
        parcel.writeString(phoneNumber)
        // writeList tags each element with its type. That lets readArrayList rebuild the Integers
        // in the same order.
        parcel.writeList(subscription as List<*>?)
        parcel.writeInt(unSeenNotificationCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonDetailsModel> {
        override fun createFromParcel(parcel: Parcel): PersonDetailsModel {
            return PersonDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<PersonDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}

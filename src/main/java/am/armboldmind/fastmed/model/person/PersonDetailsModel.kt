package am.armboldmind.fastmed.model.person

import android.os.Parcel
import android.os.Parcelable

class PersonDetailsModel() : Parcelable {
    var AddressesList: ArrayList<AddressModel>? = null
    var Address:String?=null
    var City:String?=null
    var ConversationId:Int=0
    var Country:String?=null
    var Email:String?=null
    var DateOfBirth:String?=null
    var FirstName:String?=null
    var LastName:String?=null
    var PersonId:Int=0
    var PhoneNumber:String?=null
    var Subscription:ArrayList<Int>?=null
    var UnSeenNotificationCount:Int=0

    /**
     * Reads must follow writeToParcel field for field. A new field has to go at the same spot in
     * both, or every later value shifts.
     */
    constructor(parcel: Parcel) : this() {
        // A null list written by writeTypedList reads back as null, not as an empty list.
        AddressesList = parcel.createTypedArrayList(AddressModel.CREATOR)
        Address = parcel.readString()
        City = parcel.readString()
        ConversationId = parcel.readInt()
        Country = parcel.readString()
        Email = parcel.readString()
        DateOfBirth = parcel.readString()
        FirstName = parcel.readString()
        LastName = parcel.readString()
        PersonId = parcel.readInt()
        PhoneNumber = parcel.readString()
        // readArrayList yields boxed Integers and the cast is unchecked, so a non-Int entry would
        // only fail when it is used.
        @Suppress("UNCHECKED_CAST")
        Subscription = parcel.readArrayList(Int::class.java.classLoader) as ArrayList<Int>?
        UnSeenNotificationCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(AddressesList)
        parcel.writeString(Address)
        parcel.writeString(City)
        parcel.writeInt(ConversationId)
        parcel.writeString(Country)
        parcel.writeString(Email)
        parcel.writeString(DateOfBirth)
        parcel.writeString(FirstName)
        parcel.writeString(LastName)
        parcel.writeInt(PersonId)
        parcel.writeString(PhoneNumber)
        parcel.writeList(Subscription)
        parcel.writeInt(UnSeenNotificationCount)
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

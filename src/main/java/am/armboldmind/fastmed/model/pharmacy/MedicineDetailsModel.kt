/*
 * Parcelable holder of a medicine's texts, flags, manufacturer data, the pharmacies listing it and
 * its attachments. The three booleans travel as single bytes, and the two lists travel as
 * Java-serialized objects, which works because both element classes implement Serializable.
 * Reading and writing must keep the same field order.
 */
package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

class MedicineDetailsModel() : Parcelable {
    var id = 0
    var name: String? = null
    var description: String? = null
    var whatIs: String? = null
    var howToUse: String? = null
    var isOnlyWithPrescription = false
    var isFavorite = false
    var isNotes = false
    var manufacturerCountry: String? = null
    var manufacturerCompany: String? = null
    /**
     * lateinit: reading pharmacyList before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pharmacyList: ArrayList<AvailableInPharmaciesListModel>
    var attachments: ArrayList<Attachments>? = null

    /**
     * Restores the fields written by writeToParcel, in the same order; the two lists come back
     * through their Java serialization.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        description = parcel.readString()
        whatIs = parcel.readString()
        howToUse = parcel.readString()
        // Any non-zero byte reads as true; writeToParcel writes each flag as 1 or 0.
        isOnlyWithPrescription = parcel.readByte() != 0.toByte()
        isFavorite = parcel.readByte() != 0.toByte()
        isNotes = parcel.readByte() != 0.toByte()
        manufacturerCountry = parcel.readString()
        manufacturerCompany = parcel.readString()
        // The cast checks only that the object is an ArrayList; element types are not checked
        // until items are used.
        @Suppress("UNCHECKED_CAST")
        pharmacyList = parcel.readSerializable() as ArrayList<AvailableInPharmaciesListModel>
        // The nullable cast lets an attachments list that was written as null come back as null.
        @Suppress("UNCHECKED_CAST")
        attachments = parcel.readSerializable() as ArrayList<Attachments>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(whatIs)
        parcel.writeString(howToUse)
        parcel.writeByte(if (isOnlyWithPrescription) 1 else 0)
        parcel.writeByte(if (isFavorite) 1 else 0)
        parcel.writeByte(if (isNotes) 1 else 0)
        parcel.writeString(manufacturerCountry)
        parcel.writeString(manufacturerCompany)
        // Parceling fails at this line if pharmacyList was never assigned.
        parcel.writeSerializable(pharmacyList)
        parcel.writeSerializable(attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineDetailsModel> {
        override fun createFromParcel(parcel: Parcel): MedicineDetailsModel {
            return MedicineDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<MedicineDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}

package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

class MedicineDetailsModel() : Parcelable {
    var Id = 0
    var Name: String? = null
    var Description: String? = null
    var WhatIs: String? = null
    var HowToUse: String? = null
    var IsOnlyWithPrescription = false
    var IsFavorite = false
    var IsNotes = false
    var ManufacturerCountry: String? = null
    var ManufacturerCompany: String? = null
    /**
     * lateinit: reading PharmacyList before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var PharmacyList: ArrayList<AvailableInPharmaciesListModel>
    var Attachments: ArrayList<Attachments>? = null

    /**
     * Restores only the fields written by writeToParcel, in the same order; the two lists keep
     * their constructed state.
     */
    constructor(parcel: Parcel) : this() {
        Id = parcel.readInt()
        Name = parcel.readString()
        Description = parcel.readString()
        WhatIs = parcel.readString()
        HowToUse = parcel.readString()
        // Each Boolean is sent as one byte: 1 for true and 0 for false.
        IsOnlyWithPrescription = parcel.readByte() != 0.toByte()
        IsFavorite = parcel.readByte() != 0.toByte()
        IsNotes = parcel.readByte() != 0.toByte()
        ManufacturerCountry = parcel.readString()
        ManufacturerCompany = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeString(Name)
        parcel.writeString(Description)
        parcel.writeString(WhatIs)
        parcel.writeString(HowToUse)
        parcel.writeByte(if (IsOnlyWithPrescription) 1 else 0)
        parcel.writeByte(if (IsFavorite) 1 else 0)
        parcel.writeByte(if (IsNotes) 1 else 0)
        parcel.writeString(ManufacturerCountry)
        parcel.writeString(ManufacturerCompany)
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

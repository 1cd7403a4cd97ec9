package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field must be read in the constructor in exactly the order writeToParcel writes it.
 * Adding, removing or reordering a field in only one of the two shifts every later read.
 */
class ShoppingListModel() : Parcelable {
    var IsSale: Boolean?=false
    var IsOnlyWithPrescription: Boolean?=false
    var ByThePeace: Boolean?=true
    var Count: Int=1
    var MedicineId: Int=0
    var MedicineName: String? = null
    var MedicineImagePath: String? = null
    var PharmacyId: Int=0
    var PharmacyName: String? = null
    var AddressId: Int=0
    var AddressName: String? = null
    var OldPrice: Double=0.0
    var NewPrice: Double=0.0
    var MedicineQuantity: Double=0.0
    var Payment: Double=0.0

    /**
     * Starts from this(), so the defaults above apply, and then each one is overwritten from the
     * parcel.
     */
    constructor(parcel: Parcel) : this() {
        MedicineId = parcel.readInt()
        MedicineName = parcel.readString()
        MedicineImagePath = parcel.readString()
        PharmacyId = parcel.readInt()
        PharmacyName = parcel.readString()
        AddressId = parcel.readInt()
        AddressName = parcel.readString()
        // writeValue/readValue keep a null Boolean as null. as? gives null if a value of another
        // type is read.
        IsSale = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        IsOnlyWithPrescription = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ByThePeace = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        OldPrice = parcel.readDouble()
        NewPrice = parcel.readDouble()
        MedicineQuantity = parcel.readDouble()
        Payment = parcel.readDouble()
        Count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MedicineId)
        parcel.writeString(MedicineName)
        parcel.writeString(MedicineImagePath)
        parcel.writeInt(PharmacyId)
        parcel.writeString(PharmacyName)
        parcel.writeInt(AddressId)
        parcel.writeString(AddressName)
        parcel.writeValue(IsSale)
        parcel.writeValue(IsOnlyWithPrescription)
        parcel.writeValue(ByThePeace)
        parcel.writeDouble(OldPrice)
        parcel.writeDouble(NewPrice)
        parcel.writeDouble(MedicineQuantity)
        parcel.writeDouble(Payment)
        parcel.writeInt(Count)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild instances. Renaming this companion
     * breaks unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingListModel> {
        override fun createFromParcel(parcel: Parcel): ShoppingListModel {
            return ShoppingListModel(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingListModel?> {
            return arrayOfNulls(size)
        }
    }
}

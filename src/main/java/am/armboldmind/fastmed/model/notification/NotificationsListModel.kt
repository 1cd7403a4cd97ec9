package am.armboldmind.fastmed.model.notification

import android.os.Parcel
import android.os.Parcelable

class NotificationsListModel() : Parcelable {

    var NotificationId = 0

    var NotificationTitle: String? = null

    var NotificationDescription: String? = null

    var NotificationDate: String? = null

    var IsSeen: Boolean? = false

    var NotificationType: Int = 0

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one order without
     * the other misreads every later field.
     */
    constructor(parcel: Parcel) : this() {
        NotificationId = parcel.readInt()
        NotificationTitle = parcel.readString()
        NotificationDescription = parcel.readString()
        NotificationDate = parcel.readString()
        // IsSeen goes through writeValue/readValue so that null survives the round trip. A
        // non-Boolean value becomes null through as?.
        IsSeen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        NotificationType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(NotificationId)
        parcel.writeString(NotificationTitle)
        parcel.writeString(NotificationDescription)
        parcel.writeString(NotificationDate)
        parcel.writeValue(IsSeen)
        parcel.writeInt(NotificationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationsListModel> {
        override fun createFromParcel(parcel: Parcel): NotificationsListModel {
            return NotificationsListModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsListModel?> {
            return arrayOfNulls(size)
        }
    }
}

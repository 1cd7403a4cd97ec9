/*
 * Makes a notification record Parcelable so it can be passed between Android components. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package am.armboldmind.fastmed.model.notification

import android.os.Parcel
import android.os.Parcelable

class NotificationsListModel() : Parcelable {

    var notificationId = 0

    var notificationTitle: String? = null

    var notificationDescription: String? = null

    var notificationDate: String? = null

    var isSeen: Boolean? = false

    var notificationType: Int = 0

    constructor(parcel: Parcel) : this() {
        notificationId = parcel.readInt()
        notificationTitle = parcel.readString()
        notificationDescription = parcel.readString()
        notificationDate = parcel.readString()
        // isSeen goes through writeValue/readValue so that null survives the round trip. A
        // non-Boolean value becomes null through as?.
        isSeen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        notificationType = parcel.readInt()
    }

    /**
     * The write order must match the parcel constructor's read order field for field. A new field
     * has to be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationId)
        parcel.writeString(notificationTitle)
        parcel.writeString(notificationDescription)
        parcel.writeString(notificationDate)
        parcel.writeValue(isSeen)
        parcel.writeInt(notificationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so Android finds it as the Parcelable creator. newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<NotificationsListModel> {
        override fun createFromParcel(parcel: Parcel): NotificationsListModel {
            return NotificationsListModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsListModel?> {
            return arrayOfNulls(size)
        }
    }
}

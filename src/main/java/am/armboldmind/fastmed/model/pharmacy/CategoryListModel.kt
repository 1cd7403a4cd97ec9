package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

/**
 * Recursive category tree; each node parcels its own child nodes.
 */
class CategoryListModel() : Parcelable {
    var Id = 0
    var ParentId = 0
    var Name: String? = null
    var TreeViewPageNodes: List<CategoryListModel>? = null

    /**
     * Reads must follow the order in writeToParcel exactly; a null child list comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        Id = parcel.readInt()
        ParentId = parcel.readInt()
        Name = parcel.readString()
        TreeViewPageNodes = parcel.createTypedArrayList(CategoryListModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeInt(ParentId)
        parcel.writeString(Name)
        parcel.writeTypedList(TreeViewPageNodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryListModel> {
        override fun createFromParcel(parcel: Parcel): CategoryListModel {
            return CategoryListModel(parcel)
        }

        override fun newArray(size: Int): Array<CategoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}

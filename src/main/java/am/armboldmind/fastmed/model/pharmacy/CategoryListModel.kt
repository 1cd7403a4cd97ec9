/*
 * Parcelable category node whose treeViewPageNodes holds children of the same type, so a whole
 * tree is written and rebuilt recursively through the CREATOR companion.
 */
package am.armboldmind.fastmed.model.pharmacy

import android.os.Parcel
import android.os.Parcelable

class CategoryListModel() : Parcelable {
    var id = 0
    var parentId = 0
    var name: String? = null
    var treeViewPageNodes: List<CategoryListModel>? = null

    /**
     * Reads in the exact order writeToParcel writes: id, parentId, name, then the child list.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        parentId = parcel.readInt()
        name = parcel.readString()
        // A null child list written by writeTypedList comes back as null here.
        treeViewPageNodes = parcel.createTypedArrayList(CategoryListModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeTypedList(treeViewPageNodes)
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

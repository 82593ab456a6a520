package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What VodCategoryActivity opens on (extra "args"): the category to browse and the grid position to show in its
 * page line (the screen's `CategoryArgs`; that name is the category dialogs' arguments here).
 */
data class VodCategoryArgs(@JvmField val category: Category, @JvmField val selectedIndex: Int = 0) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(category)
        parcel.writeInt(selectedIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VodCategoryArgs> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel) =
                VodCategoryArgs(parcel.readSerializable() as Category, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<VodCategoryArgs>(size)
        }
    }
}

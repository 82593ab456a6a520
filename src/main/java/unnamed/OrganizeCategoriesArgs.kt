package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the organise-categories screen (OrganizeCategoriesActivity) opens with: the content type
 * (categoryMode), the portal's id (categoryId) and the category to select (currentCategoryId).
 * In a parcel the two ids come before the type, as MultiTypeParcelCreator (kind 4) reads it back.
 */
data class OrganizeCategoriesArgs(
    val categoryMode: Int,
    val categoryId: Long,
    val currentCategoryId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeLong(currentCategoryId)
        parcel.writeInt(categoryMode)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = MultiTypeParcelCreator(4) as Parcelable.Creator<OrganizeCategoriesArgs>
    }
}

package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * How a list of channels or movies is sorted: by which field, and whether the order is reversed.
 * It travels between screens in intents, so it is Parcelable.
 */
data class SortOption(val sortOrder: SortOrder, val isSortReverse: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sortOrder.name)
        dest.writeInt(if (isSortReverse) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortOption> = object : Parcelable.Creator<SortOption> {
            override fun createFromParcel(source: Parcel): SortOption =
                SortOption(SortOrder.valueOf(source.readString()!!), source.readInt() != 0)

            override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
        }

        /** The order a list takes while the user has chosen none: by number. */
        @JvmStatic
        fun defaultSortOrder(): SortOption = SortOption(SortOrder.SORT_BY_NUMBER, true)
    }
}

package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The sort screen's answer: the [id] of the request it was opened with and the option clicked. */
data class SortFilter(val id: Long, val sortOption: SortOption?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(sortOption, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = MultiTypeParcelCreator(14) as Parcelable.Creator<SortFilter>
    }
}

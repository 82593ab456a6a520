package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The sort screen's input (ActivitySortingOptions' `args`): the request's [id] (the category's),
 * the category type (1 channels, 2/3 movies, 4 radio), the option chosen now, and the portal's
 * category id the API's sort options are asked for (null: none).
 */
data class SortChannelsRequest @JvmOverloads constructor(
    val id: Long,
    val categoryType: Int,
    val selectedOption: SortOption?,
    val categoryId: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(categoryType)
        dest.writeParcelable(selectedOption, flags)
        if (categoryId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(categoryId) }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = MultiTypeParcelCreator(13) as Parcelable.Creator<SortChannelsRequest>
    }
}

/** ActivitySortingOptions' name for its arguments. */
typealias SortingArgs = SortChannelsRequest

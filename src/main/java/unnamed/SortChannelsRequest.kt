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
        @JvmField
        val CREATOR: Parcelable.Creator<SortChannelsRequest> = object : Parcelable.Creator<SortChannelsRequest> {
            override fun createFromParcel(source: Parcel): SortChannelsRequest = SortChannelsRequest(
                source.readLong(), source.readInt(),
                source.readParcelable(SortChannelsRequest::class.java.classLoader),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<SortChannelsRequest?> = arrayOfNulls(size)
        }
    }
}

/** ActivitySortingOptions' name for its arguments. */
typealias SortingArgs = SortChannelsRequest

package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * SearchActivity's arguments: what is searched ([type]: 1 live TV, 2 movies, 3 TV series, 4 an actor's titles, as
 * its applyCategory and SearchPager read it) and the category searched in ([category], null for all).
 */
open class SearchArgs(val type: Int, val category: Long?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeValue(category)
        parcel.writeString((this as? SearchArgsWithQuery)?.query)
    }

    override fun toString(): String = "SearchArgs(type=$type, category=$category)"

    companion object {
        /** Both kinds: the arguments with a query come back as [SearchArgsWithQuery]. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchArgs> {
            override fun createFromParcel(parcel: Parcel): SearchArgs {
                val type = parcel.readInt()
                val category = parcel.readValue(Long::class.java.classLoader) as Long?
                val query = parcel.readString()
                return if (query == null) SearchArgs(type, category) else SearchArgsWithQuery(type, category, query)
            }

            override fun newArray(size: Int): Array<SearchArgs?> = arrayOfNulls(size)
        }
    }
}

/** The arguments of a search that starts with [query] typed in. */
open class SearchArgsWithQuery(type: Int, category: Long?, val query: String) : SearchArgs(type, category)

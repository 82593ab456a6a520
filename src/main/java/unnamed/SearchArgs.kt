package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the search screen (SearchActivity) opens with, under "args": the content type searched and its category. */
open class SearchArgs(val type: Int, val category: Long?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeValue(category)
        parcel.writeString((this as? QuerySearchArgs)?.query)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchArgs> {
            override fun createFromParcel(parcel: Parcel): SearchArgs {
                val type = parcel.readInt()
                val category = parcel.readValue(Long::class.java.classLoader) as Long?
                val query = parcel.readString()
                return if (query != null) QuerySearchArgs(type, category, query) else SearchArgs(type, category)
            }

            override fun newArray(size: Int): Array<SearchArgs?> = arrayOfNulls(size)
        }
    }
}

/** Search arguments that start with a query typed in (the actor list's actor name). */
class QuerySearchArgs(type: Int, category: Long?, val query: String) : SearchArgs(type, category)

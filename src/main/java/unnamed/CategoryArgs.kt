package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What a "put into categories" dialog (a BaseCategoryActivity, extra "args") works on. */
abstract class CategoryArgs : Parcelable {
    override fun describeContents(): Int = 0
}

/** The channel of row id [channelId], whose user categories and favourites lists AddChannelToCategoryActivity edits. */
class AddChannelArgs(@JvmField val channelId: Long) : CategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(channelId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddChannelArgs> {
            override fun createFromParcel(parcel: Parcel) = AddChannelArgs(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<AddChannelArgs>(size)
        }
    }
}

/** The live TV list's name for the same arguments. */
typealias AddChannelToCategoryArgs = AddChannelArgs

/** The movie dialog's name for the arguments. */
typealias Args = CategoryArgs

/**
 * The movie of row id [portalId] whose user categories and favourites lists AddMovieToCategoryActivity edits,
 * among the categories of type [categoryId] (2: movies, 3: series); the dialog reads the two under these names.
 */
class AddMovieArgs(@JvmField val portalId: Long, @JvmField val categoryId: Int) : CategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(portalId)
        parcel.writeInt(categoryId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddMovieArgs> {
            override fun createFromParcel(parcel: Parcel) = AddMovieArgs(parcel.readLong(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<AddMovieArgs>(size)
        }
    }
}

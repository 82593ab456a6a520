package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The actor search's arguments (ParcelableArgsContract's input), as ActorListFragment's pick of an actor gives them:
 * SearchActivity's type 4 with the actor's name as its text, the TMDB person's id ([personId]) and the content type of
 * the list the actor was picked in ([categoryType]: 2 movies, 3 series, whose credits SearchPagingSource searches).
 */
class ContractArgs(val categoryType: Int, val personId: Long, query: String) : SearchArgsWithQuery(4, null, query) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryType)
        parcel.writeLong(personId)
        parcel.writeString(query)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContractArgs> {
            override fun createFromParcel(parcel: Parcel) = ContractArgs(parcel.readInt(), parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int): Array<ContractArgs?> = arrayOfNulls(size)
        }
    }
}

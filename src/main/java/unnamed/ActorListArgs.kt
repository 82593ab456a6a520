package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the actor list (ActorListFragment) opens with, under "args": the content type of the movie
 * it belongs to (MovieInfoActivity passes its category type; the fragment keeps it as its index)
 * and the cast.
 */
class ActorListArgs(val index: Int, val actors: ActorListHolder) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        actors.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActorListArgs> {
            override fun createFromParcel(parcel: Parcel): ActorListArgs =
                ActorListArgs(parcel.readInt(), ActorListHolder.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ActorListArgs?> = arrayOfNulls(size)
        }
    }
}

package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The cast handed to the actor list (ActorListFragment): TMDB person id, name and picture of each actor, in order. */
class ActorListHolder(val items: List<Actor>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (actor in items) {
            parcel.writeLong(actor.id)
            parcel.writeString(actor.name)
            parcel.writeString(actor.imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActorListHolder> {
            override fun createFromParcel(parcel: Parcel): ActorListHolder {
                val size = parcel.readInt()
                val items = ArrayList<Actor>(size)
                repeat(size) { items.add(Actor(parcel.readLong(), parcel.readString(), parcel.readString())) }
                return ActorListHolder(items)
            }

            override fun newArray(size: Int): Array<ActorListHolder?> = arrayOfNulls(size)
        }
    }
}

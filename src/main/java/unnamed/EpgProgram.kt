package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

/**
 * One programme of a channel's guide as the EPG screens, the loader and the catch-up code use it.
 * [extra] is the provider's stream URL of the programme (EpgResultMapper), null when it has none.
 * It travels in the catch-up page's arguments (CategoryChannelTime), so it is Parcelable.
 */
data class EpgProgram(
    val id: String,
    val start: Instant,
    val end: Instant,
    val name: String,
    val description: String?,
    val extra: String? = null,
) : Parcelable {
    /** Whether the programme runs at [now]: from its start, up to but not including its end. */
    fun isAiring(now: Instant): Boolean = !now.isBefore(start) && now.isBefore(end)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpgProgram> = object : Parcelable.Creator<EpgProgram> {
            override fun createFromParcel(source: Parcel): EpgProgram = EpgProgram(
                source.readString()!!, source.readSerializable() as Instant, source.readSerializable() as Instant,
                source.readString()!!, source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<EpgProgram?> = arrayOfNulls(size)
        }
    }
}

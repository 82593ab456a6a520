package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant

/**
 * The live TV page's arguments (the bundle's "args"): the [category] and [channel] to play and, when
 * the page is opened from a guide, the programme then on ([program]) and the one after ([nextProgram]).
 */
class LaunchArgs(
    val category: Category,
    val channel: DBChannel,
    val program: EpgProgram?,
    val nextProgram: EpgProgram?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(category)
        out.writeSerializable(channel)
        writeProgram(out, program)
        writeProgram(out, nextProgram)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchArgs> = object : Parcelable.Creator<LaunchArgs> {
            override fun createFromParcel(source: Parcel): LaunchArgs =
                LaunchArgs(
                    source.readSerializable() as Category,
                    source.readSerializable() as DBChannel,
                    readProgram(source),
                    readProgram(source),
                )

            override fun newArray(size: Int): Array<LaunchArgs?> = arrayOfNulls(size)
        }

        private fun writeProgram(out: Parcel, program: EpgProgram?) {
            out.writeInt(if (program == null) 0 else 1)
            if (program == null) return
            out.writeString(program.id)
            out.writeLong(program.start.toEpochMilli())
            out.writeLong(program.end.toEpochMilli())
            out.writeString(program.name)
            out.writeString(program.description)
            out.writeString(program.extra)
        }

        private fun readProgram(source: Parcel): EpgProgram? {
            if (source.readInt() == 0) return null
            return EpgProgram(
                source.readString()!!,
                Instant.ofEpochMilli(source.readLong()),
                Instant.ofEpochMilli(source.readLong()),
                source.readString()!!,
                source.readString(),
                source.readString(),
            )
        }
    }
}

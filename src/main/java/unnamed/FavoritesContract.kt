package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract

/** The edit-favourites screen's input (extra "args"): the portal, the category whose channels are edited, its type and subtype. */
class EditFavoritesArgs(
    @JvmField val portalId: Long,
    @JvmField val categoryId: Long,
    @JvmField val type: Int,
    @JvmField val subtype: CategorySubtype,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(portalId)
        parcel.writeLong(categoryId)
        parcel.writeInt(type)
        parcel.writeString(subtype.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditFavoritesArgs> {
            override fun createFromParcel(parcel: Parcel) =
                EditFavoritesArgs(parcel.readLong(), parcel.readLong(), parcel.readInt(), CategorySubtype.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<EditFavoritesArgs>(size)
        }
    }
}

/** Opens the edit-favourites screen on a category; its answer is whether it ended with OK. */
class FavoritesContract : ActivityResultContract<EditFavoritesArgs, Boolean>() {
    override fun createIntent(context: Context, input: EditFavoritesArgs): Intent =
        Intent().setClassName(context, "com.quatetia.features.categories.livetv.edit.EditFavoritesActivity").putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}

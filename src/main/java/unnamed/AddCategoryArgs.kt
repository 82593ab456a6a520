package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the add-category dialog (AddCategoryActivity, extra "ARGS") is asked to do: add a new category or rename one. */
sealed class AddCategoryArgs : Parcelable {
    override fun describeContents(): Int = 0
}

/** Add a user category to the portal [portalId] (live TV or radio, as the dialog's button says). */
class NewCategoryArgs(@JvmField val portalId: Long = 0L) : AddCategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(portalId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewCategoryArgs> {
            override fun createFromParcel(parcel: Parcel) = NewCategoryArgs(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<NewCategoryArgs>(size)
        }
    }
}

/** Rename the category of row id [categoryId] (the categories list's red key). */
open class CreateCategoryArgs(@JvmField val categoryId: Long) : AddCategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(categoryId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateCategoryArgs> {
            override fun createFromParcel(parcel: Parcel) = CreateCategoryArgs(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<CreateCategoryArgs>(size)
        }
    }
}

/** The first commit's name of the rename args (CreateCategoryLambda). */
typealias RenameCategoryArguments = CreateCategoryArgs

/**
 * A new user category of the portal [parentId] with the type [apiTypeId] (1 live TV, 4 radio): what the add-category
 * dialog's TV and radio buttons hand CreateCategoryLambda for NewCategoryArgs.
 */
class CreateCategoryArguments(@JvmField val parentId: Long, @JvmField val apiTypeId: Int) : AddCategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(parentId)
        parcel.writeInt(apiTypeId)
    }
}

/** Delete the category of row id [categoryId] (AddCategoryDeleter; the built dialog offers no delete, so nothing sends it yet). */
class EditCategoryArguments(@JvmField val categoryId: Long) : AddCategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(categoryId)
}

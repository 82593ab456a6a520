package unnamed

import android.os.Bundle
import android.os.Parcelable

/** A page's `args` entry of its arguments, read typed (API 33 and later). */
object BundleArgs {
    @JvmStatic
    fun readArgs(arguments: Bundle): Parcelable? = arguments.getParcelable("args", Parcelable::class.java)
}

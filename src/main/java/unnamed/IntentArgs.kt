package unnamed

import android.content.Intent
import android.os.Parcelable

/** A screen's arguments: the intent's "args" extra (API 33's typed read). */
object IntentArgs {
    @JvmStatic
    fun parcelableArgs(intent: Intent): Parcelable? = intent.getParcelableExtra("args", Parcelable::class.java)
}

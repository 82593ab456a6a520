package unnamed

import android.content.Intent

/** Typed reads of PasswordRequestActivity's "args" extra (API 33 and later). */
object PasswordArgsExtras {
    @JvmStatic
    fun passwordArgs(intent: Intent): PasswordArgs? =
        intent.getParcelableExtra("args", PasswordArgs::class.java)
}

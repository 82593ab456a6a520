package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/** Injects this fragment's members through the application's injector (Injector.inject). */
fun Fragment.injectMembers() = Injector.inject(this)

/** Injects this activity's members through the application's injector (Injector.inject). */
fun Activity.injectMembers() = Injector.inject(this)

package unnamed

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment

/** Injects this fragment's members through the application's injector (Injector.inject). */
fun Fragment.injectMembers() = Injector.inject(this)

/** Injects this activity's members through the application's injector (Injector.inject). */
fun Activity.injectMembers() = Injector.inject(this)

/** Injects this activity's members (Injector.inject), as the screens call it. */
fun Activity.inject() = Injector.inject(this)

/** Injects this service's members (Injector.inject). */
fun Service.inject() = Injector.inject(this)

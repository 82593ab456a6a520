package unnamed

import android.app.Activity

/** The dialogs' name for injecting an activity's members (the app's Injector). */
fun injectDependencies(activity: Activity) = Injector.inject(activity)

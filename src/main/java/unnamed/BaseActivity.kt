package unnamed

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: an AppCompat activity (fragments, lifecycle scope, back dispatcher, activity
 * results). Screens inject themselves in onCreate before calling super.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Registers for an activity result; must run before the activity is started, like registerForActivityResult. */
    fun <I, O> registerForResult(
        callback: ActivityResultCallback<O>,
        contract: ActivityResultContract<I, O>,
    ): ActivityResultLauncher<I> = registerForActivityResult(contract, callback)
}

package unnamed

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the app's fragments (AndroidX fragments, hosted by the app's AppCompat activities); a layout id inflates that layout. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId)

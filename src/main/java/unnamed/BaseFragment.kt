package unnamed

import androidx.fragment.app.Fragment

/** Base of the app's fragments (AndroidX fragments, hosted by the app's AppCompat activities). */
abstract class BaseFragment : Fragment()

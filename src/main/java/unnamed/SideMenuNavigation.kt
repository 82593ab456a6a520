package unnamed

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.softbox.iptv.R

/** Sets the activity's content to a binding layout and binds it (null when no mapper binds it). */
fun Activity.bind(@LayoutRes layoutId: Int): ViewDataBinding? = DataBindingUtil.setContentView(this, layoutId)

/** The controller of the activity's nav host (the view nav_host_fragment). */
fun Activity.findNavController(): NavController = Navigation.findNavController(this, R.id.nav_host_fragment)

/** A value the current navigation entry keeps under [key] (see NavigationSavedState), else [default]. */
fun BaseFragment.getSavedStateValue(key: String, default: Int): Int =
    NavigationSavedState.getSavedStateValue(this, key, default) as Int

package unnamed

import android.view.View
import com.valneza.launcher.fragments.LauncherMainButtonsFragment

/** The first four main buttons (live TV, movies, series, recordings): a focused one shows its favourites row. */
class ButtonFocusListener(private val fragment: LauncherMainButtonsFragment, private val index: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.navigateTo(HomeSection.values()[index + 1])
        }
    }
}

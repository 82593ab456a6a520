package unnamed

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.MainActivity
import kotlinx.coroutines.launch

/**
 * A page of the main screen (the TV screen's channel lists, EPG catch-up, the launcher's favourites lists):
 * MainActivity hands it the remote's keys first, and it names the page to go back to and that page's state,
 * from the "last_page" and "last_page_data" it was opened with.
 */
abstract class AppFragment : Fragment() {
    /** A key pressed on this page; true when the page used it (the activity then does nothing more). */
    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = false

    open fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean = false

    open fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean = false

    /** Back on this page: true lets the back action go on, false when the page keeps it (a dialog asks first). */
    open fun onBackPressed(): Boolean = true

    /** The arguments of the page to go back to. */
    open fun getPageState(): Bundle = arguments?.getBundle("last_page_data") ?: Bundle()

    /** The page to go back to: the TV screen (9) unless the page was opened from another. */
    open fun getLastPage(): Int = arguments?.getInt("last_page", 9) ?: 9

    /** The main screen's view model, shared by its pages. */
    val homeViewModel: MainViewModel get() = (requireActivity() as MainActivity).viewModel()

    /** The main screen, which takes the keys the page hands on. */
    val globalKeyListener: MainActivity get() = requireActivity() as MainActivity

    /** The main screen's state as this page last saw it (observeActivityState). */
    var activityState = ActivityState.EXPLORE
        private set

    /** Follows the main screen's state while the page's view lives. */
    fun observeActivityState() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.activityState.collect { activityState = it }
        }
    }
}

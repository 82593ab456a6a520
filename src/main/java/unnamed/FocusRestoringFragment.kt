/*
 * Base fragment that stores the id of the focused view when its state is saved. When its view is
 * created, it reads that id back under the same key and focuses that view again, falling back to a
 * default view the subclass supplies. On view creation it also formats the version and build date
 * for showAppVersion, which does nothing unless overridden. It also runs actions against the
 * activity, starts a refresh coroutine and shares a key listener that handles nothing itself.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class FocusRestoringFragment : BaseFragment() {

    val pendingItems: MutableList<MenuItem> = mutableListOf()

    abstract fun getVersionInfo(): AppConfiguration
    abstract fun getDefaultFocusView(): View

    open fun showAppVersion(version: String) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.saveFocusedView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires getVersionInfo to return a TargetAppConfig; any other AppConfiguration
        // throws ClassCastException here.
        val meta = getVersionInfo() as TargetAppConfig
        showAppVersion(getString(R.string.app_version_full_line, meta.version, meta.buildDate))
        restoreFocusedView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    private fun restoreFocusedView() {
        // 0 is the default; null and any id of 0 or less count as nothing saved.
        val focusedViewId: Int? = getSavedStateValue(KEY_FOCUSED_ID, 0)

        if (focusedViewId != null && focusedViewId > 0) {
            // Searches only this fragment's view, so a view focused elsewhere in the activity is
            // not found and the default view gets focus.
            val focusedView = requireView().findViewById<View?>(focusedViewId)
            if (focusedView != null) {
                focusedView.requestFocus()
                return
            }
        }
        // Nothing saved or the saved view is gone: focus the default view.
        getDefaultFocusView().requestFocus()
    }

    private fun Bundle.saveFocusedView() {
        // 0 is written when there is no activity or no focused view. A focused view without an id
        // gives -1. restoreFocusedView treats both as nothing saved.
        val focusedId = activity?.currentFocus?.id ?: 0
        putInt(KEY_FOCUSED_ID, focusedId)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun runOnContentView(action: ActivityNavigationAction) {
        action.accept(requireActivity())
    }

    fun startCollecting() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            RefreshAfterDelayCoroutine(this@FocusRestoringFragment).invoke(this)
        }
    }

    companion object {
        /**
         * Key under which saveFocusedView stores the focused view's id.
         */
        private const val KEY_FOCUSED_ID = "focused_id"

        /**
         * The pages' key listener for keys the page does not map itself: it leaves them to the
         * view's default handling (focus moves, clicks).
         */
        @JvmField
        val DEFAULT_HELPER = View.OnKeyListener { _, _, _ -> false }

        /** The listener the items of a page are given. */
        @JvmField
        val itemKeyListener = DEFAULT_HELPER
    }
}

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.pvr.activities.SelectCategoryActivity
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the activity reaches the started state. */
suspend fun SelectCategoryActivity.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    // Cancels block when the activity stops and restarts it on the next start; suspends until the
    // activity is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

/**
 * The PVR category picker's load, run each time the picker is started: the current connection's live TV
 * categories from the database, with the category already chosen ([args]) selected (the first commit's
 * populateCategoryList), and the list focused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SelectCategoryLaunchCoroutine(
    activity: SelectCategoryActivity,
    binding: ActivitySelectCategoryBinding,
    args: CategorySelected,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    activity.launchWhenStarted {
        populateCategoryList(binding, args)
        binding.categoryList.requestFocus()
    }
}

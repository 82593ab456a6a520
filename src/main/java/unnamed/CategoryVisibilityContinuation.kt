package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import android.widget.Toolbar
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope

internal class CategoryVisibilityContinuation(
    private val activity: OrganizeCategoriesActivity,
    private val hidden: Boolean,
) : suspend (CoroutineScope) -> Toolbar {
    override suspend fun invoke(scope: CoroutineScope): Toolbar {
        // A hidden category makes the key hint offer "show". Otherwise it offers "hide". The hint
        // (the screen's header, which carries its key hints) is returned.
        return activity.binding.header.apply {
            setTitle(
                if (hidden) {
                    R.string.action_key_show_category
                } else {
                    R.string.action_key_hide_category
                },
            )
        }
    }
}

package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import com.quatetia.core.ui.views.footer.FooterModern
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope

internal class CategoryVisibilityContinuation(
    private val activity: OrganizeCategoriesActivity,
    private val hidden: Boolean,
) : suspend (CoroutineScope) -> FooterModern {
    override suspend fun invoke(scope: CoroutineScope): FooterModern {
        // A hidden category makes the footer action key offer "show". Otherwise it offers "hide".
        // The footer itself is returned.
        return activity.binding.footer.apply {
            setActionKeyText(
                if (hidden) {
                    R.string.action_key_show_category
                } else {
                    R.string.action_key_hide_category
                },
            )
        }
    }
}

/*
 * Saves the list style read from the view's tag to the settings repository, even when that tag is
 * null.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentPvrListStyle

suspend fun saveListStyleCoroutine(style: FragmentPvrListStyle, view: View){
    val tag = ItemListFragment.readTag<PvrListStyle?>(view)
    style.settingsRepository.setPvrListStyle(tag)
}

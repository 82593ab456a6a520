/*
 * Routes each focus change to the target chosen at construction, casting it to the type its kind
 * implies. Kind and target must be paired to match, since a mismatch throws ClassCastException on
 * the first focus change rather than at construction. Kinds 0, 1, 9, 10, 14 and the fallback act
 * only on gaining focus, and kinds 3 and 4 only on losing it. Kinds 2, 5, 6, 7, 8, 11, 12 and 13
 * react to both.
 */
package unnamed

import android.view.View
import com.valneza.launcher.fragments.LauncherHeaderFragment
import com.valneza.launcher.settings.SettingsActivity
import com.valneza.launcher.view.MainButton
import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity
import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.pvr.activities.ScheduleManagerActivity
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity
import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import com.softbox.iptv.R

// One focus listener shared by several screens; kind selects the screen handling the change.
class FocusChangeRouter(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as LauncherHeaderFragment
                if (hasFocus) {
                    // Gaining focus immediately launches the settings screen, passing the PVR
                    // button id in the request.
                    fragment.settingsLauncher.launch(SettingsScreenRequest(R.id.btn_pvr))
                }
            }
            1 -> {
                val activity = target as SettingsActivity
                if (hasFocus) {
                    activity.onMenuFocused()
                }
            }
            2 -> {
                val button = target as MainButton
                val binding = button.binding
                // The focused button grows to 120% on both axes and returns to 100% on loss,
                // before the button's own listener, if any, is told.
                binding.container.scaleX = if (hasFocus) 1.2f else 1.0f
                binding.container.scaleY = if (!hasFocus) 1.0f else 1.2f
                button.focusChangeListener?.onFocusChange(view, hasFocus)
            }
            3 -> {
                val activity = target as AddPortalConnectionActivity
                // Field handling runs only on losing focus, for the view that lost it.
                if (!hasFocus) {
                    activity.onFieldFocusLost(view)
                }
            }
            4 -> {
                val activity = target as AddStreamingLineActivity
                if (!hasFocus) {
                    activity.onFieldFocusLost(view)
                }
            }
            5 -> {
                val activity = target as VodCategoryActivity
                if (hasFocus) {
                    // A category list narrower than 2 pixels counts as collapsed, so focusing it
                    // expands it first.
                    if (activity.binding.categoryList.width < 2) {
                        activity.expandCategoryList()
                    }
                    activity.onCategoryListFocused()
                } else {
                    val movie = activity.binding.movie
                    // On focus loss the bound movie is passed as its id and name, or null when no
                    // movie is bound.
                    activity.showMovieInfo(if (movie != null) MovieSelection(movie.id, movie.name) else null)
                }
            }
            6 -> {
                val activity = target as VodGridActivity
                if (hasFocus) {
                    if (activity.binding.categoryList.width < 2) {
                        activity.expandCategoryList()
                    }
                    // The first flag is false while the list holds focus and true once focus
                    // leaves.
                    activity.updateLayout(false, null, null)
                } else {
                    activity.updateLayout(true, null, null)
                }
            }
            // The footer follows focus in both directions.
            7 -> (target as ScheduleManagerActivity).updateFooter(hasFocus)
            // Refreshes on every change, whether focus was gained or lost.
            8 -> (target as BaseCategoryFragment).refreshFocusState()
            9 -> {
                val activity = target as ManageLiveTvCategoriesActivity
                if (hasFocus) {
                    val footer = activity.binding.footer
                    // Focus switches the footer from the navigation hint to rename and sort
                    // actions; losing focus leaves it as it is.
                    footer.setNavigationHintVisible(false)
                    footer.setPrimaryActionLabel(R.string.key_rename_channel_label)
                    footer.setSecondaryActionLabel(R.string.key_sort_label)
                    footer.showPrimaryAction()
                    footer.showSecondaryAction()
                }
            }
            10 -> {
                val activity = target as ManageVodCategoriesActivity
                if (hasFocus) {
                    // Only gaining focus shows the hint; nothing hides it here on loss.
                    activity.binding.footer.setNavigationHintVisible(true)
                }
            }
            11 -> {
                val menu = target as FragmentConfigurationMenu
                // The view must be a MenuItem, otherwise the cast throws.
                menu.onItemFocusChanged(view as MenuItem, hasFocus)
            }
            12 -> {
                val state = target as SelectionState
                // Reapplies the current state, ignoring which way focus moved.
                state.applyState(state.currentState())
            }
            13 -> {
                val controller = target as RowFocusController
                controller.isFocused = hasFocus
                controller.updateState()
                // Losing focus also clears the highlight and any pending highlight.
                if (!hasFocus) {
                    controller.setHighlighted(false)
                    controller.highlightPending = false
                }
            }
            14 -> {
                val controller = target as ChannelListFragment
                if (hasFocus) {
                    // EPG loading is skipped when nothing is selected or the item has no channel;
                    // focus is updated either way.
                    val selectedItem = controller.channelListView().selectedItemOrNull as ChannelItem?
                    if (selectedItem != null) {
                        val channel = selectedItem.channel
                        if (channel != null) {
                            controller.epgCurrentListModel.loadChannel(channel)
                        }
                    }
                    controller.updateFocus(controller.focusTarget())
                }
            }
            else -> {
                // Any kind outside 0 to 14 lands here, so it must be paired with a
                // TvScreenDetailFragment.
                val fragment = target as TvScreenDetailFragment
                if (hasFocus) {
                    fragment.eventHandler().handle(fragment.hostContext(), FocusGainedEvent)
                }
            }
        }
    }
}

/*
 * Gives ChannelController the views of a data-bound TV screen layout and adds key handling for a
 * collapsible category panel. onCreateView injects dependencies, inflates the binding and creates
 * the ChannelPreviewState model. Every view accessor reads binding, so none may run before that.
 * setCategoriesExpanded is the one place that changes the panel: it updates the model, moves
 * focus, publishes the activity state to homeViewModel and, when expanding, rewrites the footer
 * hints. It is called by the search button's right key, by mapped key 131, and by onCategoryReady
 * when the open_category_list argument was set.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.quatetia.core.player.impl.views.VideoPlayerView
import com.quatetia.core.ui.views.ChannelSearchEditWidget
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList
import com.softbox.iptv.R

class TvScreenFragment : ChannelController() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TvScreenBinding
    private lateinit var fragmentModel: ChannelPreviewState
    /**
     * Read once from the fragment arguments in onCreateView and used only by onCategoryReady.
     */
    private var openCategoryList = false


    override fun rowListView(): View = binding.root

    override fun searchWidget(): ChannelSearchEditWidget = binding.channelSearchEdit

    /**
     * The page size follows how many rows the channel list can show.
     */
    override fun pageSize(): Int = binding.channels.getMaxRows()

    override fun categoryListView(): CategoryListModern = binding.categories

    override fun channelListView(): ChannelListModern = binding.channels

    override fun searchButton(): TextView = binding.btnSearch

    override fun epgCurrentList(): EpgCurrentList = binding.epgCurrentList

    override fun footer(): FooterModern = binding.footer

    override fun videoPlayerView(): VideoPlayerView = binding.previewBinding.previewWindow

    /**
     * The binding variable shows the channel and is also the value that currentChannel returns.
     */
    override fun showChannelInfo(channel: DBChannel?) {
        binding.channel = channel
    }

    override fun currentChannel(): DBChannel? = binding.channel

    override fun showCategory(category: Category) {
        binding.category = category
    }

    override fun setPageText(text: String) {
        binding.titleText.text = text
    }

    override fun setCounterText(text: String) {
        binding.categoryItemCounter.text = text
    }

    override fun setHasEpg(value: Boolean) {
        binding.hasEpg = value
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection runs before the superclass call, so injected members are set before
        // ChannelController's onCreateView runs.
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false: the root is returned and the container attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tv_screen_simple,
            container,
            false
        )
        fragmentModel = ChannelPreviewState()
        binding.model = fragmentModel

        binding.btnSearch.setOnKeyListener(::handleSearchKey)

        observeActivityState()

        // Missing arguments or a missing key both give false.
        openCategoryList = arguments?.getBoolean("open_category_list") ?: false

        return binding.root
    }


    /**
     * Only a key-down of DPAD_RIGHT is consumed. Its key-up and all other keys return false and
     * pass on.
     */
    private fun handleSearchKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            setCategoriesExpanded(true)
            return true
        }
        return false
    }

    fun setCategoriesExpanded(state: Boolean) {
        fragmentModel.isExpanded = state;

        if (state) {
            binding.categories.requestFocus(View.FOCUS_LEFT);
        } else {
            binding.channels.requestFocus(View.FOCUS_RIGHT);
        }

        // The state is posted in a coroutine, so it can reach homeViewModel after this method
        // returns. It is derived from the model's expanded value, not from the state argument.
        lifecycleScope.launch(Dispatchers.Main) {
            homeViewModel.setActivityState(
                if (fragmentModel.expanded) ActivityState.CATEGORY_EXPANDED
                else ActivityState.EXPLORE
            );
        }

        // Footer hints are set only when expanding; collapsing leaves the current hints in place.
        if (state) {
            footer().configure(viewLifecycleOwner) {
                addHint(BUTTON_LEFT, textRes(R.string.hint_explore));
                addHint(BUTTON_RIGHT, textRes(R.string.hint_select));
                addHint(BUTTON_3, textRes(R.string.hint_search_toggle));
            }
        }
    }

    /**
     * When the fragment was opened with open_category_list, the panel expands once categories are
     * ready. The flag stays set, so every call expands again.
     */
    override fun onCategoryReady() {
        if (openCategoryList) {
            lifecycleScope.launch(Dispatchers.Main) {
                setCategoriesExpanded(true);
            }
        }
    }

    override fun handleChannelKey(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is mapped first. A mapped LEFT is consumed and sent to globalKeyListener later
        // on the main dispatcher; any other key goes to the base handler.
        if (keyMapper.mapKey(keyCode, event) != KeyEvent.KEYCODE_DPAD_LEFT) {
            return super.handleChannelKey(keyCode, event);
        }
        lifecycleScope.launch(Dispatchers.Main) {
            globalKeyListener.processKey(KeyEvent.KEYCODE_DPAD_LEFT);
        }
        return true;
    }

    override fun handleCategoryKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyMapper.mapKey(
                keyCode, event
            ) != KeyEvent.KEYCODE_DPAD_RIGHT
        ) {
            return super.handleCategoryKey(keyCode, event);
        }
        // A mapped RIGHT is consumed even when the channel list is empty; focus moves only when
        // the list has items.
        if (channelListView().size > 0) {
            lifecycleScope.launch(Dispatchers.Main) {
                channelListView().requestFocus();
            };
        }
        return true;
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only mapped code 131 is consumed here, whichever way the panel turns; every other key
        // falls through to the superclass.
        if (keyMapper.mapKey(keyCode, event) == 131) {
            // Toggles the category panel depending on whether it is shown.
            if (binding.expandedPanel.getVisibility() == View.VISIBLE) {
                setCategoriesExpanded(false);
            } else {
                setCategoriesExpanded(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * A TV channel screen that gives the ChannelListFragment base its views and state from the
 * fragment_tv_screen_detail data binding. onCreateView injects dependencies, calls the base, then
 * inflates the binding. Every accessor and setter reads or writes that binding, so none can run
 * before onCreateView assigns it. Key presses pass through keyMapper, and one mapped code moves
 * focus to the category list.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quatetia.core.player.impl.views.VideoPlayerView
import com.quatetia.core.ui.views.ChannelSearchEditWidget
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList
import com.softbox.iptv.R

class TvScreenDetailFragment : ChannelListFragment() {
    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTvScreenDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Injector.inject(this)
        // The view returned by the base is discarded, and the binding root is what this screen
        // shows.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_screen_detail, container, false)
        // The base's initializeViews (setUpViews) runs from onViewCreated, once binding is assigned. The category
        // list's focus listener (FocusChangeRouter kind 15: a focus event to an event handler no file holds) is not set.

        return binding.root
    }

    override fun categoryListView(): CategoryListModern = binding.categories

    /** Where this screen's focus events go (FocusChangeRouter kind 15); no file tells of a handler, so none acts. */
    fun eventHandler(): ScreenEventHandler = ScreenEventHandler { _, _ -> }

    fun hostContext(): android.content.Context = requireContext()

    override fun searchWidget(): ChannelSearchEditWidget = binding.channelSearchEdit

    override fun footer(): FooterModern = binding.footer

    /**
     * This is read from the channel list's maxRows on each call and is not cached.
     */
    override fun pageSize(): Int = binding.channels.maxRows

    /**
     * This returns the channel last passed to showChannelInfo, since both use binding.channel.
     */
    override fun currentChannel(): DBChannel? = binding.channel

    override fun rowListView(): View = binding.root

    override fun searchButton(): TextView = binding.btnSearch

    override fun channelListView(): ChannelListModern = binding.channels

    override fun epgCurrentList(): EpgCurrentList = binding.currentEpgList

    fun bindHasEpg(hasEpg: Boolean) {
        binding.hasEpg = hasEpg
    }

    /**
     * This delegates to bindHasEpg, so both paths update the same binding variable.
     */
    override fun setHasEpg(value: Boolean) = bindHasEpg(value)

    override fun showChannelInfo(channel: DBChannel?) {
        binding.channel = channel
    }

    override fun showCategory(category: Category) {
        binding.category = category
    }

    /**
     * The player view sits inside the included preview layout.
     */
    override fun videoPlayerView(): VideoPlayerView = binding.preview.previewWindow

    override fun setPageText(text: String) {
        binding.titleText.setText(text)
    }

    override fun setCounterText(text: String) {
        binding.descriptionText.setText(text)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyMapper.mapKey(keyCode, event)) {
            // Mapped code 131 focuses the category list and consumes the key. Every other code
            // falls through to the base onKeyDown.
            131 -> {
                binding.categories.requestFocus()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

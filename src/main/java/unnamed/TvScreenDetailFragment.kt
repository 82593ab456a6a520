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

/**
 * Maps the views that ChannelListFragment asks for onto the fragment_tv_screen_detail binding.
 */
class TvScreenDetailFragment : ChannelListFragment() {
    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Set in onCreateView. Every override below reads it, so touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTvScreenDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setUpFragment(this)
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the returned root is attached by the container, not by the
        // inflater.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_screen_detail, container, false)
        // Runs after binding is assigned, since the overridden views it may reach all go through
        // binding.
        super.setUpViews()

        // Focus changes on the category list are routed back to this fragment.
        binding.categories.onFocusChangeListener = FocusChangeRouter(this, 15)

        return binding.root
    }

    override val categoryList: CategoryListModern
        get() = binding.categories
    override val channelSearchEdit: ChannelSearchEditWidget
        get() = binding.channelSearchEdit
    override val footerView: FooterModern
        get() = binding.footer
    override val maxRows: Int
        get() = binding.channels.maxRows

    override val channel: DBChannel?
        get() = binding.channel

    override val rootView: View
        get() = binding.root
    override val searchButton: TextView
        get() = binding.btnSearch

    override fun getChannelList(): ChannelListModern = binding.channels

    override fun getEpgList(): EpgCurrentList = binding.currentEpgList

    override fun bindHasEpg(hasEpg: Boolean) {
        binding.hasEpg = hasEpg
    }

    override fun bindChannel(channel: DBChannel?) {
        binding.channel = channel
    }

    override fun bindCategory(category: Category) {
        binding.category = category
    }

    override fun getPreviewView(): VideoPlayerView = binding.preview.previewWindow

    override fun setTitleText(text: String?) {
        // TextView shows a null text as empty.
        binding.titleText.setText(text)
    }

    override fun setDescriptionText(text: String?) {
        binding.descriptionText.setText(text)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when ((getKeyMapper() as KeyActionMapper).mapKey(keyCode, event)) {
            // Mapped action 131 moves focus to the category list and consumes the key; other
            // actions fall through to super.
            131 -> {
                binding.categories.requestFocus()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

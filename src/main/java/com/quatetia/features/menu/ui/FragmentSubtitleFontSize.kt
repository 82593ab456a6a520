/*
 * Lets the user pick a subtitle font size for one playlist. After injection, the playlist id is
 * taken from the fragment arguments when the view is created. The current size is read from
 * PortalRepository for that id, every SubtitleFontSize value is offered, and MenuLabelFormatter
 * formats the labels with the context.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.SubtitleFontSize
import unnamed.PortalArgs
import com.quatetia.common.PortalRepository
import com.quatetia.common.SubtitleSettings
import unnamed.Injector
import unnamed.MenuLabelFormatter
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentSubtitleFontSize : ItemListFragment<SubtitleFontSize>() {

    @Inject
    lateinit var portalRepository: PortalRepository

    @Inject
    lateinit var subtitleSettings: SubtitleSettings

    /**
     * The header holds only resource ids, so it can be built as a field before the fragment is
     * attached to a context.
     */
    private val header = MenuHeader(
        R.string.menu_subtitle_font_size,
        R.string.menu_subtitle_font_size_group_header
    )

    /**
     * Stays 0 until onCreateView runs, so loadCurrentValue depends on the view having been created
     * first.
     */
    var playlistId: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // portal value becomes the playlist id.
        playlistId = PortalArgs.fromBundle(requireArguments()).portal
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun loadCurrentValue(): SubtitleFontSize? {
        // Font size is stored per playlist.
        return portalRepository.getSubtitleFontSize(playlistId)
    }

    override fun getOptions(): Iterable<SubtitleFontSize> {
        // Every SubtitleFontSize constant is offered in declaration order, so a new constant becomes an
        // option with no change here.
        return SubtitleFontSize.values().toList()
    }

    override fun getHeader(): MenuHeader {
        return header
    }

    override fun getOptionLabel(context: Context, resources: Resources, size: SubtitleFontSize): String {
        // Labels depend on the context passed in, not on the resources parameter.
        return MenuLabelFormatter.subtitleFontSizeLabel(context, size)
    }

    override suspend fun onViewReady(rootView: View) {
        withContext(Dispatchers.IO) {
            SubtitleFontSizeSaver(
                fragment = this@FragmentSubtitleFontSize,
                view = rootView
            )
        }
    }
}

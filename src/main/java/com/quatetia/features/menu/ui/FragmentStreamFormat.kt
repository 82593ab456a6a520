/*
 * Lets the user choose a stream format from the formats the current API reports, followed by an
 * automatic choice. The portal id is read from the injected settings when the view is created.
 * StreamFormatLoader loads the current value and StreamFormatUpdateCoroutine applies the choice,
 * both on the IO dispatcher. StreamFormat.NONE is the automatic choice, both in the options list
 * and in the labels.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ApiResolver
import unnamed.StreamFormatLoader
import unnamed.StreamFormatUpdateCoroutine
import unnamed.getStreamFormats
import unnamed.label
import com.quatetia.common.ConfigurationState
import com.quatetia.common.ConfigurationStateHolder
import com.quatetia.common.PortalRepository
import com.quatetia.common.StreamFormat
import unnamed.Injector
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentStreamFormat : ItemListFragment<StreamFormat>() {

    @Inject
    lateinit var settingsRepository: ConfigurationState

    @Inject
    lateinit var channelRepository: PortalRepository

    @Inject
    lateinit var api: ApiResolver

    private var portalId: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        // The cast throws ClassCastException when settingsRepository is not a
        // ConfigurationStateHolder.
        portalId = (settingsRepository as ConfigurationStateHolder).settings.portalId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun loadCurrentValue(): StreamFormat? {
        // The StreamFormatLoader object is passed as the suspend block that withContext runs on
        // IO.
        return withContext(Dispatchers.IO, StreamFormatLoader(this))
    }

    override fun getOptions(): Iterable<StreamFormat> {
        val defaultFormat = listOf(DEFAULT_FORMAT)
        // The cast throws if api is not ApiManager. With no apiOrNull, the only option is the
        // default.
        val formats = api.apiOrNull?.getStreamFormats() ?: emptyList()
        // The default always comes last: API formats [f1, f2] give [f1, f2, NONE], and with no API
        // the list is just [NONE].
        return formats + defaultFormat
    }

    override fun getHeader(): MenuHeader {
        return MenuHeader(
            R.string.menu_configuration_stream_format,
            R.string.menu_configuration_stream_format_group_name
        )
    }

    override fun getOptionLabel(context: Context, resources: Resources, format: StreamFormat): String {
        // takeIf yields null for NONE, so the elvis below gives it the automatic label instead of
        // its label().
        val formatName = format.takeIf {
            it != DEFAULT_FORMAT
        }?.label()

        return formatName ?: context.getString(R.string.menu_configuration_stream_format_automatic)
    }

    override suspend fun onViewReady(rootView: View) {
        withContext(
            Dispatchers.IO,
            StreamFormatUpdateCoroutine(
                fragment = this,
                view = rootView
            )
        )
    }

    companion object {
        private val DEFAULT_FORMAT = StreamFormat.NONE
    }
}

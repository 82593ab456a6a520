package com.quatetia.core.pvr.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.ActivitySelectChannelBinding
import unnamed.ApiResolver
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CategoryRepository
import unnamed.ChannelItemClicked
import unnamed.ChannelListLoadCoroutine
import unnamed.ChannelRepository
import unnamed.ChannelSelected
import unnamed.CoroutineUtils
import unnamed.EpgDataManager
import unnamed.KeyMapper
import unnamed.Log
import unnamed.ThemeManager

class SelectChannelActivity : BaseActivity() {

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var apiResolver: ApiResolver

    @Inject
    lateinit var epgDataManager : EpgDataManager
    @Inject
    lateinit var categoryRepository : CategoryRepository
    @Inject
    lateinit var channelRepository : ChannelRepository

    /**
     * Kept as a property rather than a local, so it is only usable after onCreate assigns it;
     * earlier access throws.
     */
    lateinit var binding: ActivitySelectChannelBinding

    companion object {
        /**
         * Any id at or below zero is rejected below, so falling back to this value always ends the
         * activity.
         */
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        val logger = Log.logger
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(themeManager.themeResId())
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_select_channel
        ) as ActivitySelectChannelBinding
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // With no parcel, or a parcel of another type, both branches yield null and the !! throws,
        // crashing onCreate.
        val args: ChannelSelected = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", ChannelSelected::class.java)
        } else  {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("args") as? ChannelSelected
        })!!

        with(binding.channelList) {
            keyMapper = this@SelectChannelActivity.keyMapper
            // lifecycleScope is cancelled when the activity is destroyed.
            coroutineScope = lifecycleScope
            repository = epgDataManager
            imageLoader = categoryRepository
            channelCache = channelRepository
            onItemClicked = ChannelItemClicked(this@SelectChannelActivity)
        }

        // An empty result falls back to DEFAULT_VALUE, so no portal gives 0L.
        val portalId = apiResolver.getOptionalApi()
            .map { it.settings }
            .map { it.id }
            .orElseGet { DEFAULT_VALUE.toLong() }
        // For example, a missing API gives 0 and a stored id of -1 stays -1, and both finish here.
        // No result is set, so the caller gets the default RESULT_CANCELED.
        if (portalId <= 0L) {
            logger.log("Portal ID not set")
            finish()
            return
        }
        // Reached only with a positive portal id, which the coroutine receives together with the
        // parsed args.
        CoroutineUtils.launch(lifecycleScope, null, null, ChannelListLoadCoroutine(this, portalId, args, null), 3)
    }
}

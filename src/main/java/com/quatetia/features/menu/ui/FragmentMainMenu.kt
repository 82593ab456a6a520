/*
 * Builds the main side menu. It inflates the layout into a binding and wires a click listener and
 * a key listener to each of nine items. It then restores focus and starts MainMenuStartCoroutine.
 * Focus goes to the view whose id was saved under "focused_id", or else to the item that matches
 * the saved "page". The binding is set in onCreateView, so getDefaultFocusView, showAppVersion and
 * onViewCreated depend on that having run. isFeatureEnabled lets callers require that a feature is
 * enabled both in the configuration and by a given MovieRepository2.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppConfiguration
import unnamed.AppConfigurationManager
import unnamed.DeviceFeature
import unnamed.FocusRestoringFragment
import unnamed.FragmentSideMenuMainBinding
import unnamed.Injector
import unnamed.MainMenuClickListener
import unnamed.MainMenuStartCoroutine
import unnamed.MenuKeyListener
import unnamed.MovieRepository2
import unnamed.OptionsMenuBinding
import com.softbox.iptv.R
import unnamed.MenuNavigator
import unnamed.ApiResolver
import unnamed.getSavedStateValue

class FragmentMainMenu : FocusRestoringFragment() {

    @Inject
    lateinit var configLazy: Lazy<AppConfigurationManager>

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var featureConfigLazy: Lazy<AppConfigurationManager>

    @Inject
    lateinit var menuRouter: ApiResolver

    @Inject
    lateinit var menuNavigator: MenuNavigator

    override fun getVersionInfo(): AppConfiguration = appConfiguration
    lateinit var binding: FragmentSideMenuMainBinding

    /**
     * Both listeners wrap this fragment and differ only by the flag. Country and subtitle get this
     * one, and every other item gets keyListener.
     */
    val unfocusKeyListener = MenuKeyListener(this, false)
    val keyListener = MenuKeyListener(this, true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Injector.inject(this)
        // Not attached here; the fragment manager adds the returned root.
        // Bound from the inflated view: the menu's binding mapper (features.menu.ui.DataBinderMapperImpl) is not in the build.
        binding = OptionsMenuBinding(null, inflater.inflate(R.layout.fragment_side_menu_main, container, false))
        return binding.root
    }

    override fun getDefaultFocusView(): View = binding.liveTv

    override fun showAppVersion(versionName: String) {
        binding.version.text = versionName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item gets its own MainMenuClickListener, told apart by the index passed along with
        // the fragment.
        binding.liveTv.setOnClickListener(MainMenuClickListener(this, 0))
        binding.liveTv.setOnKeyListener(keyListener)
        binding.vod.setOnClickListener(MainMenuClickListener(this, 1))
        binding.vod.setOnKeyListener(keyListener)
        binding.tvSeries.setOnClickListener(MainMenuClickListener(this, 2))
        binding.tvSeries.setOnKeyListener(keyListener)
        binding.epg.setOnClickListener(MainMenuClickListener(this, 3))
        binding.epg.setOnKeyListener(keyListener)
        binding.rating.setOnClickListener(MainMenuClickListener(this, 4))
        binding.rating.setOnKeyListener(keyListener)
        binding.pvr.setOnClickListener(MainMenuClickListener(this, 5))
        binding.pvr.setOnKeyListener(keyListener)
        binding.country.setOnClickListener(MainMenuClickListener(this, 6))
        binding.country.setOnKeyListener(unfocusKeyListener)
        binding.director.setOnClickListener(MainMenuClickListener(this, 7))
        binding.director.setOnKeyListener(keyListener)
        binding.subtitle.setOnClickListener(MainMenuClickListener(this, 8))
        binding.subtitle.setOnKeyListener(unfocusKeyListener)

        // With nothing saved, page is 9 and focused_id is 0, which falls through to liveTv below.
        val page = getSavedStateValue("page", 9)
        val focusedViewId = getSavedStateValue("focused_id", 0)
        // Restore the previously focused item, else focus the item of the opened page
        val focusedViewTitle = if (focusedViewId > 0) {
            // If the saved id no longer matches a view in this layout, the lookup yields null and
            // the page mapping decides instead. For example, page 21 with no match focuses
            // tvSeries.
            requireView().findViewById<View>(focusedViewId)
        } else {
            null
        }
            ?: when (page) {
                3 -> binding.epg
                4 -> binding.vod
                21 -> binding.tvSeries
                22 -> binding.pvr
                else -> binding.liveTv
            }
        focusedViewTitle.requestFocus()

        // Runs in the view lifecycle's scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MainMenuStartCoroutine(this@FragmentMainMenu).run() }
    }

    /**
     * Both checks must pass, and configLazy is resolved only when this is first called.
     */
    fun isFeatureEnabled(featureHost: MovieRepository2, feature: DeviceFeature): Boolean =
        configLazy.get().isEnabled(feature) && featureHost.supportsFeature(feature)
}

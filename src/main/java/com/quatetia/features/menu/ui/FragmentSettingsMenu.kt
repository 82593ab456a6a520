/*
 * Shows a settings menu of five entries. onCreateView injects and inflates the binding. It then
 * gives each entry a SettingsMenuClickListener carrying its index from 0 to 4, plus the same key
 * listener, and starts collectSettingsMenu on the IO dispatcher in the view lifecycle scope. The
 * menu dependencies are held in unnamed.Lazy wrappers, and the remaining overrides supply the
 * default focus entry, the version source and the version text view.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import unnamed.AppConfigurationManager
import unnamed.MenuNavigator
import unnamed.ApiResolver
import unnamed.MenuScreen
import unnamed.SettingsMenuClickListener
import unnamed.collectSettingsMenu
import unnamed.UpdateManager
import unnamed.AppConfiguration
import unnamed.Injector
import com.quatetia.databinding.MenuSettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentSettingsMenu : MenuScreen() {

    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var menuActions: unnamed.Lazy<AppConfigurationManager>

    @Inject
    lateinit var menuNavigator: unnamed.Lazy<MenuNavigator>

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var updateManagerLazy: unnamed.Lazy<UpdateManager>

    lateinit var binding: MenuSettingsBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        binding = MenuSettingsBinding.inflate(inflater, container, false)
        // This one key listener instance is shared by all five entries.
        val proxy = DEFAULT_HELPER
        binding.configuration.apply {
            // The index tells the listener which entry was clicked: configuration 0, secondItem 1,
            // thirdItem 2, fourthItem 3, fifthItem 4.
            setOnClickListener(SettingsMenuClickListener(this@FragmentSettingsMenu, 0))
            setOnKeyListener(proxy)
        }
        binding.secondItem.apply {
            setOnClickListener(SettingsMenuClickListener(this@FragmentSettingsMenu, 1))
            setOnKeyListener(proxy)
        }
        binding.thirdItem.apply {
            setOnClickListener(SettingsMenuClickListener(this@FragmentSettingsMenu, 2))
            setOnKeyListener(proxy)
        }
        binding.fourthItem.apply {
            setOnClickListener(SettingsMenuClickListener(this@FragmentSettingsMenu, 3))
            setOnKeyListener(proxy)
        }
        binding.fifthItem.apply {
            setOnClickListener(SettingsMenuClickListener(this@FragmentSettingsMenu, 4))
            setOnKeyListener(proxy)
        }
        // The collection runs on Dispatchers.IO and is cancelled with the view's lifecycle, so a
        // recreated view starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = { collectSettingsMenu() })
        return binding.root
    }

    override fun getDefaultFocusView(): View {
        // Focus starts on the entry with index 0.
        return binding.configuration
    }

    override fun getVersionInfo(): AppConfiguration {
        return appConfiguration
    }

    override fun showAppVersion(version: String) {
        binding.versionInfo.text = version
    }
}

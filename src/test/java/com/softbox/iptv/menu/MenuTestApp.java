package com.softbox.iptv.menu;

import android.app.Application;

import com.quatetia.features.menu.ui.FragmentChannelListLayoutOptions;
import com.quatetia.features.menu.ui.FragmentDownloadStorageList;
import com.quatetia.features.menu.ui.FragmentPvrListStyle;
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList;
import com.quatetia.features.menu.ui.FragmentTimeshiftUpCacheSize;

import unnamed.AndroidInjectorHost;
import unnamed.ConfigurationStateHolder;
import unnamed.Injector;

/** The host's part for the side menu's settings screens under test: injects the settings repository. */
public class MenuTestApp extends Application implements AndroidInjectorHost {
    ConfigurationStateHolder settings;

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof FragmentTimeshiftUpCacheSize) {
                ((FragmentTimeshiftUpCacheSize) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentTimeshiftStorageList) {
                ((FragmentTimeshiftStorageList) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentChannelListLayoutOptions) {
                ((FragmentChannelListLayoutOptions) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentPvrListStyle) {
                ((FragmentPvrListStyle) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentDownloadStorageList) {
                ((FragmentDownloadStorageList) instance).settingsRepository = settings;
            }
        };
    }
}

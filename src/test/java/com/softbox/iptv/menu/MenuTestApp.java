package com.softbox.iptv.menu;

import android.app.Application;

import com.quatetia.common.SubtitleSettings;
import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.quatetia.features.menu.ui.FragmentPvr;
import com.quatetia.features.menu.ui.FragmentAccountInfo;
import com.quatetia.features.menu.ui.FragmentSettingsMenu;
import com.quatetia.features.menu.ui.FragmentAutoShutOff;
import com.quatetia.features.menu.ui.FragmentChannelListLayoutOptions;
import com.quatetia.features.menu.ui.FragmentChannelRenumbering;
import com.quatetia.features.menu.ui.FragmentEpgSource;
import com.quatetia.features.menu.ui.FragmentEpgTimeOffset;
import com.quatetia.features.menu.ui.FragmentInfoBarTimeout;
import com.quatetia.features.menu.ui.FragmentLoginTypeRadio;
import com.quatetia.features.menu.ui.FragmentSubtitleFontSize;
import com.quatetia.features.menu.ui.FragmentDownloadStorageList;
import com.quatetia.features.menu.ui.FragmentPvrListStyle;
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList;
import com.quatetia.features.menu.ui.FragmentTimeshiftUpCacheSize;
import com.quatetia.features.menu.ui.FragmentThemeStyle;
import com.quatetia.features.menu.ui.FragmentConfigurationMenu;
import com.quatetia.features.menu.ui.FragmentStreamFormat;

import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.AppConfigurationManager;
import unnamed.PortalFeatureUtils;
import unnamed.TargetAppConfig;
import unnamed.AutoShutOffRepository;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgDataManager;
import unnamed.PortalDao;
import unnamed.Injector;
import unnamed.ThemeManagerImpl;

/** The host's part for the side menu's settings screens under test: injects the settings repository. */
public class MenuTestApp extends Application implements AndroidInjectorHost {
    ConfigurationStateHolder settings;
    PortalDao portals;
    AutoShutOffRepository autoShutOff;
    EpgDataManager epg;
    SubtitleSettings player;
    TargetAppConfig appConfiguration;
    ApiResolver apis;
    AppConfigurationManager features = new AppConfigurationManager();
    com.quatetia.common.PvrManagerImpl pvr;
    /** The player the app injects (PlayerManager, out of the build: a test's stand-in). */
    unnamed.Player mediaPlayer;

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof ActivitySideMenu) {
                ((ActivitySideMenu) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentMainMenu) {
                FragmentMainMenu menu = (FragmentMainMenu) instance;
                menu.configLazy = () -> features;
                menu.featureConfigLazy = () -> features;
                menu.appConfiguration = appConfiguration;
                menu.menuRouter = apis;
                menu.menuNavigator = (keyCode, event) -> keyCode;
            } else if (instance instanceof FragmentSettingsMenu) {
                FragmentSettingsMenu page = (FragmentSettingsMenu) instance;
                page.appConfiguration = appConfiguration;
                page.api = apis;
                page.menuActions = () -> features;
            } else if (instance instanceof FragmentConfigurationMenu) {
                FragmentConfigurationMenu page = (FragmentConfigurationMenu) instance;
                page.appConfiguration = appConfiguration;
                page.api = apis;
                page.settingsRepository = settings;
                page.portalRepository = portals;
                page.epgDataManager = epg;
                // The player, as the page reads it: the default player of each stream type is ExoPlayer.
                page.mediaPlayer = (unnamed.Player) java.lang.reflect.Proxy.newProxyInstance(getClassLoader(),
                        new Class<?>[]{unnamed.Player.class, unnamed.ExoPlayerWrapper.class}, (p, m, a) -> unnamed.PlayerId.EXO);
            } else if (instance instanceof FragmentStreamFormat) {
                ((FragmentStreamFormat) instance).settingsRepository = settings;
                ((FragmentStreamFormat) instance).channelRepository = portals;
                ((FragmentStreamFormat) instance).api = apis;
            } else if (instance instanceof FragmentAccountInfo) {
                ((FragmentAccountInfo) instance).accountInfoViewModel = apis;
            } else if (instance instanceof FragmentPvr) {
                FragmentPvr page = (FragmentPvr) instance;
                page.appConfiguration = appConfiguration;
                page.settingsRepository = settings;
                page.portalFeatureUtils = new PortalFeatureUtils(apis, features);
            } else if (instance instanceof FragmentTimeshiftUpCacheSize) {
                ((FragmentTimeshiftUpCacheSize) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentTimeshiftStorageList) {
                ((FragmentTimeshiftStorageList) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentChannelListLayoutOptions) {
                ((FragmentChannelListLayoutOptions) instance).settingsRepository = settings;
            } else if (instance instanceof com.quatetia.features.menu.ui.FragmentBufferTime) {
                com.quatetia.features.menu.ui.FragmentBufferTime screen = (com.quatetia.features.menu.ui.FragmentBufferTime) instance;
                screen.settingsRepository = settings;
                screen.portalRepository = portals;
                screen.player = mediaPlayer;
            } else if (instance instanceof com.quatetia.features.menu.ui.FragmentVideoPlayer) {
                ((com.quatetia.features.menu.ui.FragmentVideoPlayer) instance).player = mediaPlayer;
            } else if (instance instanceof com.quatetia.features.menu.ui.FragmentPvrOptions) {
                com.quatetia.features.menu.ui.FragmentPvrOptions page = (com.quatetia.features.menu.ui.FragmentPvrOptions) instance;
                page.appConfiguration = appConfiguration;
                page.pvrManager = pvr;
                page.settingsRepository = settings;
            } else if (instance instanceof com.quatetia.features.menu.ui.FragmentPvrExtraRecTime) {
                ((com.quatetia.features.menu.ui.FragmentPvrExtraRecTime) instance).pvrManager = pvr;
            } else if (instance instanceof FragmentPvrListStyle) {
                ((FragmentPvrListStyle) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentDownloadStorageList) {
                ((FragmentDownloadStorageList) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentAutoShutOff) {
                ((FragmentAutoShutOff) instance).settingsRepository = settings;
                ((FragmentAutoShutOff) instance).autoShutOffRepository = autoShutOff;
            } else if (instance instanceof FragmentEpgSource) {
                ((FragmentEpgSource) instance).portalRepository = portals;
            } else if (instance instanceof FragmentEpgTimeOffset) {
                FragmentEpgTimeOffset screen = (FragmentEpgTimeOffset) instance;
                screen.portalRepository = portals;
                screen.settingsRepository = settings;
                screen.epgDataManager = epg;
            } else if (instance instanceof FragmentInfoBarTimeout) {
                ((FragmentInfoBarTimeout) instance).portalRepository = portals;
                ((FragmentInfoBarTimeout) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentSubtitleFontSize) {
                ((FragmentSubtitleFontSize) instance).portalRepository = portals;
                ((FragmentSubtitleFontSize) instance).subtitleSettings = player;
            } else if (instance instanceof FragmentChannelRenumbering) {
                ((FragmentChannelRenumbering) instance).portalRepository = portals;
                ((FragmentChannelRenumbering) instance).settingsRepository = settings;
            } else if (instance instanceof FragmentThemeStyle) {
                ((FragmentThemeStyle) instance).themeManager = new ThemeManagerImpl(settings);
            } else if (instance instanceof FragmentLoginTypeRadio) {
                ((FragmentLoginTypeRadio) instance).portalRepository = portals;
                ((FragmentLoginTypeRadio) instance).settingsRepository = settings;
            }
        };
    }

    /**
     * The player as the menu's screens see it (Player and ExoPlayerWrapper): [inUse] plays a stream of
     * [playing], the stored player of every stream type is [stored]; switches and saves are noted in [calls]
     * (the method's name, then its arguments).
     */
    static unnamed.Player player(unnamed.PlayerId inUse, unnamed.StreamType playing, unnamed.PlayerId stored,
                                 java.util.List<java.util.List<Object>> calls) {
        return (unnamed.Player) java.lang.reflect.Proxy.newProxyInstance(MenuTestApp.class.getClassLoader(),
                new Class<?>[]{unnamed.Player.class, unnamed.ExoPlayerWrapper.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getPlayerType": return inUse;
                        case "getCurrentStreamType": return playing;
                        case "resolvePlayerId": return stored;
                        case "switchPlayer":
                        case "savePlayerId":
                            java.util.List<Object> call = new java.util.ArrayList<>(java.util.Arrays.asList(a));
                            call.add(0, m.getName());
                            calls.add(call);
                            return null;
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
    }
}

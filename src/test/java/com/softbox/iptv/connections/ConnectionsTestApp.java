package com.softbox.iptv.connections;

import android.app.Application;

import com.quatetia.core.activities.settings.ActivityChangeMac;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;

import java.lang.reflect.Proxy;

import unnamed.ActivityUtils;
import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.ConnectionManager;
import unnamed.KeyMapper;
import unnamed.LoadingAnimationFactory;
import unnamed.Player;
import unnamed.PortalHelper;
import unnamed.PreferenceStore;
import unnamed.RemoteConfigServer;
import unnamed.ConfigurationState;
import unnamed.PvrListStyle;
import unnamed.QrCodeGenerator;
import unnamed.SettingsEntity;
import unnamed.Injector;
import unnamed.PortalBaseActivity;
import unnamed.PortalDefaults;
import unnamed.PortalRepository;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The host's part for the connection screens under test: injects the portal repository and the dialogs' theme. */
public class ConnectionsTestApp extends Application implements AndroidInjectorHost {
    PortalRepository portals;
    PortalDefaults portalDefaults;
    RemoteConfigServer remoteConfigServer;
    PortalHelper portalHelper;
    /** The settings as the password screen sees them: only the typed passwords are used. */
    final ConfigurationState configuration = new ConfigurationState() {
        @Override
        public void setPvrListStyle(PvrListStyle pvrListStyle) {
        }

        @Override
        public SettingsEntity getSettings() {
            return null;
        }
    };
    final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
        @Override
        public ThemeState getState() {
            return new ThemeState(ThemeColor.DARK_BLUE);
        }

        @Override
        public void setTheme(ThemeColor theme) {
        }
    });

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof PortalBaseActivity) {
                ((PortalBaseActivity) instance).portalRepository = portals;
                if (instance instanceof AddM3uPlaylistActivity && portalDefaults != null) {
                    ((AddM3uPlaylistActivity) instance).portalUtils = portalDefaults;
                }
            } else if (instance instanceof ActivityRemoveConnectionLineDialog) {
                ((ActivityRemoveConnectionLineDialog) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityItemOptionList) {
                ((ActivityItemOptionList) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityPortalError) {
                ((ActivityPortalError) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityPortalPassword) {
                ((ActivityPortalPassword) instance).setPortalRepository(portals);
                ((ActivityPortalPassword) instance).setViewModel(configuration);
            } else if (instance instanceof ConnectionGridActivity) {
                ConnectionGridActivity grid = (ConnectionGridActivity) instance;
                grid.themeManager = themeManager;
                grid.portalRepository = portals;
                grid.portalUtils = none(PortalDefaults.class);
                grid.keyMapper = new KeyMapper();
                grid.networkUtils = new ConnectionManager(this);
                grid.api = none(ApiResolver.class);
                grid.loadingAnimationFactory = none(LoadingAnimationFactory.class);
                grid.mediaPlayer = none(Player.class);
                grid.timeUtils = none(PreferenceStore.class);
                grid.activityUtils = none(ActivityUtils.class);
                grid.portalHelper = portalHelper != null ? portalHelper : none(PortalHelper.class);
                grid.remoteConfigServer = none(RemoteConfigServer.class);
                grid.updateManager = new unnamed.UpdateManager(this, () -> new unnamed.BuzzRpcManager(this), () -> null,
                        new unnamed.TrackingSessionImpl(), null, new ConnectionManager(this), () -> null);
            } else if (instance instanceof ScanQrCodeActivity) {
                ((ScanQrCodeActivity) instance).themeManager = themeManager;
                ((ScanQrCodeActivity) instance).remoteConfigServer = remoteConfigServer;
                ((ScanQrCodeActivity) instance).qrCodeGenerator = new QrCodeGenerator();
            } else if (instance instanceof ActivityChangeMac) {
                ((ActivityChangeMac) instance).themeManager = themeManager;
                ((ActivityChangeMac) instance).portalRepository = portals;
            }
        };
    }

    /** A service the screen under test does not reach: calls do nothing and answer null, false or 0. */
    static <T> T none(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == long.class ? (Object) 0L : null));
    }
}

package com.softbox.iptv.connections;

import android.app.Application;

import com.quatetia.core.activities.settings.ActivityChangeMac;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;

import unnamed.AndroidInjectorHost;
import unnamed.ConfigurationState;
import unnamed.PvrListStyle;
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
            } else if (instance instanceof ActivityPortalError) {
                ((ActivityPortalError) instance).themeManager = themeManager;
            } else if (instance instanceof ActivityPortalPassword) {
                ((ActivityPortalPassword) instance).setPortalRepository(portals);
                ((ActivityPortalPassword) instance).setViewModel(configuration);
            } else if (instance instanceof ActivityChangeMac) {
                ((ActivityChangeMac) instance).themeManager = themeManager;
                ((ActivityChangeMac) instance).portalRepository = portals;
            }
        };
    }
}

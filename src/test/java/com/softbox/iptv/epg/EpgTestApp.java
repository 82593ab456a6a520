package com.softbox.iptv.epg;

import android.app.Application;

import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;

import unnamed.AndroidInjectorHost;
import unnamed.Injector;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The host's part for the EPG screens under test: injects what the app component injects in the app. */
public class EpgTestApp extends Application implements AndroidInjectorHost {
    final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
        @Override
        public ThemeState getState() {
            return new ThemeState(ThemeColor.DARK_BLUE);
        }

        @Override
        public void setTheme(ThemeColor theme) {
        }
    });

    /** What a test injects into the other screens (the app component's part for them). */
    static Injector screens = instance -> { };

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof OverlayMessageActivity) {
                ((OverlayMessageActivity) instance).themeManager = themeManager;
            } else {
                screens.inject(instance);
            }
        };
    }
}

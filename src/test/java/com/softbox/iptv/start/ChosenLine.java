package com.softbox.iptv.start;

import com.quatetia.SoftBoxApp;

import java.time.Duration;

import unnamed.ConfigurationStateHolder;
import unnamed.EpgSettings;
import unnamed.PortalRepository;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** A streaming line (id 10, the IPTV stand-in's demo account) stored and chosen as the connection screens store and choose one. */
public final class ChosenLine {
    public static final long ID = 10;

    private ChosenLine() {
    }

    /** Off the main thread: the app's database refuses it. */
    public static void store(SoftBoxApp app, String baseUrl) {
        ((PortalRepository) app.portalRepositoryLazy.get()).insert(new EpgSettings(ID, "line", baseUrl + "/", null, false, null, null,
                null, null, "demo", "demo123", null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true,
                false, false, false, true, false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setPortalId(ID);
    }
}

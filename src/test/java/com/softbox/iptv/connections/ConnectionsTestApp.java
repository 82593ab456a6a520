package com.softbox.iptv.connections;

import android.app.Application;

import unnamed.AndroidInjectorHost;
import unnamed.Injector;
import unnamed.PortalBaseActivity;
import unnamed.PortalRepository;

/** The host's part for the connection screens under test: injects the portal repository. */
public class ConnectionsTestApp extends Application implements AndroidInjectorHost {
    PortalRepository portals;

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof PortalBaseActivity) {
                ((PortalBaseActivity) instance).portalRepository = portals;
            }
        };
    }
}

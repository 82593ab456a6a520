/*
 * Routes ConnectivityManager network events to one of two launcher views, chosen by mode. Mode 2
 * switches an EthernetIconView between active and inactive, and mode 3 makes a WiFiIconView rescan
 * its signal or posts UI updates through the view's Handler. In each override, modes 2 and 3 call
 * the superclass handler before acting on target. The other modes only forward to the superclass
 * or throw IllegalStateException, and which modes throw differs from event to event. Target is
 * cast on every event, so it must match the mode or a ClassCastException is raised.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;

import com.valneza.launcher.view.network.EthernetIconView;
import com.valneza.launcher.view.network.WiFiIconView;

import timber.log.Timber;

/**
 * Network callback shared by several owners; {@code mode} selects which owner type
 * {@code target} is and how each event is forwarded to it.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Mode 0 forwards to the superclass in onAvailable, onLinkPropertiesChanged, onLosing and
     * onUnavailable, but throws from onCapabilitiesChanged and onLost.
     */
    public static final int MODE_DEFAULT = 0;
    public final Object target;
    /**
     * Mode is not final, so it can change after construction and later events take the new branch,
     * while target stays fixed.
     */
    public int mode;

    public NetworkCallbackAdapter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            // Modes 1 and 4 are not handled for this event and throw instead of reaching the
            // superclass.
            case 1:
                throw new IllegalStateException("mode 1 is Coil's own RealNetworkObserver callback: src/main/library-kinds");
            case 2:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                // Ethernet availability is shown by marking the icon active; onLost and
                // onUnavailable clear it again.
                Timber.Forest.getClass();
                ((EthernetIconView) obj).setActive(true);
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                // Wi-Fi events lead to a rescan of the signal level instead of handing network
                // details to the view.
                Timber.Forest.getClass();
                ((WiFiIconView) obj).scanSignalLevel();
                return;
            case 4:
                throw new IllegalStateException("mode 4 is Cronet's own NetworkChangeNotifierAutoDetect callback: src/main/library-kinds");
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        WifiInfo connectionInfo;
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Mode 0 throws here, unlike in onAvailable, where it falls through to the
                // superclass.
                throw new IllegalStateException("mode 0 is work-runtime's own NetworkStateTracker24 callback: src/main/library-kinds");
            case 2:
                Intrinsics2.checkNotNullParameter(network, "network");
                Intrinsics2.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                super.onCapabilitiesChanged(network, networkCapabilities);
                Timber.Forest.getClass();
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(network, "network");
                Intrinsics2.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                super.onCapabilitiesChanged(network, networkCapabilities);
                Timber.Forest.getClass();
                WiFiIconView wiFiIconView = (WiFiIconView) obj;
                wiFiIconView.scanSignalLevel();
                // getWifiStandard exists only from API 30, and getConnectionInfo may return null.
                // Older devices and missing connection info therefore get only the rescan, with no
                // standard update.
                if (Build.VERSION.SDK_INT >= 30 && (connectionInfo = wiFiIconView.getWifiManager().getConnectionInfo()) != null) {
                    int wifiStandard = connectionInfo.getWifiStandard();
                    // Visibility 0 is View.VISIBLE, so isVisible records whether the Wi-Fi version
                    // label is currently shown, and the updater receives it along with the
                    // standard.
                    boolean isVisible = ((TextView) wiFiIconView.getBinding().wifiVersion).getVisibility() == 0;
                    Handler handler = wiFiIconView.getHandler();
                    // getHandler returns null while the view is detached from a window. In that
                    // case the update is dropped rather than run off the UI thread.
                    if (handler != null) {
                        handler.post(new WifiStandardUpdater(wifiStandard, wiFiIconView, isVisible));
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 2:
                Intrinsics2.checkNotNullParameter(network, "network");
                Intrinsics2.checkNotNullParameter(linkProperties, "linkProperties");
                super.onLinkPropertiesChanged(network, linkProperties);
                Timber.Forest.getClass();
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(network, "network");
                Intrinsics2.checkNotNullParameter(linkProperties, "linkProperties");
                super.onLinkPropertiesChanged(network, linkProperties);
                Timber.Forest.getClass();
                ((WiFiIconView) obj).scanSignalLevel();
                return;
            case 4:
                throw new IllegalStateException("mode 4 is Cronet's own NetworkChangeNotifierAutoDetect callback: src/main/library-kinds");
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLosing(Network network, int i) {
        // onLosing never throws: every mode reaches the superclass, and modes 2 and 3 change
        // nothing on target.
        switch (mode) {
            case 2:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onLosing(network, i);
                Timber.Forest.getClass();
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onLosing(network, i);
                Timber.Forest.getClass();
                return;
            default:
                super.onLosing(network, i);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                throw new IllegalStateException("mode 0 is work-runtime's own NetworkStateTracker24 callback: src/main/library-kinds");
            case 1:
                throw new IllegalStateException("mode 1 is Coil's own RealNetworkObserver callback: src/main/library-kinds");
            case 2:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onLost(network);
                Timber.Forest.getClass();
                ((EthernetIconView) obj).setActive(false);
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(network, "network");
                super.onLost(network);
                Timber.Forest.getClass();
                WiFiIconView wiFiIconView = (WiFiIconView) obj;
                Handler handler = wiFiIconView.getHandler();
                if (handler != null) {
                    // The FlushRunnable runs on the view's UI thread. If there is no handler
                    // because the view is detached, the loss has no effect on the view.
                    handler.post(new FlushRunnable(wiFiIconView, 15));
                    return;
                }
                return;
            // Every mode other than 2 and 3 throws on loss, including values above 4 and mode 0,
            // which is handled above.
            default:
                throw new IllegalStateException("mode 4 is Cronet's own NetworkChangeNotifierAutoDetect callback: src/main/library-kinds");
        }
    }

    @Override
    public final void onUnavailable() {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            // As in onLost, an unavailable network clears the Ethernet icon, but this event never
            // throws for any mode.
            case 2:
                super.onUnavailable();
                Timber.Forest.getClass();
                ((EthernetIconView) obj).setActive(false);
                return;
            case 3:
                super.onUnavailable();
                ((WiFiIconView) obj).scanSignalLevel();
                Timber.Forest.getClass();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}

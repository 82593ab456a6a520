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

import org.chromium.net.NetworkChangeNotifierAutoDetect;

/**
 * Network callback shared by several owners; {@code mode} selects which owner type
 * {@code target} is and how each event is forwarded to it.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Mode 0 is handled only in onCapabilitiesChanged and onLost. Its other events fall through to
     * the base callback.
     */
    public static final int MODE_DEFAULT = 0;
    public final Object target;
    public int mode;

    /**
     * The auto-detector always uses mode 4, and mode 4's handlers never read the Network argument.
     */
    public NetworkCallbackAdapter(NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect) {
        this((Object) networkChangeNotifierAutoDetect, 4);
    }

    /**
     * The caller must pass an owner that matches the mode: 0 NetworkStatusReporter, 1
     * NetworkStateListener, 2 EthernetIconView, 3 WiFiIconView, 4 NetworkChangeNotifierAutoDetect.
     * A mismatch fails with ClassCastException on the first event that casts the owner.
     */
    public NetworkCallbackAdapter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 1:
                NetworkStateListener.onNetworkChanged((NetworkStateListener) obj, network, true);
                return;
            case 2:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                Log.instance.getClass();
                EthernetIconView.applyActive((EthernetIconView) obj, true);
                return;
            case 3:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                Log.instance.getClass();
                ((WiFiIconView) obj).scanSignalLevel();
                return;
            case 4:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) obj;
                // g runs only when e returns true. Otherwise the event has no effect.
                if (NetworkChangeNotifierAutoDetect.e(networkChangeNotifierAutoDetect)) {
                    NetworkChangeNotifierAutoDetect.g(networkChangeNotifierAutoDetect);
                    return;
                }
                return;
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
                ParameterChecks.checkNotNullParameter(network, "network");
                ParameterChecks.checkNotNullParameter(networkCapabilities, "capabilities");
                WorkLog workLog = WorkLog.getInstance();
                String str = NetworkInfoHelper.TAG;
                networkCapabilities.toString();
                workLog.getClass();
                // The reported state is read again from the ConnectivityManager, not derived from
                // this callback's arguments.
                NetworkStatusReporter networkStatusReporter = (NetworkStatusReporter) obj;
                networkStatusReporter.setState(NetworkInfoHelper.readNetworkState(networkStatusReporter.connectivityManager));
                return;
            case 2:
                ParameterChecks.checkNotNullParameter(network, "network");
                ParameterChecks.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                super.onCapabilitiesChanged(network, networkCapabilities);
                Log.instance.getClass();
                return;
            case 3:
                ParameterChecks.checkNotNullParameter(network, "network");
                ParameterChecks.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                super.onCapabilitiesChanged(network, networkCapabilities);
                Log.instance.getClass();
                WiFiIconView wiFiIconView = (WiFiIconView) obj;
                wiFiIconView.scanSignalLevel();
                // getWifiStandard exists only from API 30. On older releases, or when there is no
                // connection info, only the signal level is refreshed.
                if (Build.VERSION.SDK_INT >= 30 && (connectionInfo = WiFiIconView.wifiManagerOf(wiFiIconView).getConnectionInfo()) != null) {
                    int wifiStandard = connectionInfo.getWifiStandard();
                    // Visibility 0 is View.VISIBLE. It is read before posting and handed to the
                    // updater together with the standard.
                    boolean isVisible = ((TextView) wiFiIconView.binding.textView).getVisibility() == 0;
                    Handler handler = wiFiIconView.getHandler();
                    // getHandler returns null while the view is detached, and in that case the
                    // standard update is dropped.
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
                ParameterChecks.checkNotNullParameter(network, "network");
                ParameterChecks.checkNotNullParameter(linkProperties, "linkProperties");
                super.onLinkPropertiesChanged(network, linkProperties);
                Log.instance.getClass();
                return;
            case 3:
                ParameterChecks.checkNotNullParameter(network, "network");
                ParameterChecks.checkNotNullParameter(linkProperties, "linkProperties");
                super.onLinkPropertiesChanged(network, linkProperties);
                Log.instance.getClass();
                ((WiFiIconView) obj).scanSignalLevel();
                return;
            case 4:
                // Mode 4 reruns the availability path. Passing null is fine because that path
                // ignores the network.
                onAvailable(null);
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLosing(Network network, int i) {
        switch (mode) {
            case 2:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onLosing(network, i);
                Log.instance.getClass();
                return;
            case 3:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onLosing(network, i);
                Log.instance.getClass();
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
                ParameterChecks.checkNotNullParameter(network, "network");
                WorkLog workLog = WorkLog.getInstance();
                String str = NetworkInfoHelper.TAG;
                workLog.getClass();
                NetworkStatusReporter networkStatusReporter = (NetworkStatusReporter) obj;
                networkStatusReporter.setState(NetworkInfoHelper.readNetworkState(networkStatusReporter.connectivityManager));
                return;
            case 1:
                // Mode 1 uses the same listener entry point as onAvailable, with false marking the
                // loss.
                NetworkStateListener.onNetworkChanged((NetworkStateListener) obj, network, false);
                return;
            case 2:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onLost(network);
                Log.instance.getClass();
                EthernetIconView.applyActive((EthernetIconView) obj, false);
                return;
            case 3:
                ParameterChecks.checkNotNullParameter(network, "network");
                super.onLost(network);
                Log.instance.getClass();
                WiFiIconView wiFiIconView = (WiFiIconView) obj;
                // As with capability updates, a detached view has no handler and the flush is
                // skipped.
                Handler handler = wiFiIconView.getHandler();
                if (handler != null) {
                    handler.post(new FlushRunnable(wiFiIconView, 15));
                    return;
                }
                return;
            default:
                // Every mode other than 0 to 3 reaches onAvailable with a null network. Mode 4
                // ignores it, and any other mode passes null on to the base callback.
                onAvailable(null);
                return;
        }
    }

    @Override
    public final void onUnavailable() {
        int i = mode;
        Object obj = this.target;
        switch (i) {
            case 2:
                super.onUnavailable();
                Log.instance.getClass();
                EthernetIconView.applyActive((EthernetIconView) obj, false);
                return;
            case 3:
                super.onUnavailable();
                ((WiFiIconView) obj).scanSignalLevel();
                Log.instance.getClass();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}

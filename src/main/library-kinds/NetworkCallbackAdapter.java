package unnamed;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

/**
 * The library kinds of unnamed.NetworkCallbackAdapter, which R8 merged into the app's class: copies of the libraries'
 * own network callbacks (modes 0, 1, 4):
 * 0: work-runtime's NetworkStateTracker24 callback (NetworkStatusReporter, its NetworkStateTrackerKt helper
 *    NetworkInfoHelper and its Logger WorkLog).
 * 1: Coil's RealNetworkObserver callback (NetworkStateListener).
 * 4: Cronet's NetworkChangeNotifierAutoDetect callback (org.chromium.net internals; only cronet-api is served).
 * The served libraries run their own copies (Cronet's internals are served by no registry); kept here out of the
 * build, verbatim, as the cases of NetworkCallbackAdapter's switches on this.mode over this.target, and the
 * constructor that only mode 4 uses.
 */
final class NetworkCallbackAdapterLibraryKinds {
    /**
     * The auto-detector always uses mode 4, and mode 4's handlers never read the Network argument.
     */
    public NetworkCallbackAdapter(NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect) {
        this((Object) networkChangeNotifierAutoDetect, 4);
    }

    // onAvailable(Network network)
    void onAvailable(int i, Object obj, Network network) {
        switch (i) {
            case 1:
                NetworkStateListener.onNetworkChanged((NetworkStateListener) obj, network, true);
                return;
            case 4:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) obj;
                // g runs only when e returns true. Otherwise the event has no effect.
                if (NetworkChangeNotifierAutoDetect.e(networkChangeNotifierAutoDetect)) {
                    NetworkChangeNotifierAutoDetect.g(networkChangeNotifierAutoDetect);
                    return;
                }
                return;
        }
    }

    // onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
    void onCapabilitiesChanged(int i, Object obj, Network network, NetworkCapabilities networkCapabilities) {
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
        }
    }

    // onLinkPropertiesChanged(Network network, LinkProperties linkProperties)
    void onLinkPropertiesChanged(int i, Object obj, Network network, LinkProperties linkProperties) {
        switch (i) {
            case 4:
                // Mode 4 reruns the availability path. Passing null is fine because that path
                // ignores the network.
                onAvailable(null);
                return;
        }
    }

    // onLost(Network network)
    void onLost(int i, Object obj, Network network) {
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
            default:
                // Every mode other than 0 to 3 reaches onAvailable with a null network. Mode 4
                // ignores it, and any other mode passes null on to the base callback.
                onAvailable(null);
                return;
        }
    }
}

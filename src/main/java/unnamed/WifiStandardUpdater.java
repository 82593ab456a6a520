package unnamed;

import android.net.wifi.ScanResult;

import com.valneza.launcher.view.network.WiFiIconView;

/**
 * Posted by WiFiIconView's network callback (NetworkCallbackAdapter mode 3) with the connection's Wi-Fi standard:
 * the version label shows the standard's generation (4 for 802.11n, 5 for ac, 6 for ax, 7 for be), and is empty for
 * any other standard. A label that was hidden when the standard was read is left as it is.
 */
public final class WifiStandardUpdater implements Runnable {
    private final int wifiStandard;
    private final WiFiIconView view;
    private final boolean isVisible;

    public WifiStandardUpdater(int wifiStandard, WiFiIconView view, boolean isVisible) {
        this.wifiStandard = wifiStandard;
        this.view = view;
        this.isVisible = isVisible;
    }

    @Override
    public void run() {
        if (!isVisible) {
            return;
        }
        String generation;
        switch (wifiStandard) {
            case ScanResult.WIFI_STANDARD_11N:
                generation = "4";
                break;
            case ScanResult.WIFI_STANDARD_11AC:
                generation = "5";
                break;
            case ScanResult.WIFI_STANDARD_11AX:
                generation = "6";
                break;
            case ScanResult.WIFI_STANDARD_11BE:
                generation = "7";
                break;
            default:
                generation = null;
                break;
        }
        view.getBinding().wifiVersion.setText(generation != null ? generation : "");
    }
}

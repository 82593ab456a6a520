package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

import org.chromium.net.ProxyChangeListener;

/**
 * The library kinds of unnamed.MultiEventReceiver, which R8 merged into the app's class: copies of the libraries'
 * own broadcast receivers (kinds 1, 4, 5, 6):
 * 1: work-runtime's BroadcastReceiverConstraintTracker receiver (ak0; its charging, battery-not-low and
 *    storage-not-low trackers, bk0/ck0/m6a, and its logger m66).
 * 4: ExoPlayer's StreamVolumeManager volume-change receiver (ReceiverHost, in no file: it posts its update to its
 *    handler; TaskRunnable2 kind 1 is that lambda). Read from its shape (a guess).
 * 5: ExoPlayer's NetworkTypeObserver receiver (n57, its telephony callback m57, Util.SDK_INT v8b.a).
 * 6: Cronet's ProxyChangeListener receiver (org.chromium.net internals; only cronet-api is served).
 * The served libraries run their own copies (Cronet's internals are served by no registry); kept here out of the
 * build, verbatim, as the cases of MultiEventReceiver.onReceive's switch on this.kind over this.target, and the
 * constructors that only these kinds use.
 */
final class MultiEventReceiverLibraryKinds {
    /**
     * Kind 6 has no case of its own and is handled by the default branch as a proxy change.
     */
    public MultiEventReceiver(ProxyChangeListener listener) {
        this.kind = 6;
        this.target = listener;
    }

    /**
     * Kind 4 posts work to the host's handler.
     */
    public MultiEventReceiver(ReceiverHost host) {
        this(host, 4);
    }

    /**
     * Kind 5 detects the active network type and reports it to the observer.
     */
    public MultiEventReceiver(n57 observer) {
        this(observer, 5);
    }

    static void onReceive(int kind, Object target, Context context, Intent intent) {
        int networkType = 0;
        switch (kind) {
            // Kind 1 expects an ak0 target; its g field picks the broadcast family.
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ak0 tracker = (ak0) target;
                // g 0 means charging events, 1 battery level, any other value storage level.
                switch (tracker.g) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }

                        m66 logger = m66.c();
                        String tag = bk0.a;
                        logger.getClass();
                        // Plug events and charging-state events report the same boolean; unknown
                        // actions leave the tracker unchanged.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.c(true);
                                break;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.c(false);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.c(true);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.c(false);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }

                        m66 logger = m66.c();
                        String tag = ck0.a;
                        intent.getAction();
                        logger.getClass();
                        String action = intent.getAction();
                        if (action != null) {
                            // BATTERY_LOW reports false and BATTERY_OKAY reports true; other
                            // actions are ignored.
                            switch (action) {
                                case "android.intent.action.BATTERY_LOW":
                                    tracker.c(false);
                                    break;
                                case "android.intent.action.BATTERY_OKAY":
                                    tracker.c(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }

                        m66 logger = m66.c();
                        int tag = m6a.a;
                        intent.getAction();
                        logger.getClass();
                        String action = intent.getAction();
                        if (action != null) {
                            // DEVICE_STORAGE_LOW reports false and DEVICE_STORAGE_OK reports true;
                            // other actions are ignored.
                            switch (action) {
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    tracker.c(false);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    tracker.c(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 4: {
                ReceiverHost host = (ReceiverHost) target;
                // Work is posted to the host's handler instead of running inside onReceive.
                host.handler.post(new TaskRunnable2(host, 1));
                return;
            }
            case 5: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // networkType stays 0 when no connectivity information is available
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            // Lacking permission to query connectivity is treated as no
                            // information, so networkType stays 0.
                            break detect;
                        }

                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // connection types 0, 4 and 5 are mobile and fall through to the subtype check
                            if (type != 0) {
                                // Non-mobile types map as type 1 to 2, 6 to 5, 9 to 7, and any
                                // other type to 8.
                                if (type == 1) {
                                    networkType = 2;
                                    break detect;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break detect;
                                        }
                                        networkType = 7;
                                        break detect;
                                    }
                                    networkType = 5;
                                    break detect;
                                }
                            }
                            // Mobile subtypes map 1-2 to 3; 3-12, 14, 15 and 17 to 4; 13 to 5; 18
                            // to 2; unlisted ones to 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 yields 9 only when v8b.a is at least 29;
                                    // otherwise networkType stays 0.
                                    if (v8b.a >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            // No active network, or one that is not connected, reports 1.
                            networkType = 1;
                        }
                    }
                }

                // At v8b.a 31 and above, a result of 5 goes through a telephony callback that is
                // registered and at once unregistered, instead of being reported directly.
                if (v8b.a >= 31 && networkType == 5) {
                    n57 observer = (n57) target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // getClass throws NullPointerException for a missing service, and the
                        // catch below then reports 5.
                        telephonyManager.getClass();
                        m57 callback = new m57(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        n57.a(5, observer);
                    }
                } else {
                    n57.a(networkType, (n57) target);
                }
                return;
            }
            default:
                // Every kind outside 0-5 lands here, including 6; a null action throws
                // NullPointerException.
                if (intent.getAction().equals("android.intent.action.PROXY_CHANGE")) {
                    ((ProxyChangeListener) target).updateProxyConfigFromConnectivityManager(intent);
                }
                return;
        }
    }
}

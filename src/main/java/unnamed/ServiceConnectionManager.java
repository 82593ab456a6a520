/*
 * Shares bound service connections between callers by keeping one ConnectionStatus per
 * ServiceConfig in connections, a map that is also the lock for every change to it. On first use
 * for a config, bindService creates a status and binds it. Later calls cancel any pending message
 * 0 for that config and add the listener. They then hand it the known service and binder when
 * state is 1, or bind again when state is 2. unbindService removes a listener and, once none
 * remain, posts message 0 carrying the config to the handler after unbindDelayMillis. A listener
 * must be bound before it is unbound and cannot be bound twice to one config.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager {
    /**
     * Keys are ServiceConfig values, so lookups depend on their equals and hashCode.
     */
    public final HashMap connections;
    public final Context context;
    public volatile SupervisorHandler handler;
    public final AvailabilityChecker availability = AvailabilityChecker.getInstance();
    public final long unbindDelayMillis = 5000;
    public final long bindTimeoutMillis = 300000;
    /**
     * Created once, under lock, by getInstance and then reused by every caller in the process.
     */
    public static ServiceConnectionManager instance = null;
    public static HandlerThread handlerThread = null;
    public static final Object lock = new Object();

    public ServiceConnectionManager(Context context, Looper looper) {
        ConnectionHandlerCallback handlerCallback = new ConnectionHandlerCallback(this);
        this.connections = new HashMap();
        this.context = context.getApplicationContext();
        this.handler = new SupervisorHandler(looper, handlerCallback);
    }

    public static ServiceConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Both arguments come from the caller's context, so the stored context is the
                // application one and handler messages run on the main looper.
                instance = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public final void unbindService(String str, String str2, int i, ConnectionListener connectionListener, boolean z) {
        // The config is rebuilt from the arguments, so they must match those behind the config
        // used at bind time or the lookup below finds nothing and throws.
        ServiceConfig serviceConfig = new ServiceConfig(i, str, str2, z);
        synchronized (this.connections) {
            ConnectionStatus connectionStatus = (ConnectionStatus) this.connections.get(serviceConfig);
            if (connectionStatus == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(serviceConfig.toString()));
            }
            if (!connectionStatus.callbacks.containsKey(connectionListener)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(serviceConfig.toString()));
            }
            connectionStatus.callbacks.remove(connectionListener);
            // The last listener is gone: unbind after a delay unless rebound meanwhile.
            if (connectionStatus.callbacks.isEmpty()) {
                SupervisorHandler handler = this.handler;
                handler.sendMessageDelayed(handler.obtainMessage(0, serviceConfig), this.unbindDelayMillis);
            }
        }
    }

    public final boolean bindService(ServiceConfig serviceConfig, ConnectionListener connectionListener, String str, Executor executor) {
        boolean z;
        synchronized (this.connections) {
            ConnectionStatus connectionStatus = (ConnectionStatus) this.connections.get(serviceConfig);
            if (connectionStatus == null) {
                connectionStatus = new ConnectionStatus(this, serviceConfig);
                connectionStatus.callbacks.put(connectionListener, connectionListener);
                connectionStatus.bind(str, executor);
                this.connections.put(serviceConfig, connectionStatus);
            } else {
                // Cancels the delayed message 0 that unbindService may have queued for this
                // config.
                this.handler.removeMessages(0, serviceConfig);
                if (connectionStatus.callbacks.containsKey(connectionListener)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(serviceConfig.toString()));
                }
                connectionStatus.callbacks.put(connectionListener, connectionListener);
                // Any state other than 1 or 2 only registers the listener here.
                int i = connectionStatus.state;
                if (i == 1) {
                    connectionListener.onServiceConnected(connectionStatus.service, connectionStatus.binder);
                } else if (i == 2) {
                    connectionStatus.bind(str, executor);
                }
            }
            // The result is the status's bound flag, read under the lock after any bind call
            // above.
            z = connectionStatus.bound;
        }
        return z;
    }
}

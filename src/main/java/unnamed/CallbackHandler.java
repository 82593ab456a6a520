/*
 * Value wrapper around a ConnectivityManager.NetworkCallback that takes its equality and hash from
 * the wrapped callback, so two wrappers of the same callback match as map keys or set members.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class CallbackHandler {

    public final ConnectivityManager.NetworkCallback callback;


    public CallbackHandler(ConnectivityManager.NetworkCallback networkCallback) {
        this.callback = networkCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CallbackHandler) && Intrinsics2.areEqual(this.callback, ((CallbackHandler) obj).callback);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences callback, so hashing a wrapper of null throws.
        return this.callback.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallbackHandler(callback=");
        sb.append(this.callback);
        sb.append(")");
        return sb.toString();
    }
}

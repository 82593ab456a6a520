/*
 * Wraps a remote IBinder as a proxy for the sign-in service interface named by the descriptor
 * passed to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends BinderProxy {
    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService", 0);
    }
}

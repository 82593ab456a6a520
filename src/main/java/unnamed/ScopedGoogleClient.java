/*
 * Base client for a remote service tied to one account and a set of scopes, both taken from the
 * AccountRequest. The constructor passes RemoteServiceClient a shared connection manager, the
 * availability checker, the client name, and the two listeners wrapped after null checks.
 * getConnectionlessScopes exposes the scopes only when requiresSignIn returns true, while
 * getScopes always returns them.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedGoogleClient extends RemoteServiceClient implements ApiClientHandle {
    public final Account account;
    public final Set scopes;

    public ScopedGoogleClient(Context context, Looper looper, int i, AccountRequest accountRequest, StatusListener statusListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, ServiceConnectionManager.getInstance(context), AvailabilityChecker.INSTANCE, i, new RateLimiter2(checked(statusListener), 15), new AnalyticsListener(checked(connectionFailedListener), 5), accountRequest.clientName);
        this.account = accountRequest.account;
        Set set = accountRequest.scopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }

    /**
     * Checks.checkNotNull runs on each listener before it is wrapped, so a null listener fails
     * inside the super call.
     */
    private static <T> T checked(T value) {
        Checks.checkNotNull(value);
        return value;
    }

    @Override
    public final Set getConnectionlessScopes() {
        // Without sign-in the result is Collections.emptySet(), an immutable empty set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final void beforeConnect() {
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}

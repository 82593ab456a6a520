/*
 * Bundles an account, its auth token type, calling package, scope set and retry policy into a
 * request object. The constructor replaces null scopes and a null policy with defaults, so later
 * code can use both fields without null checks.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AccountRequest {
    public final Account account;
    public final String authTokenType;
    public final String callingPackage;
    public final Set scopes;
    public final Level2 retryPolicy;
    public final Set scopeSnapshot;
    public Integer cachedHash;

    public AccountRequest(Account account, CompactSet scopes, String authTokenType, String callingPackage, Level2 retryPolicy) {
        this.account = account;
        // A null scope set becomes the empty set. Otherwise the field is a read-only view, so
        // later changes to the caller's set still show through it.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        Map scopeMap = Collections.emptyMap();
        this.authTokenType = authTokenType;
        this.callingPackage = callingPackage;
        // A null policy falls back to Level2.DEFAULT, so retryPolicy is never null.
        this.retryPolicy = retryPolicy == null ? Level2.DEFAULT : retryPolicy;
        HashSet scopeSet = new HashSet(this.scopes);
        Iterator iterator = scopeMap.values().iterator();
        while (iterator.hasNext()) {
            ArrayGrowth.checkEntry(iterator.next());
            throw null;
        }
        // The snapshot wraps its own HashSet copy, so unlike scopes it does not follow later
        // changes to the caller's set.
        this.scopeSnapshot = Collections.unmodifiableSet(scopeSet);
    }
}

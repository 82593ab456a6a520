/*
 * A fragment strict-mode violation about reusing a fragment; it keeps the ID the fragment had
 * before, which also appears in the message.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

public final class FragmentReuseException extends Violation {
    private final String previousFragmentId;

    public FragmentReuseException(BaseFragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        Checks.checkNotNull(fragment, "fragment");
        Checks.checkNotNull(previousFragmentId, "previousFragmentId");
        this.previousFragmentId = previousFragmentId;
    }
}

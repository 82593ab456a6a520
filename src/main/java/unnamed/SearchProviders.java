/*
 * Holds one ProviderHolder and derives equality, hash code and string form from that single field.
 * Two instances are equal when their holders are equal, as tested by Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchProviders {
    public final ProviderHolder tmdbProvider;

    public SearchProviders(ProviderHolder providerHolder) {
        this.tmdbProvider = providerHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchProviders)) {
            return false;
        }
        SearchProviders searchProviders = (SearchProviders) other;
        if (!Intrinsics.areEqual(this.tmdbProvider, searchProviders.tmdbProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null holder throws NullPointerException here, although equals accepts null through
        // Intrinsics.areEqual.
        return this.tmdbProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchProviders(tmdbProvider=" + this.tmdbProvider + ")";
    }
}

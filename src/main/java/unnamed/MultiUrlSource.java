/*
 * Wraps a list of image request entries. The primary entry, its request type and its expiry time
 * all come from the first element, while equality, hashing and text all use the whole list. The
 * constructor does not call validateUrls, so on an empty list each getter throws
 * NoSuchElementException from CollectionsKt.first.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultiUrlSource {
    public final List urls;

    public MultiUrlSource(List urls) {
        this.urls = urls;
    }

    public static void validateUrls(List urls) {
        Intrinsics2.checkNotNullParameter(urls, "urls");
        // A null list is already rejected by the parameter check above. An empty list raises
        // IllegalArgumentException with the message URL list not set.
        if (urls.isEmpty()) {
            throw new IllegalArgumentException("URL list not set".toString());
        }
    }

    public final ImageRequestInfo getPrimary() {
        return (ImageRequestInfo)CollectionsKt.first(urls);
    }

    public final RequestType getMetadata() {
        return ((ImageRequestInfo)CollectionsKt.first(urls)).getRequestType();
    }

    public final Instant getTimestamp() {
        return ((ImageRequestInfo)CollectionsKt.first(urls)).getExpiresAt();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Sources are equal when their lists are equal element by element. For example, two
            // sources over the same single entry compare equal and share a hash code.
            return other instanceof MultiUrlSource? Intrinsics2.areEqual(this.urls, ((MultiUrlSource)other).urls):false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.urls.hashCode();
    }

    @Override
    public final String toString() {
        return "Multi(urls=" + this.urls + ")";
    }
}

package unnamed;

import java.time.Instant;
import java.util.List;

public final class MultiUrlSource implements StreamUrl {
    public final List urls;

    public MultiUrlSource(List urls) {
        this.urls = urls;
    }

    public static void validateUrls(List urls) {
        Intrinsics2.r(urls, "urls");
        if (urls.isEmpty()) {
            throw new IllegalArgumentException("URL list not set".toString());
        }
    }

    @Override
    public final ImageRequestInfo getPrimary() {
        return (ImageRequestInfo)CollectionUtils.R0(urls);
    }

    @Override
    public final RequestType getMetadata() {
        return ((ImageRequestInfo)CollectionUtils.R0(urls)).getRequestType();
    }

    @Override
    public final Instant getTimestamp() {
        return ((ImageRequestInfo)CollectionUtils.R0(urls)).getExpiresAt();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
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

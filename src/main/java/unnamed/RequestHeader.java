package unnamed;

/**
 * Tag put on a portal request (Retrofit {@code @Tag}): what kind of content it asks for, which
 * operation it is, and whether it skips the rate limiter (RateLimitInterceptor reads it back).
 */
public final class RequestHeader {
    public final ContentType contentType;
    public final ApiOperation subtag;
    public final boolean skipRateLimit;

    public RequestHeader(ContentType contentType, ApiOperation subtag, boolean skipRateLimit) {
        this.contentType = contentType;
        this.subtag = subtag;
        this.skipRateLimit = skipRateLimit;
    }

    @Override
    public String toString() {
        return "RequestHeader(contentType=" + contentType + ", subtag=" + subtag + ", skipRateLimit=" + skipRateLimit + ")";
    }
}

package unnamed;

import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

/**
 * Mode 0 replaces the response's caching headers. Every other mode retries redirected "/c/server/"
 * URLs.
 */
public final class CacheControlInterceptor implements ResponseMapper
    {
        public final int mode;

        public CacheControlInterceptor(final int mode) {
            this.mode = mode;
        }

        @Override
        public final ResponseHandle createResponse(final RequestKey requestKey) {
            try {
                final int mode = this.mode;
                final HttpRequest request = requestKey.request;
                switch (mode) {
                    case 0: {
                        final ResponseHandle response = requestKey.proceed(request);
                        final TimeUnit days = TimeUnit.DAYS;
                        Intrinsics2.checkParameterNotNull(days, "timeUnit");
                        final long seconds = days.toSeconds(10L);
                        // 10 days is 864000 seconds, well below the clamp to Integer.MAX_VALUE.
                        final int maxAgeSeconds = (seconds > 2147483647L) ? Integer.MAX_VALUE : ((int)seconds);
                        final CacheDirectives cacheDirectives = new CacheDirectives(false, false, maxAgeSeconds, -1, false, false, false, -1, -1, false, false, false, null);
                        final ResponseBuilder builder = new ResponseBuilder(response);
                        builder.headers.removeAll("Pragma");
                        builder.headers.removeAll("Cache-Control");
                        final String string = cacheDirectives.toString();
                        final HeaderListBuilder headers = builder.headers;
                        headers.getClass();
                        Headers.Companion.getClass();
                        HeaderValidator.checkName("Cache-Control");
                        HeaderValidator.checkValue(string, "Cache-Control");
                        // Removing again before adding leaves exactly one Cache-Control header.
                        headers.removeAll("Cache-Control");
                        headers.add("Cache-Control", string);
                        return builder.build();
                    }
                    default: {
                        final ResponseHandle response = requestKey.proceed(request);
                        final URI responseUrl = ((ParsedUrl)response.request.url).toUri();
                        // Redirects that landed on a "/c/server/" path are retried against "/server/".
                        if (!Intrinsics2.areEqual(((ParsedUrl)request.url).toUri(), responseUrl)) {
                            Log2.instance.getClass();
                            final String responseUrlString = responseUrl.toString();
                            Intrinsics2.checkExpressionNotNull(responseUrlString, "responseUrl.toString()");
                            final String rewrittenUrl = StringUtils2.replace(responseUrlString, "/c/server/", "/server/");
                            // The first response is closed before the retry so that its body is
                            // released.
                            response.close();
                            final LinkedHashMap emptyTags = new LinkedHashMap<Class<?>, Object>();
                            final String method = (String)request.method;
                            final RequestPayload body = (RequestPayload)request.body;
                            final Map tags = (Map)request.tags;
                            final Map mutableTags = tags.isEmpty() ? emptyTags : MapHelpers.toMutableMap(tags);
                            final HeaderListBuilder headersBuilder = ((Headers)request.headers).newBuilder();
                            final URL url = new URL(rewrittenUrl);
                            final char[] charTable = ParsedUrl.CHAR_TABLE;
                            final String urlString = url.toString();
                            Intrinsics2.checkExpressionNotNull(urlString, "url.toString()");
                            final ParsedUrl parsedUrl = IntEnumMap.parse(urlString);
                            final Headers headers = headersBuilder.build();
                            final byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
                            Map immutableTags;
                            if (mutableTags.isEmpty()) {
                                immutableTags = MapHelpers.emptyMap();
                            }
                            else {
                                // Tags are copied into an unmodifiable map, so later edits to the
                                // source map do not reach the new request.
                                final Map copiedTags = Collections.unmodifiableMap((Map<?, ?>)new LinkedHashMap<Object, Object>((Map<?, ?>)mutableTags));
                                Intrinsics2.checkExpressionNotNull(copiedTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                                immutableTags = copiedTags;
                            }
                            // The retry keeps the original method, headers and body. Its response
                            // is returned without another URL check, so there is at most one
                            // retry.
                            final ResponseHandle retried = requestKey.proceed(new HttpRequest(parsedUrl, method, headers, body, immutableTags));
                            return retried;
                        }
                        return response;
                    }
                }
            } catch (final Throwable throwable) {
                // Every throwable, including checked MalformedURLException from new URL,
                // propagates unchanged rather than wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

/*
 * Rewrites responses on their way back from the OkHttp chain, with the behaviour picked by a mode
 * fixed at construction. Mode 0 replaces the response's caching headers with a ten-day max-age.
 * Any other mode watches for a followed redirect that ended on a "/c/server/" path and repeats the
 * request once at the "/server/" path instead.
 */
package unnamed;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor
    {
        /**
         * 0 selects forced caching; every other value selects the redirect rewrite.
         */
        public final int mode;

        public CacheControlInterceptor(final int mode) {
            this.mode = mode;
        }

        @Override
        public final Response intercept(final Interceptor.Chain requestKey) {
            try {
                final int mode = this.mode;
                final Request request = requestKey.request();
                switch (mode) {
                    case 0: {
                        final Response response = requestKey.proceed(request);
                        final TimeUnit days = TimeUnit.DAYS;
                        Intrinsics2.checkParameterNotNull(days, "timeUnit");
                        // Ten days is 864000 seconds, so the clamp below never triggers for this
                        // constant and only guards values past Integer.MAX_VALUE.
                        final long seconds = days.toSeconds(10L);
                        final int maxAgeSeconds = (seconds > 2147483647L) ? Integer.MAX_VALUE : ((int)seconds);
                        final CacheControl cacheDirectives = new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build();
                        final Response.Builder builder = response.newBuilder();
                        builder.removeHeader("Pragma");
                        builder.removeHeader("Cache-Control");
                        // CacheControl.toString yields the header value, here "max-age=864000".
                        final String string = cacheDirectives.toString();
                        // header() replaces, so exactly one Cache-Control header is left.
                        builder.header("Cache-Control", string);
                        return builder.build();
                    }
                    default: {
                        final Response response = requestKey.proceed(request);
                        // A response's own request carries the final URL after any redirects the
                        // client followed, so a mismatch with the original request means a
                        // redirect happened.
                        final URI responseUrl = response.request().url().uri();
                        // Redirects that landed on a "/c/server/" path are retried against "/server/".
                        if (!Intrinsics2.areEqual(request.url().uri(), responseUrl) && responseUrl.toString().contains("/c/server/")) {
                            Log2.instance.getClass();
                            final String responseUrlString = responseUrl.toString();
                            Intrinsics2.checkExpressionNotNull(responseUrlString, "responseUrl.toString()");
                            // replace rewrites every occurrence; for example, a path ending in
                            // /c/server/list becomes /server/list.
                            final String rewrittenUrl = responseUrlString.replace("/c/server/", "/server/");
                            // The first response is closed before the retry so its body and
                            // connection are released.
                            response.close();
                            // The retry keeps the original method, headers, body and tags. Its
                            // response is returned without another URL check, so there is at most
                            // one retry.
                            final Response retried = requestKey.proceed(request.newBuilder().url(rewrittenUrl).build());
                            return retried;
                        }
                        return response;
                    }
                }
            } catch (final Throwable throwable) {
                // Every throwable, including the checked IOException of proceed, propagates
                // unchanged rather than wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves unchanged and this method never
            // returns. Its RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

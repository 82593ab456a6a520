/*
 * Shared header entries built once in the static initializer: https and http schemes, POST and GET
 * methods, the gRPC content type, and te: trailers. The scheme and method entries use
 * HeaderEntry's target names, and the content type takes its name from HeaderKeys.
 */
package unnamed;

public abstract class Http2Headers {
   public static final HeaderEntry SCHEME_HTTPS;
   public static final HeaderEntry SCHEME_HTTP;
   public static final HeaderEntry METHOD_POST;
   public static final HeaderEntry METHOD_GET;
   public static final HeaderEntry CONTENT_TYPE_GRPC;
   public static final HeaderEntry TE_TRAILERS;

   static {
      SCHEME_HTTPS = new HeaderEntry(HeaderEntry.TARGET_SCHEME, "https");
      SCHEME_HTTP = new HeaderEntry(HeaderEntry.TARGET_SCHEME, "http");
      METHOD_POST = new HeaderEntry(HeaderEntry.TARGET_METHOD, "POST");
      METHOD_GET = new HeaderEntry(HeaderEntry.TARGET_METHOD, "GET");
      CONTENT_TYPE_GRPC = new HeaderEntry(HeaderKeys.CONTENT_TYPE.name, "application/grpc");
      // Written in lowercase, because HTTP/2 requires lowercase header names.
      TE_TRAILERS = new HeaderEntry("te", "trailers");
   }
}

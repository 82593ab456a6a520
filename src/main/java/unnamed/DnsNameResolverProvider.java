/*
 * Provides name resolvers for targets with the dns scheme. newNameResolver checks that the URI
 * path is present and starts with a slash, then drops that slash to get the name. It builds an
 * io.grpc.internal.a from that name, the shared executor resource, a new ResolverHelper and a flag
 * telling whether Android's Application class can be loaded. Any other scheme yields null.
 */
package unnamed;

import java.net.URI;

public final class DnsNameResolverProvider extends NameResolverProviderBase {

  @Override
  public final io.grpc.internal.a newNameResolver(URI targetUri, ResolverArgs args) {
    if ("dns".equals(targetUri.getScheme())) {
      String targetPath = targetUri.getPath();
      Intrinsics2.checkNotNull(targetPath, "targetPath");
      Intrinsics2.checkArgument(targetPath.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
      // Only the first character, the checked slash, is removed, so a path of /host:port gives
      // host:port.
      String name = targetPath.substring(1);
      Object stopwatchSupplier = io.grpc.internal.a.D;
      targetUri.getAuthority();
      SharedResource executorResource = DnsResolverDefaults.SHARED_EXECUTOR;
      ResolverHelper resolverHelper = new ResolverHelper();
      ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
      boolean isAndroid = false;
      try {
        // Detects an Android runtime by probing for its Application class
        Class.forName("android.app.Application", false, classLoader);
        isAndroid = true;
      } catch (Exception ignored) {
      }
      return new io.grpc.internal.a(
              name,
              args,
              executorResource,
              resolverHelper,
              isAndroid);
    }
    return null;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int priority() {
    return 5;
  }
}

/*
 * Turns a Uri into an image cache key. For android.resource URIs the key gets the current
 * night-mode bits as a suffix, so the same resource is cached separately under light and dark
 * themes; a uiMode of 0x21, for example, gives the suffix 32. Other schemes use the URI string as
 * it is.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyFactory implements CacheKeyFactory {
   @Override
   public final String toCacheKey(Object data, RequestContext requestContext) {
      // The data must be a Uri; any other type throws ClassCastException.
      Uri uri = (Uri) data;
      String result;
      if (RuntimeChecks.areEqual(uri.getScheme(), "android.resource")) {
         String uriString = String.valueOf(uri);
         Configuration configuration = requestContext.context.getResources().getConfiguration();
         Bitmap.Config[] configs = BitmapConfigs.VALID_CONFIGS;
         // Resource keys depend on the night-mode bits of the UI mode.
         result = uriString + "-" + (configuration.uiMode & 0x30);
      } else {
         result = uri.toString();
      }

      return result;
   }
}

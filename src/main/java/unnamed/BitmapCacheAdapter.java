/*
 * Adapts a BitmapStore to the BitmapCache interface as a write-only cache: put forwards each
 * bitmap together with its byte count, lookup always returns null, and trimMemory does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheAdapter implements BitmapCache {
   public final BitmapStore delegate;

   public BitmapCacheAdapter(BitmapStore delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CacheValue lookup(CacheKey key) {
      return null;
   }

   @Override
   public final void put(CacheKey key, Bitmap bitmap, Map extras) {
      int size = DrawableUtils.byteCount(bitmap);
      this.delegate.put(key, bitmap, extras, size);
   }

   @Override
   public final void trimMemory(int level) {
   }
}

package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holds a loaded drawable with its source, scale mode, optional transformation and cache key, plus
 * crossfade and enabled flags, as an immutable value with field-by-field equality.
 */
public final class DrawableResult extends LoadResult {
   public final Drawable drawable;
   public final boolean enabled;
   public final String cacheKey;
   public final ScaleMode scale;
   public final ImageSource source;
   public final boolean crossfade;
   public final ImageTransformation transformation;

   public DrawableResult(Drawable drawable, ImageSource source, ScaleMode scale, ImageTransformation transformation, String cacheKey, boolean crossfade, boolean enabled) {
      this.drawable = drawable;
      this.source = source;
      this.scale = scale;
      this.transformation = transformation;
      this.cacheKey = cacheKey;
      this.crossfade = crossfade;
      this.enabled = enabled;
   }

   @Override
   public final Drawable getDrawable() {
      return this.drawable;
   }

   @Override
   public final ImageSource getSource() {
      return this.source;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DrawableResult) {
         DrawableResult result = (DrawableResult)other;
         // Drawable, source, transformation and cache key are compared with areEqual. Scale and
         // both flags are compared with ==, so scale values must be the same instance to match.
         return Intrinsics2.areEqual(this.drawable, result.drawable) && Intrinsics2.areEqual(this.source, result.source) && this.scale == result.scale && Intrinsics2.areEqual(this.transformation, result.transformation) && Intrinsics2.areEqual(this.cacheKey, result.cacheKey) && this.crossfade == result.crossfade && this.enabled == result.enabled;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Drawable, source and scale are dereferenced directly, so hashCode needs them non-null.
      // Transformation and cache key may be null, and then they contribute 0.
      int result = this.drawable.hashCode();
      result = (result * 31 + this.source.hashCode()) * 31;
      int scaleHash = this.scale.hashCode();
      ImageTransformation transformation = this.transformation;
      int transformationHash;
      if(transformation != null) {
         transformationHash = transformation.hashCode();
      } else {
         transformationHash = 0;
      }

      // Fields are folded in with the multiply-by-31 pattern, in the same order that equals
      // compares them, so equal results give equal hashes.
      result = (result + scaleHash) * 31 + transformationHash;
      String cacheKey = this.cacheKey;
      int cacheKeyHash = 0;
      if(cacheKey != null) {
         cacheKeyHash = cacheKey.hashCode();
      }

      result = result * 31 + cacheKeyHash;
      int crossfadeHash = Boolean.hashCode(this.crossfade);
      int enabledHash = Boolean.hashCode(this.enabled);
      return (result * 31 + crossfadeHash) * 31 + enabledHash;
   }
}

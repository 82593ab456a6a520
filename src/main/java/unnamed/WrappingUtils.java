/*
 * Static helpers that wrap drawables so they can be drawn rounded, bordered, overlaid or scaled.
 * wrapDrawable maps bitmap, nine-patch and color drawables to roundable counterparts, and
 * applyRoundingParams copies the RoundingOptions onto them. The two rounding entry points act only
 * when the options ask for their own rounding type, and each entry point returns its input
 * unchanged when the drawable or the settings are null. The TraceUtils.isTracing calls bracket the
 * work, and their results are not used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

public abstract class WrappingUtils {
   /**
    * One shared, fully transparent instance, used as the temporary placeholder when a nested
    * drawable is pulled out for rounding.
    */
   public static final ColorDrawable transparentDrawable = new ColorDrawable(0);

   public static Drawable wrapDrawable(Drawable drawable, RoundingOptions roundingOptions, Resources resources) {
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
         // A new drawable is built from the bitmap and its paint, so callers must use the returned
         // object instead of the input.
         BorderedBitmapDrawable borderedBitmapDrawable = new BorderedBitmapDrawable(resources, bitmapDrawable.getBitmap(), bitmapDrawable.getPaint());
         applyRoundingParams(borderedBitmapDrawable, roundingOptions);
         return borderedBitmapDrawable;
      } else if (drawable instanceof NinePatchDrawable) {
         NinePatchDrawable ninePatchDrawable = (NinePatchDrawable)drawable;
         RoundedNinePatchDrawable roundedNinePatchDrawable = new RoundedNinePatchDrawable(ninePatchDrawable);
         applyRoundingParams(roundedNinePatchDrawable, roundingOptions);
         return roundedNinePatchDrawable;
      } else if (drawable instanceof ColorDrawable) {
         ColorDrawable colorDrawable = (ColorDrawable)drawable;
         RoundedColorDrawable roundedColorDrawable = new RoundedColorDrawable(colorDrawable.getColor());
         applyRoundingParams(roundedColorDrawable, roundingOptions);
         return roundedColorDrawable;
      } else {
         // Other drawable types are logged and returned as they are, without rounding.
         FLog.h("WrappingUtils", "Don't know how to round that drawable: %s", drawable);
         return drawable;
      }
   }

   /**
    * Every RoundableDrawable gets the same settings in the same order: circle flag, corner radii,
    * border color and width, padding, then the two resets.
    */
   public static void applyRoundingParams(RoundableDrawable roundableDrawable, RoundingOptions options) {
      roundableDrawable.setCircle(options.roundAsCircle);
      roundableDrawable.setRadii(options.cornersRadii);
      roundableDrawable.setBorder(options.borderColor, options.borderWidth);
      roundableDrawable.setPadding(options.padding);
      roundableDrawable.resetScaleDownInsideBorders();
      roundableDrawable.resetPaintFilterBitmap();
   }

   public static Drawable applyBitmapOnlyRounding(Drawable child, RoundingOptions options, Resources res) {
      Drawable wrapped;

      try {
         TraceUtils.isTracing();
         if (child != null && options != null) {
            if (options.roundingType != RoundingType.BITMAP_ONLY) {
               wrapped = child;
               return wrapped;
            }

            // For a wrapping chain, the rounding is done in place on the innermost parent, and the
            // outer child itself is returned.
            if (child instanceof WrappingDrawable) {
               DrawableParent parent = (WrappingDrawable)child;
               // descend to the innermost parent whose drawable is not itself a parent
               while(true) {
                  Drawable drawable = parent.getDrawable();
                  // The self-reference check stops the loop when a parent reports itself as its
                  // own drawable; without it, the loop would never end.
                  if (drawable == parent || !(drawable instanceof DrawableParent)) {
                     break;
                  }

                  parent = (DrawableParent)drawable;
               }

               // swap in a placeholder and put back the rounded form of the drawable it replaced
               parent.setDrawable(wrapDrawable(parent.setDrawable(transparentDrawable), options, res));
               wrapped = child;
               return wrapped;
            }

            wrapped = wrapDrawable(child, options, res);
            return wrapped;
         }

         wrapped = child;
      } finally {
         TraceUtils.isTracing();
      }

      return wrapped;
   }

   public static Drawable applyOverlayColorRounding(Drawable drawable, RoundingOptions options) {
      Drawable overlayColorDrawable;

      try {
         TraceUtils.isTracing();
         if (drawable != null && options != null) {
            if (options.roundingType != RoundingType.OVERLAY_COLOR) {
               overlayColorDrawable = drawable;
               return overlayColorDrawable;
            }

            overlayColorDrawable = new OverlayColorDrawable(drawable);
            // OverlayColorDrawable must be a RoundableDrawable for this cast to work. The rounding
            // is applied to the wrapper, not to the wrapped drawable.
            applyRoundingParams((RoundableDrawable)overlayColorDrawable, options);
            ((OverlayColorDrawable)overlayColorDrawable).overlayColor = options.overlayColor;
            // Redraws so that the newly set overlay color takes effect.
            overlayColorDrawable.invalidateSelf();
            return overlayColorDrawable;
         }

         overlayColorDrawable = drawable;
      } finally {
         TraceUtils.isTracing();
      }

      return overlayColorDrawable;
   }

   public static Drawable applyForegroundDrawable(Drawable drawable, ForegroundSettings foreground) {
      TraceUtils.isTracing();
      Drawable scaleTypeDrawable;
      if (drawable != null && foreground != null) {
         // A foreground setting always produces a new ScaleTypeDrawable around the input; the
         // drawable's type is not checked.
         scaleTypeDrawable = new ScaleTypeDrawable(drawable, foreground);
         TraceUtils.isTracing();
         return scaleTypeDrawable;
      } else {
         scaleTypeDrawable = drawable;
         TraceUtils.isTracing();
         return scaleTypeDrawable;
      }
   }
}

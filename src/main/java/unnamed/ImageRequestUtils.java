/*
 * Holds the shared default options for image requests and two helpers that read a request. One
 * decides from the precision, size resolver and target whether an approximate size is acceptable;
 * the other picks the drawable to show from an explicit value, a resource id or a fallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.target.GenericViewTarget;

public abstract class ImageRequestUtils {

  public static final DefaultOptions DEFAULTS;

  static {
    // Read kept only for its class-initialisation effect.
    BackgroundDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
    // The main dispatcher is cast to its handler-backed type to reach its immediate variant, which
    // is passed first.
    MainHandlerDispatcher mainDispatcher = ((MainHandlerDispatcher) MainDispatcherHolder.dispatcher).immediate;
    IoDispatcher ioDispatcher = CoroutineDispatchers.ioDispatcher;
    TransitionFactory transitionFactory = Transitions.NONE;
    Precision precision = Precision.AUTOMATIC;
    Bitmap.Config bitmapConfig = BitmapConfigs.DEFAULT_CONFIG;
    CachePolicy cachePolicy = CachePolicy.ENABLED;
    // The I/O dispatcher fills three dispatcher slots and ENABLED fills all three cache-policy
    // slots; the two flags are true then false, and three optional values are null.
    DEFAULTS = new DefaultOptions(
        mainDispatcher,
        ioDispatcher,
        ioDispatcher,
        ioDispatcher,
        transitionFactory,
        precision,
        bitmapConfig,
        true,
        false,
        null,
        null,
        null,
        cachePolicy,
        cachePolicy,
        cachePolicy);
  }

  /**
   * Returns true for INEXACT, and for AUTOMATIC only when there is no explicitly defined resolver
   * and the resolver is display-based, or when a view-size resolver is bound to the very ImageView
   * that is the target; EXACT and every other AUTOMATIC case give false.
   */
  public static final boolean allowsInexactSize(final ImageRequests request) {
    boolean allowed = true;
    switch (request.precision) {
      case AUTOMATIC: {
        SizeResolver definedSizeResolver = request.defined.sizeResolver;
        SizeResolver sizeResolver = request.sizeResolver;
        if (definedSizeResolver == null && sizeResolver instanceof DisplaySizeResolver) {
          break;
        }
        ImageTarget target = request.target;
        if (target instanceof GenericViewTarget && sizeResolver instanceof ViewSizeResolver) {
          GenericViewTarget viewTarget = (GenericViewTarget) target;
          if (viewTarget.getView() instanceof ImageView
              && viewTarget.getView() == ((ViewSizeResolverImpl) sizeResolver).view) {
            break;
          }
        }
      }
      // fall through
      case EXACT:
        // AUTOMATIC cases that did not break out above fall into this branch and are treated as
        // EXACT.
        allowed = false;
        break;
      case INEXACT:
        break;
      default:
        // Any other precision value throws.
        throw new UnknownStateException();
    }

    return allowed;
  }

  public static final Drawable resolveDrawable(ImageRequests request,
      Drawable value,
      Integer resId,
      Drawable fallback) {
    // An explicit drawable wins; otherwise a non-null resource id is loaded, with 0 giving null
    // rather than the fallback, and only a null id uses the fallback.
    if (value == null) {
      if (resId != null) {
        if (resId.intValue() == 0) {
          value = null;
        } else {
          value = DrawableUtils.getDrawableOrThrow(request.context, resId);
        }
      } else {
        value = fallback;
      }
    }

    return value;
  }
}

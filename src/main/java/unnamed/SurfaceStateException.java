/*
 * Player exception raised for an IllegalStateException involving a Surface. It records the
 * surface's identity hash code and whether the surface was valid at construction.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceStateException extends PlayerException {
   
   public final int surfaceIdentityHashCode;
   public final boolean isSurfaceValid;
   
   public SurfaceStateException(IllegalStateException cause, EventTime eventTime, Surface surface) {
      super(cause, eventTime);
      this.surfaceIdentityHashCode = System.identityHashCode(surface);
      boolean valid;
      // A null surface counts as valid, and its identity hash code is 0. Only a non-null surface
      // whose isValid returns false records false.
      if (surface != null && !surface.isValid()) {
         valid = false;
      } else {
         valid = true;
      }
      
      this.isSurfaceValid = valid;
   }
}

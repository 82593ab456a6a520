/*
 * Requests a frame rate for a Surface, logging rather than throwing when the call fails.
 */
package unnamed;

import android.view.Surface;

public abstract class FrameRateHelper {
   public static void setFrameRate(Surface surface, float frameRate) {
      int compatibility;
      // A rate of 0 clears the request and goes with default compatibility (0); any other rate
      // goes as fixed-source (1).
      if (frameRate == 0.0F) {
         compatibility = 0;
      } else {
         compatibility = 1;
      }

      try {
         surface.setFrameRate(frameRate, compatibility);
      } catch (IllegalStateException e) {
         com.google.android.exoplayer2.util.Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
      }

   }
}

/*
 * Support level and selection state for each track of a track group, with value-based equals and
 * hashCode. The constructor requires both arrays to have one entry per track, and it copies them.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelectionInfo implements Bundleable {
   public static final String TRACK_GROUP_KEY = Build2.intToKey(0);
   public static final String TRACK_INDICES_KEY = Build2.intToKey(1);
   public static final String TRACK_SUPPORT_KEY = Build2.intToKey(3);
   public static final String TRACK_SELECTED_KEY = Build2.intToKey(4);
   public final int length;
   public final TrackGroup trackGroup;
   public final boolean adaptive;
   public final int[] trackSupport;
   public final boolean[] trackSelected;

   static {
      new BundleCreator(7);
   }

   public TrackSelectionInfo(TrackGroup trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] tracksSelected) {
      this.length = trackGroup.length;
      // For example, a group of 3 tracks with a support array of length 2 fails this check.
      Checks.checkArgument(this.length == trackSupport.length && this.length == tracksSelected.length);
      this.trackGroup = trackGroup;
      // A single-track group is never adaptive, even if adaptation is supported.
      this.adaptive = adaptiveSupported && this.length > 1;
      // Copies the arrays, so later changes to the caller's arrays do not affect this object.
      this.trackSupport = (int[]) trackSupport.clone();
      this.trackSelected = (boolean[]) tracksSelected.clone();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class otherClass = o.getClass();
         // Requires the exact same class, not just an instance of it.
         if (TrackSelectionInfo.class == otherClass) {
            TrackSelectionInfo that = (TrackSelectionInfo) o;
            // length is not compared on its own, since it comes from trackGroup and the array
            // lengths.
            return this.adaptive == that.adaptive && this.trackGroup.equals(that.trackGroup) && Arrays.equals(this.trackSupport, that.trackSupport) && Arrays.equals(this.trackSelected, that.trackSelected);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines group, adaptive flag, support and selection in a fixed order with factor 31,
      // using the same fields as equals.
      int result = (this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31;
      result = (Arrays.hashCode(this.trackSupport) + result) * 31;
      return Arrays.hashCode(this.trackSelected) + result;
   }
}

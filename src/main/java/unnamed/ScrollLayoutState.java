/*
 * Computes the start, or anchor, of a scroll window of length size so that an item sits at a
 * chosen offset inside it, stopping at the content's ends. layoutChildren must run first: it
 * stores the bounds and derives minEdge and maxEdge, the allowed anchor limits, which
 * computeAnchor then snaps to near a bound. reversed mirrors the direction.
 */
package unnamed;

import java.io.Serializable;

public final class ScrollLayoutState {
   public final int type;
   public int maxBound;
   public boolean reversed;
   public int minBound;
   public int maxEdge;
   public final Serializable key;
   public int minEdge;
   public int fillMode;
   /**
    * Bit 1 snaps at the min bound and bit 2 at the max bound; reversed swaps them.
    */
   public int anchorFlags;
   public int anchorOffset;
   /**
    * Percent of size added to the offset; -1 disables it.
    */
   public float percent;
   public int size;
   public int startPadding;
   public int endPadding;

   public ScrollLayoutState(String key) {
      super();
      this.type = 0;
      this.fillMode = 2;
      this.anchorFlags = 3;
      this.anchorOffset = 0;
      this.percent = 50.0F;
      // MIN_VALUE and MAX_VALUE mark a bound as unknown, and that side then never snaps.
      this.minBound = Integer.MIN_VALUE;
      this.maxBound = Integer.MAX_VALUE;
      this.key = key;
   }

   public ScrollLayoutState(int maxBound, boolean reversed, int minBound, int maxEdge, int[] key, int minEdge,
         int fillMode, int anchorFlags, int anchorOffset, float percent, int size, int startPadding, int endPadding) {
      super();
      this.type = 1;
      this.maxBound = maxBound;
      this.reversed = reversed;
      this.minBound = minBound;
      this.maxEdge = maxEdge;
      this.key = key;
      this.minEdge = minEdge;
      this.fillMode = fillMode;
      this.anchorFlags = anchorFlags;
      this.anchorOffset = anchorOffset;
      this.percent = percent;
      this.size = size;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
   }

   /**
    * E.g. size 200, percent 50 and anchorOffset 0 give 100; anchorOffset -20 with percent -1
    * counts from the far end and gives 180. Reversed, anchorOffset 0 and percent 50 give 200 - 100
    * = 100.
    */
   public final int getScrollOffset() {
      return !this.reversed
         ? this.anchorOffset
            + (this.anchorOffset < 0 ? this.size : 0)
            + (this.percent != -1.0F ? (int)((float)this.size * this.percent / 100.0F) : 0)
         : (
               this.anchorOffset >= 0 ? this.size - this.anchorOffset : -this.anchorOffset
            )
            + (this.percent != -1.0F ? -((int)((float)this.size * this.percent / 100.0F)) : 0);
   }

   /**
    * Normally returns position - offset. E.g. size 200, offset 100, no padding, minBound 0 with
    * its snap bit set, position 50: 50 <= 100, so it returns 0, not -50.
    */
   public final int computeAnchor(int position) {
      int size = this.size;
      int scrollOffset = this.getScrollOffset();
      boolean minUnknown = this.minBound == Integer.MIN_VALUE;
      boolean maxUnknown = this.maxBound == Integer.MAX_VALUE;
      if (!minUnknown) {
         int minFlag;
         if (!this.reversed) {
            minFlag = this.anchorFlags & 0x1;
         } else {
            minFlag = this.anchorFlags & 0x2;
         }

         if (minFlag != 0 && position - this.minBound <= scrollOffset - this.startPadding) {
            position = this.minBound - this.startPadding;
            // Content shorter than the window can put the min snap above maxEdge, so it is capped
            // there.
            if (!maxUnknown && position > this.maxEdge) {
               position = this.maxEdge;
            }

            return position;
         }
      }

      if (!maxUnknown) {
         int maxFlag;
         if (!this.reversed) {
            maxFlag = this.anchorFlags & 0x2;
         } else {
            maxFlag = this.anchorFlags & 0x1;
         }

         // E.g. maxBound 1000, position 950, size 200, offset 100: 50 <= 100, so it snaps to 800.
         if (maxFlag != 0 && this.maxBound - position <= size - scrollOffset - this.endPadding) {
            position = this.maxBound - (size - this.endPadding);
            if (!minUnknown && position < this.minEdge) {
               position = this.minEdge;
            }

            return position;
         }
      }

      return position - scrollOffset;
   }

   /**
    * Recomputes minEdge and maxEdge from the new bounds; a side without its snap bit gets the
    * anchor that puts minPosition or maxPosition at the offset.
    */
   public final void layoutChildren(int minBound, int maxBound, int minPosition, int maxPosition) {
      this.minBound = minBound;
      this.maxBound = maxBound;
      int clientSize = this.size - this.startPadding - this.endPadding;
      int scrollOffset = this.getScrollOffset();
      boolean minUnknown = this.minBound == Integer.MIN_VALUE;
      boolean maxUnknown = this.maxBound == Integer.MAX_VALUE;
      if (!minUnknown) {
         boolean alignMin;
         if (!this.reversed) {
            alignMin = (this.anchorFlags & 0x1) != 0;
         } else {
            alignMin = (this.anchorFlags & 0x2) != 0;
         }

         if (alignMin) {
            this.minEdge = this.minBound - this.startPadding;
         } else {
            this.minEdge = minPosition - scrollOffset;
         }
      }

      if (!maxUnknown) {
         boolean alignMax;
         if (!this.reversed) {
            alignMax = (this.anchorFlags & 0x2) != 0;
         } else {
            alignMax = (this.anchorFlags & 0x1) != 0;
         }

         if (alignMax) {
            // Equals maxBound - size + endPadding, the same far-end snap that computeAnchor uses.
            this.maxEdge = this.maxBound - this.startPadding - clientSize;
         } else {
            this.maxEdge = maxPosition - scrollOffset;
         }
      }

      // With both bounds known, only the first set snap bit counts. A matching fillMode bit lets
      // that edge pass its bound so the far item can still reach the offset, and the other edge is
      // then moved to keep minEdge <= maxEdge.
      if (!maxUnknown && !minUnknown) {
         if (!this.reversed) {
            if ((this.anchorFlags & 0x1) != 0) {
               if ((this.fillMode & 0x1) != 0) {
                  this.minEdge = Math.min(this.minEdge, maxPosition - scrollOffset);
               }

               this.maxEdge = Math.max(this.minEdge, this.maxEdge);
            } else if ((this.anchorFlags & 0x2) != 0) {
               if ((this.fillMode & 0x2) != 0) {
                  this.maxEdge = Math.max(this.maxEdge, minPosition - scrollOffset);
               }

               this.minEdge = Math.min(this.minEdge, this.maxEdge);
            }
         } else if ((this.anchorFlags & 0x1) != 0) {
            if ((this.fillMode & 0x1) != 0) {
               this.maxEdge = Math.max(this.maxEdge, minPosition - scrollOffset);
            }

            this.minEdge = Math.min(this.minEdge, this.maxEdge);
         } else if ((this.anchorFlags & 0x2) != 0) {
            if ((this.fillMode & 0x2) != 0) {
               this.minEdge = Math.min(this.minEdge, maxPosition - scrollOffset);
            }

            this.maxEdge = Math.max(this.minEdge, this.maxEdge);
         }
      }
   }

   @Override
   public final String toString() {
      switch(this.type) {
         case 0:
            return " min:"
               + this.minBound
               + " "
               + this.minEdge
               + " max:"
               + this.maxBound
               + " "
               + this.maxEdge;
         default:
            return super.toString();
      }
   }
}

/*
 * ArrayList whose lookup and remove-by-object methods check first that the argument is an i0b. For
 * any other argument they answer not found (false or -1) without scanning the list.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckedArrayList extends ArrayList implements rya {
   public CheckedArrayList(int capacity) {
      super(capacity);
   }

   @Override
   public final boolean contains(Object o) {
      boolean found;
      // null is never an instance, so contains(null) returns false even if a null element was
      // added.
      if (!(o instanceof i0b)) {
         found = false;
      } else {
         found = super.contains((i0b)o);
      }

      return found;
   }

   @Override
   public final int indexOf(Object o) {
      int index;
      if (!(o instanceof i0b)) {
         index = -1;
      } else {
         index = super.indexOf((i0b)o);
      }

      return index;
   }

   @Override
   public final int lastIndexOf(Object o) {
      int index;
      if (!(o instanceof i0b)) {
         index = -1;
      } else {
         index = super.lastIndexOf((i0b)o);
      }

      return index;
   }

   @Override
   public final boolean remove(Object o) {
      // Only remove(Object) has this guard; remove(int index) keeps the plain ArrayList behaviour.
      boolean removed;
      if (!(o instanceof i0b)) {
         removed = false;
      } else {
         removed = super.remove((i0b)o);
      }

      return removed;
   }
}

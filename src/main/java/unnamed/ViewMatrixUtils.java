/*
 * Builds, for a view, the matrix that maps its local coordinates into the coordinates of one of
 * its ancestors.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {

   public static final ThreadLocal matrixCache = new ThreadLocal<>();
   public static final ThreadLocal pointCache = new ThreadLocal<>();

   // Accumulates into outMatrix the transform from descendant's coordinates up to ancestor's.
   public static void transformToAncestor(ViewParent ancestor, View descendant, Matrix outMatrix) {
      ViewParent parent = descendant.getParent();
      // Recursing first means the ancestors' translations end up outermost. Each parent's scroll
      // is subtracted before the child's own offset is added.
      if (parent instanceof View && parent != ancestor) {
         View parentView = (View)parent;
         transformToAncestor(ancestor, parentView, outMatrix);
         outMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
      }

      // For example, a child at left 10 inside a parent at left 20 that is scrolled by 5, directly
      // under the ancestor, gives a total x shift of 20 - 5 + 10 = 25 when outMatrix starts as
      // identity.
      outMatrix.preTranslate(descendant.getLeft(), descendant.getTop());
      // Any transform set on the view itself, such as scale or rotation, is applied after its
      // position offset.
      if (!descendant.getMatrix().isIdentity()) {
         outMatrix.preConcat(descendant.getMatrix());
      }

   }

}

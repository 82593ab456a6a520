/*
 * Base class for painters that draw with a given matrix, alpha and state. scratchMatrix is one
 * static instance shared by every painter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

abstract public class MatrixPainter {
  static public final Matrix scratchMatrix = new Matrix();

  public final Matrix matrix = new Matrix();

  public abstract void draw(Matrix matrix, DrawState state, int alpha, Canvas canvas);

}

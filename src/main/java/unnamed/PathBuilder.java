/*
 * Collects drawing commands from a PathSource into an android Path. Every command that ends at a
 * point records it in lastX and lastY, because arcTo has no start point of its own: it passes the
 * previous end point to ArcPath.addArc, which gets this builder as its output. close leaves the
 * last point unchanged.
 */
package unnamed;

import android.graphics.Path;

public final class PathBuilder implements PathSink {
   public final Path path = new Path();
   public float lastX;
   public float lastY;

   public PathBuilder(PathSource source) {
      // A null source leaves the path empty.
      if (source != null) {
         source.enumerate(this);
      }
   }

   @Override
   public final void moveTo(float x, float y) {
      this.path.moveTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
      this.path.cubicTo(x1, y1, x2, y2, x, y);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void close() {
      this.path.close();
   }

   @Override
   public final void arcTo(float radiusX, float radiusY, float xAxisRotation, boolean largeArc, boolean sweep, float x, float y) {
       ArcPath.addArc(this.lastX, this.lastY, radiusX, radiusY, xAxisRotation, largeArc, sweep, x, y, this);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void quadTo(float x1, float y1, float x, float y) {
      this.path.quadTo(x1, y1, x, y);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }
}

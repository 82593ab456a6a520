/*
 * Builds a quarter-circle corner into a CornerPath: it adds a 90-degree arc running from 180 to
 * 270 degrees inside a square whose side is twice radius times scale, adds a matching shadow edge,
 * and records the arc's end point as the path's end.
 */
package unnamed;

public final class RoundedCornerShape extends BindingAdapters {
   @Override
   public final void buildPath(float scale, float radius, CornerPath path) {
      path.reset(radius * scale, 180.0F, 90.0F);
      float size = radius * 2.0F * scale;
      ArcOperation arc = new ArcOperation(0.0F, 0.0F, size, size);
      arc.startAngle = 180.0F;
      arc.sweepAngle = 90.0F;
      path.operations.add(arc);
      RadialShadowEdge2 shadow = new RadialShadowEdge2(arc);
      path.addShadowTurn(180.0F);
      path.shadowOperations.add(shadow);
      path.endShadowAngle = 270.0F;
      // For radius 4 and scale 1, size is 8, so center and halfSize are both 4; at 270 degrees,
      // endX is 4 and endY is 0, the top point of the circle.
      float center = (size + 0.0F) * 0.5F;
      float halfSize = (size - 0.0F) / 2.0F;
      double angle = 270.0F;
      path.endX = (float)Math.cos(Math.toRadians(angle)) * halfSize + center;
      path.endY = halfSize * (float)Math.sin(Math.toRadians(angle)) + center;
   }
}

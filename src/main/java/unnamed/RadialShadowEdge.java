/*
 * Draws a radial gradient shadow along an arc described by ArcOperation, under a caller-supplied
 * matrix. The colour and stop arrays live statically in ShadowPaints and are overwritten on every
 * call. The sweep's sign decides the colour order, and for a non-negative sweep the arc's own
 * wedge is clipped out and the bounds grow by margin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Paints the radial shadow of an arc.
 */
public final class RadialShadowEdge extends MatrixPainter {
    public final ArcOperation edge;

    public RadialShadowEdge(ArcOperation edge) {
        this.edge = edge;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints parameters, int margin, Canvas canvas) {
        ArcOperation quad = edge;
        float startAngle = quad.startAngle;
        float sweepAngle = quad.sweepAngle;
        RectF outerBounds = new RectF(quad.left, quad.top, quad.right, quad.bottom);
        // Only a negative sweep sets this; a zero or positive sweep takes the else branch.
        final boolean clockwiseArc = sweepAngle < 0.f;
        ShadowPaints context = parameters;
        Paint paint;
        Paint p;
        RectF currentBounds;
        Path clipPath;
        int[] colors;
        paint = context.shadowPaint;

        clipPath = context.arcPath;
        colors = ShadowPaints.gradientColors;
        if (clockwiseArc) {
            // Negative sweep: the colours run in reverse order.
            int edgeColor = context.endColor;
            int middleColor = context.middleColor;
            int centerColor = context.startColor;
            // Colour 0 is fully transparent, so the gradient fades in from the centre.
            colors[0] = 0;
            colors[1] = edgeColor;
            colors[2] = middleColor;
            colors[3] = centerColor;
        } else {
            // The arc's own area is cut out below, so only the outside is shaded.
            clipPath.rewind();
            clipPath.moveTo(outerBounds.centerX(), outerBounds.centerY());
            clipPath.arcTo(outerBounds, startAngle, sweepAngle);
            clipPath.close();
            currentBounds = outerBounds;
            // currentBounds is the same object as outerBounds, so the growth by margin on every
            // side changes the gradient and the drawn arc: width 100 with margin 10 becomes 120.
            // In the negative-sweep branch the bounds keep their size.
            currentBounds.inset(-((int) margin), -((int) margin));
            int edgeColor = context.startColor;
            int middleColor = context.middleColor;
            int centerColor = context.endColor;
            colors[0] = 0;
            colors[1] = edgeColor;
            colors[2] = middleColor;
            colors[3] = centerColor;
        }
        float radius = outerBounds.width() / 2f;
        // A zero or negative width stops here, before margin / radius could divide by zero and
        // before anything is drawn.
        if (radius <= 0f) {
            return;
        }
        // With radius 60 and margin 10 the middle stop is 1 - 10/60 = 0.833 and the next is 0.833
        // + 0.083 = 0.917, so the shadow colours sit in the outer margin band.
        float middleStop = 1f - ((float) margin) / radius;
        final float[] fStops = ShadowPaints.gradientStops;
        fStops[1] = middleStop;
        fStops[2] = middleStop + (1f - middleStop) / 2;
        Shader shader = new RadialGradient(outerBounds.centerX(), outerBounds.centerY(), radius, colors, fStops, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        // The matrix, scale and clip all apply only until the restore after the arc is drawn.
        canvas.save();
        canvas.concat(matrix);

        // For bounds 120 wide and 60 high this is 0.5; the width is positive here because radius
        // passed the check above.
        final float yStretch = outerBounds.height() / outerBounds.width();
        // Stretch vertically so the circular gradient fits an oval arc.
        canvas.scale(1f, yStretch);

        if (!clockwiseArc) {
            // After this clip the wedge is excluded from all further drawing until restore.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            p = context.transparentPaint;
            canvas.drawPath(clipPath, p);
        }
        final boolean useCenter = true;
        // useCenter draws a filled pie slice from the centre rather than only the outline.
        canvas.drawArc(outerBounds, startAngle, sweepAngle, useCenter, paint);
        canvas.restore();
    }
}

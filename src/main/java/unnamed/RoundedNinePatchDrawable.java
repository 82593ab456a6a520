/*
 * Draws a wrapped nine-patch, clipping the canvas to the inherited path r after calling c() and
 * b() when d or e is set or g is positive, and drawing unclipped otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;

public final class RoundedNinePatchDrawable extends w29
{
    public RoundedNinePatchDrawable(final NinePatchDrawable ninePatchDrawable) {
        super(ninePatchDrawable);
    }

	@Override
	public final void draw(final Canvas canvas) {
		TraceUtils.f();
		if (!super.d && !super.e && !(super.g > 0.0f)) {
			super.draw(canvas);
			TraceUtils.f();
			return;
		}
		this.c();
		this.b();
		canvas.clipPath(super.r);
		super.draw(canvas);
		TraceUtils.f();
	}
}

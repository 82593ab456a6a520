/*
 * Draws text along a Path: each l call draws it with c.d and/or c.e as c's flags allow, only when
 * s.V() is true, then adds its width measured with c.d to d, the horizontal offset passed to
 * drawTextOnPath, so successive calls continue along the path.
 */
package unnamed;

import android.graphics.Path;

public final class v79 extends w79 {
    public final a89 s;
    public final Path r;

    public v79(float currentPosition, Path textPath, a89 parent) {
        super(parent, currentPosition, 0.0f);
        this.s = parent;
        this.r = textPath;
    }

    @Override
    public final void l(String text) {
        if (this.s.V()) {
            if (this.s.c.b) {
                this.s.a.drawTextOnPath(text, this.r, this.d, this.e, this.s.c.d);
            }
            if (this.s.c.c) {
                this.s.a.drawTextOnPath(text, this.r, this.d, this.e, this.s.c.e);
            }
        }
        float f = this.d;
        y79 renderState = this.s.c;
        this.d = f + renderState.d.measureText(text);
    }
}

/*
 * Draws a bitmap through a fill path (rounded, circular or bordered) with an optional stroke
 * border, or defers to the wrapped BitmapDrawable when none of those is set. Each custom draw
 * first refreshes the rect and path from the base class, then builds a BitmapShader once per
 * bitmap and re-applies the shader matrix only when shaderDirty is set. fillPath, strokePath,
 * canvasMatrix, shaderMatrix, shaderDirty and the shape and border settings are inherited state
 * shared with BaseDrawableWrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class BorderedBitmapDrawable extends BaseDrawableWrapper {
    public final Bitmap bitmap;
    public WeakReference cachedBitmapRef;
    public final Paint fillPaint = new Paint();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so the border is anti-aliased.
     */
    public final Paint strokePaint = new Paint(1);

    public BorderedBitmapDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        super(new BitmapDrawable(resources, bitmap));
        this.bitmap = bitmap;
        if (paint != null) {
            this.fillPaint.set(paint);
        }
        // Replaces every flag copied from the given paint with anti-aliasing alone.
        this.fillPaint.setFlags(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void draw(Canvas canvas) {
        TraceUtils.trace();
        if (!shouldDrawCustom()) {
            super.draw(canvas);
            TraceUtils.trace();
            return;
        }
        updateRect();
        updatePath();
        WeakReference weakReference = this.cachedBitmapRef;
        Paint paint = this.fillPaint;
        Bitmap currentBitmap = this.bitmap;
        // True on the first custom draw, or whenever the cached reference no longer points at this
        // bitmap. Marking shaderDirty makes the new shader pick up the matrix.
        if (weakReference == null || weakReference.get() != currentBitmap) {
            this.cachedBitmapRef = new WeakReference(currentBitmap);
            paint.setShader(new BitmapShader(currentBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            this.shaderDirty = true;
        }
        if (this.shaderDirty) {
            paint.getShader().setLocalMatrix(this.shaderMatrix);
            this.shaderDirty = false;
        }
        paint.setFilterBitmap(this.filterEnabled);
        // Saving here and restoring to this count keeps canvasMatrix from leaking into later
        // drawing on the same canvas.
        int save = canvas.save();
        canvas.concat(this.canvasMatrix);
        canvas.drawPath(this.fillPath, paint);
        float width = this.borderWidth;
        if (width > 0.0f) {
            Paint borderPaint = this.strokePaint;
            borderPaint.setStrokeWidth(width);
            // The border takes the fill paint's alpha, so setAlpha fades the border along with the
            // image.
            borderPaint.setColor(StringUtils.applyAlpha(this.borderColor, paint.getAlpha()));
            canvas.drawPath(this.strokePath, borderPaint);
        }
        canvas.restoreToCount(save);
        TraceUtils.trace();
    }

    public final boolean shouldDrawCustom() {
        // A null bitmap always falls back to the wrapped drawable, whatever the shape settings.
        return (this.circular || this.rounded || this.borderWidth > 0.0f) && this.bitmap != null;
    }

    @Override
    public final void setAlpha(int i) {
        super.setAlpha(i);
        Paint paint = this.fillPaint;
        // Invalidates only when the alpha really changes, which avoids redraws for repeated equal
        // values.
        if (i != paint.getAlpha()) {
            paint.setAlpha(i);
            super.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        // Only the image fill gets the filter; strokePaint keeps its border colour unfiltered.
        this.fillPaint.setColorFilter(colorFilter);
    }
}

/*
 * Wraps a drawable and fits its intrinsic size into this drawable's bounds, using a matrix chosen
 * by the scale type and an optional focal point. computeMatrix runs on every bounds change and
 * every drawable replacement. It stores the matrix in imageMatrix, or null when the wrapped
 * drawable should just fill the bounds. draw and getTransform first recheck the wrapped drawable's
 * intrinsic size, then apply imageMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaleTypeDrawable extends DrawableParent {
    public PointF focalPoint = null;
    public final ForegroundSettings scaleType;
    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;

    public Matrix imageMatrix;

    /**
     * A matrix that can be used to configure the wrapped drawable.
     */
    public final Matrix drawMatrix = new Matrix();

    public ScaleTypeDrawable(Drawable drawable, ForegroundSettings scaleType) {
        super(drawable);
        this.scaleType = scaleType;
    }

    @Override
    public final void draw(Canvas canvas) {
        updateMatrixIfNeeded();

        if (imageMatrix != null) {
            int count = canvas.save();
            // Clips to the bounds so a scaled-up image cannot draw outside them; the saved canvas
            // state is restored afterwards.
            canvas.clipRect(getBounds());
            canvas.concat(imageMatrix);
            super.draw(canvas);
            canvas.restoreToCount(count);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void getTransform(Matrix transform) {
        // The image matrix is pre-concatenated onto the parent's transform, so the result matches
        // what draw renders.
        applyParentTransform(transform);
        updateMatrixIfNeeded();

        if (imageMatrix != null) {
            transform.preConcat(imageMatrix);
        }
    }

    /** Applies new Drawable, setting intrinsic sizes */
    @Override
    public final Drawable replaceDrawable(Drawable newDelegate) {
        Drawable oldDelegate = super.replaceDrawable(newDelegate);
        computeMatrix();
        return oldDelegate;
    }

    public final void computeMatrix() {
        Drawable delegate = this.wrapped;
        if (delegate == null) {
            intrinsicWidth = 0;
            intrinsicHeight = 0;
            imageMatrix = null;
            return;
        }

        // Get parent's bounds.
        Rect bounds = getBounds();

        int availW = bounds.width();
        int availH = bounds.height();
        int imgW = delegate.getIntrinsicWidth();
        intrinsicWidth = imgW;
        int imgH = delegate.getIntrinsicHeight();
        intrinsicHeight = imgH;

        // Three cases skip the matrix and stretch the drawable over the bounds: no positive
        // intrinsic size (such as -1 for a drawable without one), an image that already matches
        // the bounds, or the FitXy scale type.
        if (!(imgW > 0 && imgH > 0)) {
            delegate.setBounds(bounds);
            imageMatrix = null;
            return;
        } else if (imgW == availW && imgH == availH) {
            delegate.setBounds(bounds);
            imageMatrix = null;
            return;
        } else if (scaleType == FitXyScaleType.INSTANCE) {
            delegate.setBounds(bounds);
            imageMatrix = null;
            return;
        }

        // Use bounds with (0,0) origin, so that configure matrix can be used,
        // its stated to generate matrix relative to origin.
        delegate.setBounds(0, 0, imgW, imgH);

        // Compute matrix.
        Matrix matrix = drawMatrix;
        float focalX = (this.focalPoint != null) ? this.focalPoint.x : 0.5f;
        float focalY = (this.focalPoint != null) ? this.focalPoint.y : 0.5f;
        ((Picker) scaleType).configureMatrix(matrix, bounds, imgW, imgH, focalX, focalY, ((float) bounds.width()) / imgW, ((float) bounds.height()) / imgH);

        // imageMatrix refers to the reused drawMatrix, so each recompute overwrites the same
        // matrix in place.
        imageMatrix = matrix;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        computeMatrix();
    }

    public final void updateMatrixIfNeeded() {
        Drawable delegate = this.wrapped;
        if (delegate == null) {
            return;
        }

        // The wrapped drawable's intrinsic size can change without a bounds change or
        // replaceDrawable, so it is compared with the size from the last computeMatrix call.
        boolean delegateSizeChanged =
                intrinsicWidth != delegate.getIntrinsicWidth()
                        || intrinsicHeight != delegate.getIntrinsicHeight();

        if (delegateSizeChanged) {
            computeMatrix();
        }
    }
}

/*
 * Holds the fill and stroke Paints, their settings, the visibility and enable flags, and the style
 * used while drawing. The copy constructor gives each copy its own Paints, settings and style, so
 * a change to the copy leaves the original as it was.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class RenderState
{
    public SvgStyle style;
    public boolean visible;
    public boolean fillEnabled;
    public boolean strokeEnabled;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public PaintSettings fillSettings;
    public PaintSettings strokeSettings;

    /**
     * A new state starts with visible, fill and stroke all false, no paint settings and a default
     * style; the two Paints differ only in FILL versus STROKE.
     */
    public RenderState()
    {
        this.fillPaint = new Paint();
        this.fillPaint.setFlags(193); // anti-alias + linear text + subpixel text
        this.fillPaint.setHinting(Paint.HINTING_OFF);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);

        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193); // anti-alias + linear text + subpixel text
        this.strokePaint.setHinting(Paint.HINTING_OFF);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);

        this.style = SvgStyle.createDefault();
    }

    public RenderState(RenderState state)
    {
        fillEnabled = state.fillEnabled;
        strokeEnabled = state.strokeEnabled;
        fillPaint = new Paint(state.fillPaint);
        strokePaint = new Paint(state.strokePaint);
        // Null settings stay null in the copy.
        if(state.fillSettings != null)
        {
            fillSettings = new PaintSettings(state.fillSettings);
        }
        if(state.strokeSettings != null)
        {
            strokeSettings = new PaintSettings(state.strokeSettings);
        }
        visible = state.visible;
        try
        {
            // If the style cannot be cloned, the error is logged and the copy gets a new default
            // style instead of sharing the original's.
            style = (SvgStyle) state.style.clone();
        }
        catch(CloneNotSupportedException e)
        {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            style = SvgStyle.createDefault();
        }
    }
}

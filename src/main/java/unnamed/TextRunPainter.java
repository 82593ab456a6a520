/*
 * Draws successive text runs along one baseline and moves a horizontal cursor forward after each
 * run.
 */
package unnamed;

public class TextRunPainter extends TextRunBase {
    public float baselineY;
    public final ArcPath canvasState;
    public float cursorX;

    public TextRunPainter(ArcPath arcPath, float cursorX, float baselineY) {
        super(arcPath);
        this.canvasState = arcPath;
        this.cursorX = cursorX;
        this.baselineY = baselineY;
    }

    @Override // unnamed.TextRunBase
    public void drawText(String str) {
        ArcPath arcPath = this.canvasState;
        // Drawing is skipped when the path is not renderable, but the cursor still advances, so
        // later runs keep their positions.
        if (arcPath.isRenderable()) {
            RenderState renderState = arcPath.renderState;
            if (renderState.fillEnabled) {
                // Fill is drawn before stroke, so the outline sits on top when both are enabled.
                arcPath.canvas.drawText(str, this.cursorX, this.baselineY, renderState.fillPaint);
            }
            RenderState renderState2 = arcPath.renderState;
            if (renderState2.strokeEnabled) {
                // The advance below always uses the fill paint's width, even when only stroke is
                // enabled.
                arcPath.canvas.drawText(str, this.cursorX, this.baselineY, renderState2.strokePaint);
            }
        }
        // Advance past the drawn text.
        this.cursorX = arcPath.renderState.fillPaint.measureText(str) + this.cursorX;
    }
}

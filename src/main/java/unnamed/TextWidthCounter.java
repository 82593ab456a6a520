/*
 * Sums the rendered width of words. Each measureSegment call adds the paint host's text-paint
 * width of that word to totalWidth, which starts at zero and is not reset anywhere in this class.
 */
package unnamed;

public final class TextWidthCounter extends TextMeasurer {
   public float totalWidth;
   public final ArcPath paintHost;

   public TextWidthCounter(ArcPath paintHost) {
      super(paintHost);
      this.paintHost = paintHost;
      this.totalWidth = 0.0F;
   }

   @Override
   public final void measureSegment(String word) {
      float textWidth = this.paintHost.state.textPaint.measureText(word);
      this.totalWidth += textWidth;
   }
}

/*
 * Replacement span that reserves the measured width of its text but draws dot bitmaps instead of
 * glyphs. Before drawing, it reseeds the source's shared Random with seed, so the same span draws
 * the same dot pattern each time. It draws no more dots than fit at two dot widths each, and stops
 * early once offset plus the dot index reaches source.streamPosition.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class ScatteredIconSpan extends ReplacementSpan {
    public final int offset;
    public final StreamingSearchEditText source;
    public final int seed;

    public ScatteredIconSpan(StreamingSearchEditText searchEditText, int seed, int offset) {
        this.source = searchEditText;
        this.seed = seed;
        this.offset = offset;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Bitmap bitmap;
        int measureText = (int) paint.measureText(charSequence, start, end);
        // Each dot gets a cell two bitmap widths wide; for example, a measured width of 100 and a
        // dot width of 10 give cells of 20, count 5 and remainder 0.
        int width = this.source.dotOneBitmap.getWidth() * 2;
        int count = measureText / width;
        int remainder = measureText % width;
        boolean rtl = 1 == this.source.getLayoutDirection();
        this.source.random.setSeed(this.seed);
        int alpha = paint.getAlpha();
        int index = 0;
        while (index < count) {
            StreamingSearchEditText streamingSearchEditText = this.source;
            if (this.offset + index >= streamingSearchEditText.streamPosition) {
                break;
            }
            // The dot is centred in its cell and the leftover width is split on both sides; for
            // index 0 in the example above, x is 5 + 0 + 0 = 5.
            float width2 = (streamingSearchEditText.dotOneBitmap.getWidth() / 2) + ((index * width) + (remainder / 2));
            if (rtl) {
                // Mirrored for right-to-left: the same dot becomes (100 - 5) - 10 = 85.
                width2 = (measureText - width2) - streamingSearchEditText.dotOneBitmap.getWidth();
            }
            // Alpha is one of 63, 126, 189 or 252.
            paint.setAlpha((streamingSearchEditText.random.nextInt(4) + 1) * 63);
            if (streamingSearchEditText.random.nextBoolean()) {
                bitmap = streamingSearchEditText.dotTwoBitmap;
            } else {
                bitmap = streamingSearchEditText.dotOneBitmap;
            }
            canvas.drawBitmap(bitmap, x + width2, y - bitmap.getHeight(), paint);
            index++;
        }
        // Restores the caller's alpha, because the paint is shared with the rest of the text
        // drawing.
        paint.setAlpha(alpha);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Returns the same width that draw measures and leaves fontMetricsInt untouched, so the
        // span takes the text's horizontal space and does not change line height.
        return (int) paint.measureText(charSequence, start, end);
    }
}

/*
 * A horizontal progress bar that draws a rounded track, a filled segment up to the current
 * position within [min, max], and an optional buffered range. Subclasses draw the thumb and a time
 * label through hooks. The constructor takes configuration from attributes and validates buffer
 * bounds and text size, and each setter changes one field and requests a redraw only while the
 * view is visible. onDraw computes the geometry, then calls getTrackPadding, drawThumb and
 * drawLabel in that order, passing drawThumb's result on to drawLabel.
 */
package com.quatetia.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.time.format.DateTimeFormatter;

import unnamed.ArrayGrowth;
import unnamed.Styleables;

public class TimePositionTrackerWidget extends View {
  /**
   * Subclasses use these to render the position as a clock time, and use24hFormat chooses between
   * them.
   */
  public static final DateTimeFormatter timeFormat12h = DateTimeFormatter.ofPattern("hh:mm a");
  public static final DateTimeFormatter timeFormat24h = DateTimeFormatter.ofPattern("HH:mm");

  public final Paint trackPaint = new Paint();
  public final Paint progressPaint = new Paint();
  public final Paint bufferPaint;

  public long min = 0L;
  public long max = 100L;
  /**
   * onDraw compares this against min and max, and a value outside that range suppresses all
   * drawing.
   */
  public long position;
  public float trackThickness = 0;
  public final int trackTop;
  public final float trackRadius;
  public final TextPaint textPaint;

  public boolean showCurrentTime = false;
  public final Rect textBounds = new Rect();
  public boolean use24hFormat = false;

  public boolean bufferEnabled = false;
  public long bufferStartMs;
  public long bufferEndMs;

  public TimePositionTrackerWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimePositionTrackerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, 0);
    TypedArray styledAttributes =
            context.getTheme().obtainStyledAttributes(attrs, Styleables.TimePositionTrackerWidget, 0, 0);

    int secondPaintColor;
    float textSize1;
    int textColor;
    int bufferingColor;
    try {
      // The attribute defaults give a 0 to 100 range at position 55, so an unconfigured view still
      // shows a partly filled track.
      this.position = styledAttributes.getInteger(7, 55);
      this.min = styledAttributes.getInteger(5, 0);
      this.max = styledAttributes.getInteger(4, 100);
      this.trackThickness = styledAttributes.getDimension(14, 0);
      textSize1 = styledAttributes.getDimension(12, 0);
      textColor = styledAttributes.getColor(11, 0xffffffff);
      Object placeholder = kotlin.Unit.INSTANCE;
      int firstPaintColor = styledAttributes.getColor(13, ContextCompat.getColor(context, com.softbox.iptv.R.color.inactive));
      secondPaintColor = styledAttributes.getColor(15, ContextCompat.getColor(context, com.softbox.iptv.R.color.orange));
      this.trackPaint.setColor(firstPaintColor);
      this.progressPaint.setColor(secondPaintColor);
      this.showCurrentTime = styledAttributes.getBoolean(10, false);
      // A label needs a non-zero text size, so turning on the time display without one fails
      // during construction.
      if (this.showCurrentTime && textSize1 == 0) {
        throw new IllegalArgumentException("Tracker shows current time but textSize is 0");
      }
      this.trackTop = styledAttributes.getDimensionPixelSize(6, 0);
      this.use24hFormat = styledAttributes.getBoolean(16, false);
      this.trackRadius = styledAttributes.getDimension(8, 0);

      bufferingColor = styledAttributes.getColor(3, ContextCompat.getColor(context, com.softbox.iptv.R.color.orange));
      this.bufferStartMs = styledAttributes.getInteger(2, 15);
      if (bufferStartMs < 0) {
        throw new IllegalArgumentException("Buffer start position should be >= 0, but it is " + bufferStartMs);
      }

      this.bufferEndMs = styledAttributes.getInteger(1, 25);
      if (bufferEndMs < 0) {
        throw new IllegalArgumentException("Buffer end position should be >= 0, but it is " + bufferEndMs);
      }

      this.bufferEnabled = styledAttributes.getBoolean(9, false);
    } finally {
      styledAttributes.recycle();
    }

    this.progressPaint.setAntiAlias(true);
    Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    thumbPaint.setColor(0xFFFFFFFF);
    thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    thumbPaint.setStrokeWidth(2);
    this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(textColor);
    textPaint.setTextAlign(Paint.Align.LEFT);
    textPaint.setTextSize(textSize1);
    textPaint.setTypeface(getResources().getFont(com.softbox.iptv.R.font.helvetica_neue_medium));
    this.bufferPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bufferPaint.setColor(bufferingColor);
    bufferPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    // The label width is measured once from this fixed sample string, which gives subclasses a
    // constant width for placement whatever time is drawn.
    String timeBounds = "00:00 AA";
    textPaint.getTextBounds(timeBounds, 0, timeBounds.length(), textBounds);
  }

  public static void setRange(TimePositionTrackerWidget widget, long min, long max) {
    widget.min = min;
    widget.max = max;
    // Invisible or gone views are not redrawn; the new values are picked up on the next draw.
    if (widget.getVisibility() == View.VISIBLE) {
      widget.postInvalidate();
    }
  }

  public void setMin(long min) {
    this.min = min;
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  public void setMax(long max) {
    this.max = max;
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  public void setPosition(long position) {
    this.position = position;
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  public void setUse24hFormat(boolean use24hFormat) {
    this.use24hFormat = use24hFormat;
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  /**
   * color is a color resource id, which is resolved through the context before it is applied.
   */
  public void setBufferingColor(int color) {
    Object placeholder = kotlin.Unit.INSTANCE;
    bufferPaint.setColor(ContextCompat.getColor(getContext(), color));
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  public long getMax() {
    return max;
  }

  public long getMin() {
    return min;
  }

  public long getPosition() {
    return position;
  }

  /**
   * The default draws nothing. onDraw passes the track padding as trackX and the value returned by
   * drawThumb as thumbCx.
   */
  public void drawLabel(Canvas canvas, float trackX, float thumbCx, float trackCy, float trackHeight, float trackWidth) {
        /* no-op */
  }

  public void setBufferStartMs(long positionMs) {
    this.bufferStartMs = positionMs;
    if (bufferStartMs < 0) {
      throw new IllegalArgumentException("Buffer start position should be >= 0, but it is " + bufferStartMs);
    } else if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  public void setBufferEndMs(long positionMs) {
    // Negative input is rejected before it is stored, so the previous end value stays in place on
    // failure.
    if (positionMs < 0) {
      throw new IllegalArgumentException(ArrayGrowth.concat("Buffer end position should be >= 0, but it is ", positionMs));
    }
    this.bufferEndMs = positionMs;
    if (getVisibility() == View.VISIBLE) {
      postInvalidate();
    }
  }

  /**
   * onDraw forwards this return value to drawLabel; the default draws no thumb and returns 0.
   */
  public float drawThumb(Canvas canvas, float thumbCx, float trackCy, float trackHeight) {
    return 0;
  }

  public float getTrackPadding() {
    return 0;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Nothing is drawn for an inverted range or for a position outside it, for example position
    // 120 with max 100.
    if (min <= max && position >= min && position <= max) {

      float trackPadding = this.getTrackPadding();
      // Padding is taken from both sides, so a 200 px canvas with padding 17 leaves a 166 px
      // track.
      float trackWidth = canvas.getWidth() - (trackPadding * 2);
      int drawHeight = this.getHeight();
      // A zero thickness makes the track fill the full view height. With trackTop 0 the track is
      // centred, so height 20 and thickness 4 give trackY 8.
      float trackHeight = this.trackThickness > 0 ? this.trackThickness : drawHeight;
      float trackY = this.trackTop == 0
              ? (drawHeight - trackHeight) / 2
              : this.trackTop;
      float range = this.max - this.min;

      // This is the fraction of the track to fill. A position at max gives exactly 1 and an empty
      // range gives 0. Otherwise 55 in 0..100 gives 0.55, and Math.ceil on a 200 px track makes
      // thumbCx 110.
      float targetWidth = this.position == this.max
              ? 1
              : range > 0 ? (float) (this.position - this.min) / range : 0;

      float thumbCx = (float) Math.ceil(trackWidth * targetWidth);
      // The full track is drawn first and the progress segment on top of it, both with the same
      // corner radius.
      canvas.drawRoundRect(trackPadding, trackY, trackPadding + trackWidth, trackY + trackHeight, this.trackRadius, this.trackRadius, this.trackPaint);
      canvas.drawRoundRect(trackPadding, trackY, trackPadding + thumbCx, trackY + trackHeight, this.trackRadius, this.trackRadius, this.progressPaint);
      if (this.bufferEnabled) {
        // Buffer bounds become offsets from min, scaled by the same range. For example, 15 to 25
        // in 0..100 on a 200 px track covers x 30 to 50 plus padding. An empty or reversed buffer
        // draws nothing.
        long bufferStartOffsetMs = this.bufferStartMs - this.min;
        long bufferEndOffsetMs = this.bufferEndMs - this.min;
        if (bufferEndOffsetMs > bufferStartOffsetMs) {
          canvas.drawRect(
                  trackPadding + (float) Math.ceil(trackWidth * (float) (bufferStartOffsetMs) / range),
                  trackY,
                  trackPadding + (float) Math.ceil(trackWidth * (float) (bufferEndOffsetMs) / range),
                  trackY + trackHeight,
                  this.bufferPaint);
        }
      }
      // The thumb is drawn after the buffer so it lies on top, and its return value becomes the
      // label's x anchor.
      float trackX = drawThumb(canvas, thumbCx, trackY, trackHeight);
      if (showCurrentTime) {
        drawLabel(canvas, trackPadding, trackX, trackY, trackHeight, trackWidth);
      }
    }
  }

}

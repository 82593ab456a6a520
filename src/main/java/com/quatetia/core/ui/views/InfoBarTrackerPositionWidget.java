/*
 * A tracker bar that draws a round thumb over the track and, when the base class asks for a label,
 * draws the current position as a clock time below the track. The constructor reads thumb size,
 * text offset, margin and padding from attributes. The base onDraw uses getTrackPadding to size
 * the track, and passes the value drawThumb returns to drawLabel as its thumbCx.
 */
package com.quatetia.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.time.format.DateTimeFormatter;

import unnamed.DateFormats;
import unnamed.PvrUtils;
import unnamed.Styleables;

public class InfoBarTrackerPositionWidget extends TimePositionTrackerWidget {
  public final RectF thumbRect;
  public final int textOffset;
  public final float textMargin;
  public final boolean padToThumb;

  public InfoBarTrackerPositionWidget(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.InfoBarTrackerPositionWidget, 0, 0);
    try {
      float thumbRadius = styledAttributes.getDimension(1, 17);
      // The default radius of 17 px gives a 34 by 34 oval at the origin, which drawThumb then
      // translates into place.
      thumbRect = new RectF(0, 0, 2 * thumbRadius, 2 * thumbRadius);
      textOffset = styledAttributes.getDimensionPixelSize(3, 30);
      padToThumb = styledAttributes.getBoolean(0, true);
      textMargin = styledAttributes.getDimension(2, 0);
    } finally {
      styledAttributes.recycle();
    }
  }

  @Override
  public final void drawLabel(
      Canvas canvas,
      float trackX,
      float thumbCx,
      float trackCy,
      float trackHeight,
      float trackWidth
  ) {
    if (position > 0) {
      canvas.save();
      // textBounds is measured from a fixed sample string in the base constructor, so this width
      // does not depend on which time is shown.
      float strWidth = textBounds.width();
      float labelCx = trackX + thumbCx - strWidth / 2;
      float maxLabelCx = trackX + textMargin;
      float minLabelCx = trackWidth - trackX - strWidth - textMargin;

      // The label is drawn only when its left edge is at least textMargin inside both limits;
      // otherwise it is skipped rather than clamped.
      if (labelCx >= maxLabelCx && labelCx <= minLabelCx) {
        float labelCy = trackCy + trackHeight + textOffset;
        DateTimeFormatter formatter = use24hFormat ? timeFormat24h : timeFormat12h;
        String timeString;
        if (position > 0) {
          DateTimeFormatter defaultFormatter = DateFormats.DEFAULT_FORMATTER;
          timeString = formatter.format(PvrUtils.fromEpochMillis(position));
        } else {
          timeString = "0:00 AM";
        }
        canvas.drawText(timeString, labelCx, labelCy, textPaint);
      }
      canvas.restore();
    }
  }

  @Override
  public final float drawThumb(Canvas canvas, float thumbCx, float trackCy, float trackHeight) {
    canvas.save();
    float trackX = thumbCx - thumbRect.width() / 2;
    // The vertical shift is half the difference between thumb and track heights: a 34 px thumb on
    // a 4 px track whose top is at y is drawn from y - 15, centred on the track.
    canvas.translate(
        trackX,
        trackCy - (thumbRect.height() - trackHeight) / 2
    );
    canvas.drawOval(thumbRect, progressPaint);
    canvas.restore();
    return trackX;
  }

  @Override
  public float getTrackPadding() {
    // With padToThumb set, half the thumb width, 17 px by default, is reserved on each side of the
    // track.
    return padToThumb ? thumbRect.width() / 2 : 0;
  }
}

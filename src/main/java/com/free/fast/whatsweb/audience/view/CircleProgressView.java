/*
 * Callers set the maximum, which also refills the progress, then lower the progress as time passes
 * and finally switch to the cross; every setter redraws.
 */
package com.free.fast.whatsweb.audience.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circle countdown of a full-screen ad: the arc shrinks with the progress left, and when the
 * countdown is over a cross shows that a click closes the ad.
 */
public class CircleProgressView extends View {

  public int maxProgress = 100;
  public int progress;
  public boolean showClose;
  public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();

  public CircleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Three density-independent pixels turned into pixels, shared by both paints.
    float stroke = 3 * getResources().getDisplayMetrics().density;
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeWidth(stroke);
    trackPaint.setColor(0x66000000);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(stroke);
    progressPaint.setColor(Color.WHITE);
  }

  public void setMaxProgress(int maxProgress) {
    this.maxProgress = maxProgress;
    progress = maxProgress;
    invalidate();
  }

  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  public void setShowClose(boolean showClose) {
    this.showClose = showClose;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Insetting by a full stroke width keeps the stroke, which is centred on the oval's edge,
    // inside the view.
    float inset = trackPaint.getStrokeWidth();
    bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
    canvas.drawOval(bounds, trackPaint);
    if (showClose) {
      // The cross spans the middle third: in a 90 px view both lines run from 30 to 60 on each
      // axis.
      float a = getWidth() / 3f;
      float b = getWidth() - a;
      canvas.drawLine(a, a, b, b, progressPaint);
      canvas.drawLine(a, b, b, a, progressPaint);
    } else if (maxProgress > 0) {
      // Starts at the top (-90 degrees) and sweeps clockwise; progress 25 of 100 gives a 90-degree
      // arc.
      canvas.drawArc(bounds, -90, 360f * progress / maxProgress, false, progressPaint);
    }
  }
}

/*
 * A custom View that draws a 270-degree track arc centred in the view, a progress arc over it, and
 * three centred text lines. The constructor reads styled attributes, falls back to defaults, and
 * builds the paints. onMeasure sizes the view from the arc diameter. onSizeChanged computes the
 * centred rectangles that onDraw uses, so a layout pass must run before the first draw. The title
 * and subtitle setters store their text and trigger a redraw.
 */
package com.free.fast.whatsweb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import styleable.ArcCircleProgressStyleable;

/**
 * Arc shaped progress indicator with a title, a subtitle and a unit text in its center.
 */
public class ArcCircleProgressView extends View {
    public static final int DEFAULT_FLAG = 0x00000000;
    public int viewWidth;
    public int viewHeight;
    public int progressOffset = 0;
    public int defaultTitleSize = 40;
    public int arcRadius;
    public int arcDiameter;
    public RectF arcBounds;
    public Paint trackPaint;
    public Paint titlePaint;
    public Paint subTitlePaint;
    public Paint unitPaint;
    public float progress = 0;
    public float sweepAngle = 290;
    public RectF outerArcRect;
    public Paint progressPaint;
    public Paint fillPaint;
    public String titleText = "";
    public String subTitleText = "";
    public String unitText = "";

    public int titleTextSize;
    public int subTitleTextSize;
    public int unitTextSize;

    /**
     * Scratch arrays reused on every draw: getPosTan writes the progress arc's end point into
     * position and its unit direction into tangent.
     */
    public float[] position;
    public float[] tangent;
    public Matrix matrix;

    /**
     * Constructor with base initialization
     */
    public ArcCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reading attributes from xml & assign default values; the numbers are the styleable indices
        TypedArray a = getContext().obtainStyledAttributes(attrs, ArcCircleProgressStyleable.ATTRS);
        // Each default is in dp or sp and is converted with the display density, so at density 2.0
        // the 100dp default diameter becomes 200 pixels.
        arcDiameter = a.getDimensionPixelSize(6, dpToPx(100));
        int trackWidth = a.getDimensionPixelSize(5, dpToPx(3));
        int trackColor = a.getColor(0, getResources().getColor(android.R.color.darker_gray));
        int progressColor = a.getColor(4, getResources().getColor(android.R.color.holo_orange_dark));
        int titleTextColor = a.getColor(10, getResources().getColor(android.R.color.holo_orange_dark));
        int subTitleTextColor = a.getColor(7, getResources().getColor(android.R.color.darker_gray));
        int unitTextColor = a.getColor(2, getResources().getColor(android.R.color.darker_gray));
        titleTextSize = a.getDimensionPixelSize(11, spToPx(20));
        subTitleTextSize = a.getDimensionPixelSize(8, spToPx(17));
        unitTextSize = a.getDimensionPixelSize(3, spToPx(17));
        titleText = a.getString(12);
        subTitleText = a.getString(9);
        unitText = a.getString(1);
        a.recycle();

        // getString returns null for an absent attribute, and TextUtils.isEmpty treats null as
        // empty, so this replaces null with "" before drawText ever sees it.
        if (TextUtils.isEmpty(titleText)) {
            titleText = "";
        }

        if (TextUtils.isEmpty(subTitleText)) {
            subTitleText = "";
        }

        if (TextUtils.isEmpty(unitText)) {
            unitText = "";
        }

        // Base initialization
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // The alpha is set after setColor because setColor replaces the alpha with the colour's
        // own; 90 of 255 makes the track translucent under the progress arc.
        trackPaint.setAlpha(90);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(titleTextColor);
        titlePaint.setTypeface(Typeface.SANS_SERIF);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setColor(subTitleTextColor);
        subTitlePaint.setTypeface(Typeface.SANS_SERIF);
        subTitlePaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setColor(unitTextColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTypeface(Typeface.SANS_SERIF);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(trackWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        position = new float[2];
        tangent = new float[2];
        matrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw arc with defined start angle, end angle and style
        canvas.drawArc(arcBounds, 135, 270, false, trackPaint);

        // Adjust text center on canvas
        titlePaint.setTextSize(titleTextSize);
        // The title baseline sits on the vertical centre and the subtitle baseline 24dp below it.
        canvas.drawText(titleText, viewWidth / 2f, viewHeight / 2f - dpToPx(0),
                titlePaint);

        subTitlePaint.setTextSize(subTitleTextSize);
        canvas.drawText(subTitleText, viewWidth / 2f, viewHeight / 2f + dpToPx(24),
                subTitlePaint);

        unitPaint.setTextSize(unitTextSize);
        // The unit baseline depends on the radius and the height; with radius 100 and height 200
        // it lands at 100 + 80 = 180.
        canvas.drawText(unitText, viewWidth / 2f, arcRadius + viewHeight * 0.4f,
                unitPaint);

        // Progress Indicator
        Path frontPath = new Path();
        // progress is used directly as a sweep in degrees from the track's own start angle, so the
        // progress arc overlays the track; 0 gives an empty arc.
        frontPath.addArc(outerArcRect, 135, progress);
        PathMeasure frontPathMeasure = new PathMeasure(frontPath, false);
        // Measuring the full path length puts the sampled point at the arc's end.
        float endDistance = 1f * frontPathMeasure.getLength();
        frontPathMeasure.getPosTan(endDistance, position, tangent);
        matrix.reset();
        canvas.drawPath(frontPath, progressPaint);
    }

    /**
     * Constructor with two argument
     */
    public ArcCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int dpToPx(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; 3dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        int pixels = (int) (dp * scale + 0.5f);
        return pixels;
    }

    /**
     * Function to determine the view size
     */
    public final int measureSize(int measureSpec, int defaultSize) {
        int result;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        // EXACTLY takes the parent's size, AT_MOST caps the default at it (AT_MOST 150 with
        // default 200 gives 150), and UNSPECIFIED keeps the default.
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            default:
                result = defaultSize;
        }
        return result;
    }

    /**
     * Function used to convert sp values to pixel
     */
    public int spToPx(float sp) {
        // scaledDensity also includes the user's font-size setting, so text attributes follow it.
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        int pixels = (int) (sp * scale + 0.5f);
        return pixels;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public String getTitleText() {
        return titleText;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets at least the arc's diameter.
        int desiredWidth = Math.max(getSuggestedMinimumWidth(), arcDiameter);
        int desiredHeight = Math.max(getSuggestedMinimumHeight(), arcDiameter);

        int width = measureSize(widthMeasureSpec, desiredWidth);
        int height = measureSize(heightMeasureSpec, desiredHeight);

        setMeasuredDimension(width, height);
    }

    /**
     * Overriding onSizeChanged function to redefine the canvas bounds
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Calculate bounds on canvas where object will be placed
        viewWidth = w;
        viewHeight = h;

        // Integer division floors odd diameters: 101 gives radius 50.
        arcRadius = (int) (arcDiameter / 2);

        // The arc is drawn in a square of side twice the radius, centred in the view. The stroke
        // straddles this circle, so half the stroke width can extend beyond it.
        arcBounds = new RectF(viewWidth / 2f - arcRadius,
                viewHeight / 2f - arcRadius,
                viewWidth / 2f + arcRadius,
                viewHeight / 2f + arcRadius);

        // Progress outerArcRect
        outerArcRect = new RectF(viewWidth / 2f - arcRadius,
                viewHeight / 2f - arcRadius,
                viewWidth / 2f + arcRadius,
                viewHeight / 2f + arcRadius);
    }

    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
        // invalidate only schedules a redraw. No new layout is requested because the measured size
        // does not depend on the text.
        invalidate();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        invalidate();
    }

}

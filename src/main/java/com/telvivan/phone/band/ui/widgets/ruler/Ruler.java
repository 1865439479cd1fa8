/*
 * Draws a horizontal scale of integer ticks that slides under a fixed center indicator, and the
 * tick nearest the indicator is the selected value. The constructor fixes the range and the
 * starting value from the rulerType attribute, then derives scrollPosition from them. Drags move
 * scrollPosition, clamp it to the range and round it to a value, and the listener hears only of
 * changes; on release the scale snaps onto that tick. onDraw places each visible tick from
 * scrollPosition alone, so value and scrollPosition must be kept in step.
 */
package com.telvivan.phone.band.ui.widgets.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;

import java.util.Calendar;

/**
 * 模拟刻度尺：左右拖动，中间指针所指刻度为当前值。
 * 种类由布局属性 rulerType 决定：体重(weight)、身高(height)、出生年份(year)。
 */
public class Ruler extends View {

    /**
     * These match the integer values of the rulerType attribute; any other value falls to the
     * weight range.
     */
    public static final int TYPE_WEIGHT = 0;
    public static final int TYPE_HEIGHT = 1;
    public static final int TYPE_YEAR = 2;

    private static final int WEIGHT_MIN = 25;
    private static final int WEIGHT_MAX = 200;
    private static final int WEIGHT_DEFAULT = 60;
    private static final int HEIGHT_MIN = 50;
    private static final int HEIGHT_MAX = 240;
    private static final int HEIGHT_DEFAULT = 170;
    private static final int YEAR_MIN = 1950;
    private static final int YEAR_DEFAULT = 1990;

    private int min;
    private int max;
    private int defaultValue;
    /**
     * 中间指针所指的刻度值
     */
    private int value;
    /**
     * 刻度 min 距中间指针的滑动距离(px)
     */
    private float scrollPosition;
    /**
     * Holds the x of the previous touch event, so each move adds only the distance covered since
     * the last one.
     */
    private float lastX;
    /**
     * Holds the pixels between neighbouring ticks, 10dp; one tick is one unit of value.
     */
    private int scaleSpace;
    private Paint scalePaint;
    private Paint indicatorPaint;
    private RulerScrollListener rulerScrollListener;

    public Ruler(Context context) {
        this(context, null);
    }

    public Ruler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ruler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Ruler);
        int type = ta.getInt(R.styleable.Ruler_rulerType, TYPE_WEIGHT);
        ta.recycle();
        switch (type) {
            case TYPE_HEIGHT:
                min = HEIGHT_MIN;
                max = HEIGHT_MAX;
                defaultValue = HEIGHT_DEFAULT;
                break;
            case TYPE_YEAR:
                min = YEAR_MIN;
                // The year range ends at the current year, read once when the view is built.
                max = Calendar.getInstance().get(Calendar.YEAR);
                defaultValue = YEAR_DEFAULT;
                break;
            default:
                min = WEIGHT_MIN;
                max = WEIGHT_MAX;
                defaultValue = WEIGHT_DEFAULT;
                break;
        }
        value = defaultValue;
        scaleSpace = DensityUtil.dp2px(context, 10);
        // At density 2 scaleSpace is 20px, so the default weight 60 starts at (60 - 25) * 20 =
        // 700px.
        scrollPosition = (value - min) * scaleSpace;
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(getResources().getColor(R.color.ruler_scale));
        scalePaint.setStrokeWidth(DensityUtil.dp2px(context, 1));
        scalePaint.setTextSize(DensityUtil.dp2px(context, 12));
        scalePaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(getResources().getColor(R.color.ruler_indicator));
        indicatorPaint.setStrokeWidth(DensityUtil.dp2px(context, 3));
    }

    public int getDefault() {
        return defaultValue;
    }

    /**
     * These return fixed constants whatever the type; only getDefault follows the type chosen in
     * the constructor.
     */
    public int getHeightDefault() {
        return HEIGHT_DEFAULT;
    }

    public int getWeightDefault() {
        return WEIGHT_DEFAULT;
    }

    public int getYearDefault() {
        return YEAR_DEFAULT;
    }

    /**
     * The listener is called only from drags, so the starting default is never reported to it.
     */
    public void setRulerScrollListener(RulerScrollListener rulerScrollListener) {
        this.rulerScrollListener = rulerScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height asks for 80dp, and resolveSize lowers it to an
        // at-most limit or takes an exact size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DensityUtil.dp2px(getContext(), 80), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves the scale left, so larger values come under the indicator.
                scrollPosition += lastX - event.getX();
                // Clamps to the range ends; for weight at 20px per tick the upper bound is (200 -
                // 25) * 20 = 3500.
                scrollPosition = Math.max(0, Math.min(scrollPosition, (max - min) * scaleSpace));
                lastX = event.getX();
                // Rounds to the nearest tick: 710 / 20 = 35.5 rounds to 36, which gives weight 25
                // + 36 = 61.
                int newValue = min + Math.round(scrollPosition / scaleSpace);
                if (newValue != value) {
                    value = newValue;
                    if (rulerScrollListener != null) {
                        rulerScrollListener.scrollToPosition(value);
                    }
                }
                // Redraws on every move, even when the value stays the same, because the scale
                // itself moves continuously.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后对齐到刻度
                scrollPosition = (value - min) * scaleSpace;
                // The snap leaves value unchanged, so the listener is not called again.
                invalidate();
                break;
        }
        // Consuming every event, DOWN included, keeps the later MOVE and UP events coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int height = getHeight();
        for (int i = min; i <= max; i++) {
            // Tick i sits (i - min) spacings right of the center, shifted left by the scroll; once
            // snapped, the selected tick lands exactly on centerX.
            float x = centerX + (i - min) * scaleSpace - scrollPosition;
            // Skips ticks more than one spacing beyond either edge; the loop still walks the whole
            // range.
            if (x < -scaleSpace || x > getWidth() + scaleSpace) {
                continue;
            }
            // 每10格长刻度带数字，每5格中刻度
            float lineHeight = i % 10 == 0 ? height / 2f : (i % 5 == 0 ? height / 3f : height / 5f);
            canvas.drawLine(x, 0, x, lineHeight, scalePaint);
            if (i % 10 == 0) {
                // Labels are centered on the tick, with the baseline half a text size above the
                // bottom.
                canvas.drawText(String.valueOf(i), x, height - scalePaint.getTextSize() / 2, scalePaint);
            }
        }
        // Drawn after the ticks so it stays on top of them.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, indicatorPaint);
    }
}

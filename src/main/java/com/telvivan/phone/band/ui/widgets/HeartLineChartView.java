package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;
import com.telvivan.phone.band.utils.LogUtils;

import java.util.List;

/**
 * Heart rate line chart. It plots up to 11 points, clamped to 90–130, over a filled area, with
 * optional vertical grid lines.
 */
public class HeartLineChartView extends View {

    private int XPoint = 1;// 原点的X坐标
    private int YPoint = 0;// 原点的Y坐标
    private float XScale = 0;// X的刻度长度
    private float YScale = 0;// Y的刻度长度
    private float XLength = 0;// X轴的长度
    private float YLength = 0;// Y轴的长度

    private Context context;
    private List<Integer> heartRateData;
    private int heartLineColor;
    private int heartDataColor;
    private static final int REDRAW = 0x1234;
    private int heartDataDeepColor;
    private int heartDataShallowColor;
    private int MaxDataSize = 11;
    private int MaxScaleSize = 40;
    private static final int MIN_SCALE = 90;
    private static final int SCALE_TEXT_LENGTH = 20;
    private boolean isMeasure = true;
    private boolean isDrawCenterLine = false;

    /**
     * Built on the thread that creates the view, so a REDRAW sent from any thread makes invalidate
     * run on that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REDRAW:
                    invalidate();
                    break;

                default:
                    break;
            }
        }
    };

    public HeartLineChartView(Context context) {
        this(context, null);
    }

    public HeartLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLineChartView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.HeartLineChartView);
        // Grid lines are off unless drawCenterLine is set.
        isDrawCenterLine = ta.getBoolean(R.styleable.HeartLineChartView_drawCenterLine, false);
        LogUtils.e("" + isDrawCenterLine);
        ta.recycle();
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        heartLineColor = context.getResources().getColor(R.color.white);
        heartDataColor = context.getResources().getColor(
                R.color.heart_line_color);
        heartDataDeepColor = context.getResources().getColor(
                R.color.heart_data_deep_cplor);
        heartDataShallowColor = context.getResources().getColor(
                R.color.heart_data_shallow_color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        // An axis length is only taken from the size on the first measure, or when the view
        // shrinks. A later, larger size leaves it unchanged.
        if (XLength == 0) {
            XLength = width;
        } else if (XLength > width) {
            XLength = width;
        }
        if (YLength == 0) {
            YLength = height;
        } else if (YLength > height) {
            YLength = height;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Runs once, on the first draw, after measuring. It reserves 20dp below the plot for labels
     * and 4dp on the right. 11 points give 10 gaps, so a 404px-wide view (4dp = 4px) gives XScale
     * 40.
     */
    private void initData() {
        if (isMeasure) {
            isMeasure = false;
            YLength -= DensityUtil.dp2px(context, SCALE_TEXT_LENGTH);
            XLength -= DensityUtil.dp2px(context, 4);
            XScale = XLength / (MaxDataSize - 1);
            // 40 vertical units span 90–130 bpm. At 110 bpm val is 20, which plots at half height.
            YScale = YLength / MaxScaleSize;
            LogUtils.e(YScale + "--" + YLength);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initData();

        Paint heartPaint = new Paint();
        heartPaint.setStyle(Paint.Style.FILL);
        heartPaint.setAntiAlias(true);
        heartPaint.setStrokeWidth(1);
        heartPaint.setColor(heartDataColor);

        // 坐标轴
        canvas.drawLine(XPoint, YLength + 1, XLength + 1, YLength, heartPaint);
        canvas.drawLine(XPoint, YPoint, XPoint, YLength, heartPaint);

        // 坐标刻度X
        for (int i = 0; i < MaxDataSize; i++) {
            int padding = DensityUtil.dp2px(context, SCALE_TEXT_LENGTH);
            int textSize = DensityUtil.dp2px(context, 18);
            heartPaint.setTextSize(textSize);
            // Labels sit 20dp below the x axis in the reserved strip.
            canvas.drawText(String.valueOf(i + 1), i * XScale - i, YLength
                    + padding, heartPaint);
        }

        // 数据曲线填充图
        Paint heartLinePaint = new Paint();
        heartLinePaint.setColor(heartLineColor);
        heartLinePaint.setStyle(Paint.Style.STROKE);
        heartLinePaint.setStrokeWidth(DensityUtil.dp2px(context, 1));

        Paint heartConPaint = new Paint();
        heartConPaint.setColor(heartDataDeepColor);
        heartConPaint.setStyle(Paint.Style.FILL);
        Path heartPathLine = new Path();
        Path heartPathCon = new Path();
        if (heartRateData != null && heartRateData.size() > 0) {
            setHeartRatePath(heartPathLine, heartPathCon, heartRateData);
        }
        // The fill is drawn first, then the grid, then the stroke, so the line stays on top of
        // both.
        canvas.drawPath(heartPathCon, heartConPaint);
        if (isDrawCenterLine){
            for (int i = 1; i < MaxDataSize; i++) {
                heartPaint.setColor(heartDataColor);
                canvas.drawLine(XPoint + i * XScale, YPoint, XPoint + i * XScale, YLength,
                        heartPaint);// 竖线
            }
        }

        canvas.drawPath(heartPathLine, heartLinePaint);
    }

    /**
     * Fills path with the polyline and path2 with the area under it. path2 starts and ends on the
     * x axis, at XPoint and at the last point, so the filled shape is bounded by the axis. path
     * starts at the first point, shifted and clamped like the rest.
     */
    private void setHeartRatePath(Path path, Path path2, List<Integer> datas) {
        float startY = Math.max(0, Math.min(datas.get(0) - MIN_SCALE, MaxScaleSize));
        startY = YLength - startY * YScale;
        path.moveTo(XPoint, startY);
        path2.moveTo(XPoint, YLength);
        float lastX = 0;
        for (int i = 0; i < datas.size(); i++) {
            // Readings are shifted by MIN_SCALE and clamped to 0..MaxScaleSize, so values below 90
            // sit on the axis and values above 130 sit at the top.
            float val = datas.get(i) - MIN_SCALE;
            float x = XPoint + i * XScale, y;
            lastX = x;
            if (val > MaxScaleSize) {
                val = MaxScaleSize;
            }
            if (val < 0) {
                val = 0;
            }
            y = YLength - val * YScale;
            path.lineTo(x, y);
            path2.lineTo(x, y);
        }
        path2.lineTo(lastX, YLength);
    }

    /**
     * EXACTLY and AT_MOST both take the offered size, so wrap_content fills the space available.
     * UNSPECIFIED yields 0.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.max(result, specSize);
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.max(result, specSize);
        }
        return result;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setHeartRateData(List<Integer> data) {
        // The previously passed list is cleared in place, so a caller still holding it sees it
        // empty; the same list passed again is kept.
        if (heartRateData != null && heartRateData != data) {
            heartRateData.clear();
        }
        this.heartRateData = data;
        handler.sendEmptyMessage(REDRAW);
    }
}

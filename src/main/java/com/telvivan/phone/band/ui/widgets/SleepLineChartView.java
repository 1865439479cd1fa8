package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleep chart with deep and shallow series of up to 15 points each, valued 0–12. New data is
 * revealed one point per 100ms, and a horizontal swipe switches between the current and previous
 * chart.
 */
public class SleepLineChartView extends View {

    /**
     * 常量
     **/
    public static final int CURRENT_POSITION = 0;
    public static final int PREVIOUS_POSITION = 1;

    /**
     * 布尔判断
     **/
    boolean isAdd = true;
    private boolean isMeasure = true;
    private boolean isCurrent = true;
    /**
     * 坐标轴
     **/
    private int XPoint = 1;// 原点的X坐标
    private int YPoint = 0;// 原点的Y坐标
    private float XScale = 0;// X的刻度长度
    private float YScale = 0;// Y的刻度长度
    private float XLength = 0;// X轴的长度
    private float YLength = 0;// Y轴的长度
    /**
     * 颜色
     **/
    private int sleepDataLineDeepColor;
    private int sleepDataDeepColor;
    private int sleepDataLineShallowColor;
    private int sleepDataShallowColor;

    /**
     * 睡眠数据集合
     **/
    private List<Integer> deepSleepData;
    private List<Integer> shallowSleepData;
    private List<Integer> givenDeepSleepData;
    private List<Integer> givenShallowSleepData;

    private OnChartChangListener onChartChangListener;
    private Context context;
    private static final int REDRAW = 0x1234;
    /**
     * 数据点个数
     */
    private int MaxDataSize = 15;
    /**
     * 纵轴最大刻度
     */
    private int MaxScaleSize = 12;

    /**
     * 刻度文字预留宽度
     */
    private static final int SCALE_TEXT_LENGTH = 20;

    private int shallowDataPosition = 0;
    private int deepDataPosition = 0;
    private float nowX;
    private float downX;

    /**
     * Built on the creating thread, so the worker in addSleepData can post REDRAW and invalidate
     * runs on that thread's looper.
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

    public SleepLineChartView(Context context) {
        super(context);
        initView(context);
    }

    public SleepLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SleepLineChartView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        deepSleepData = new ArrayList<Integer>();
        shallowSleepData = new ArrayList<Integer>();
        givenDeepSleepData = new ArrayList<Integer>();
        givenShallowSleepData = new ArrayList<Integer>();
        sleepDataDeepColor = context.getResources().getColor(
                R.color.sleep_data_deep_color);
        sleepDataLineDeepColor = context.getResources().getColor(
                R.color.sleep_data_line_deep_color);
        sleepDataLineShallowColor = context.getResources().getColor(
                R.color.slepp_data_line_shallow_color);
        sleepDataShallowColor = context.getResources().getColor(
                R.color.sleep_data_shallow_color);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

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
     * Runs once, on the first draw. It reserves 20dp on the right for the scale labels. 15 points
     * give 14 gaps, so XScale = XLength / 14 and YScale = YLength / 12. A value of 6 plots at half
     * height.
     */
    private void initData() {
        if (isMeasure) {
            isMeasure = false;
            XLength -= DensityUtil.dp2px(context, SCALE_TEXT_LENGTH);
            XScale = XLength / (MaxDataSize - 1);
            YScale = YLength / MaxScaleSize;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initData();

        Paint scalePaint = new Paint();
        scalePaint.setStyle(Paint.Style.FILL);
        scalePaint.setAntiAlias(true);

        // 显示文本刻度
        scalePaint.setStrokeWidth(DensityUtil.dp2px(context, 1));
        scalePaint.setColor(sleepDataLineDeepColor);
        canvas.drawLine(XPoint, YLength, XLength, YLength, scalePaint);// x轴
        canvas.drawLine(XPoint, YPoint, XPoint, YLength, scalePaint);// y轴
        canvas.drawLine(XLength, YPoint, XLength, YLength, scalePaint);// y轴

        // 刻度
        for (int i = 2; i < MaxScaleSize; i = i + 2) {
            int padding = DensityUtil.dp2px(context, 4);
            int textSize = DensityUtil.dp2px(context, 12);
            scalePaint.setTextSize(textSize);
            canvas.drawText(String.valueOf(i), XLength + padding, YLength - i
                    * YScale + (textSize / 2), scalePaint);
        }

        scalePaint.setColor(sleepDataLineDeepColor);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setStrokeWidth(DensityUtil.dp2px(context, 2));

        Paint sleepPaint = new Paint();
        sleepPaint.setColor(sleepDataDeepColor);
        sleepPaint.setStyle(Paint.Style.FILL);
        Paint sleepPaint2 = new Paint();
        sleepPaint2.setColor(sleepDataShallowColor);
        sleepPaint2.setStyle(Paint.Style.FILL);

        Path pathLine = new Path();
        Path pathCon = new Path();
        Path pathLine2 = new Path();
        Path pathCon2 = new Path();

        // The shallow series is filled first so the deep fill is painted over it. The stroke lines
        // come last, above the grid. The series are read under the lock that the worker adds under.
        synchronized (this) {
            if (shallowSleepData.size() > 0) {
                setSleepPath(pathLine2, pathCon2, shallowSleepData);
            }
            if (deepSleepData.size() > 0) {
                setSleepPath(pathLine, pathCon, deepSleepData);
            }
        }
        canvas.drawPath(pathCon2, sleepPaint2);
        canvas.drawPath(pathCon, sleepPaint);
        // Only inner grid lines are drawn (i = 1..13); the ends coincide with the two y axes.
        for (int i = 1; i < MaxDataSize - 1; i++) {
            scalePaint.setColor(sleepDataLineShallowColor);
            canvas.drawLine(XPoint + i * XScale, YPoint, XPoint + i * XScale,
                    YLength, scalePaint);// 竖线
        }
        canvas.drawPath(pathLine2, scalePaint);
        canvas.drawPath(pathLine, scalePaint);
    }

    private void setSleepPath(Path path, Path path2, List<Integer> datas) {
        float startY = datas.get(0);
        startY = YLength - startY * YScale;
        path.moveTo(XPoint, startY);
        path2.moveTo(XPoint, YLength);
        for (int i = 0; i < datas.size(); i++) {
            float val = datas.get(i);
            if (val > MaxScaleSize) {
                val = MaxScaleSize;
            }
            if (val < 0) {
                val = 0;
            }
            float x = XPoint + i * XScale;
            float y = YLength - val * YScale;
            path.lineTo(x, y);
            path2.lineTo(x, y);
        }
        // The fill closes at the right axis rather than at the last point. While points are still
        // being revealed, its edge runs from the newest point down to the right end of the x axis.
        path2.lineTo(XLength, YLength);
    }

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
     */
    public synchronized void setSleepData(List<Integer> deepData, List<Integer> shallowData) {
        deepSleepData.clear();
        shallowSleepData.clear();
        givenDeepSleepData = deepData;
        givenShallowSleepData = shallowData;
        deepDataPosition = 0;
        shallowDataPosition = 0;
        if (isAdd) {
            isAdd = false;
            addSleepData();
        }
    }

    /**
     * 动态添加数据
     */
    private void addSleepData() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Adds one point to each series per 100ms tick. A full 15 points take about
                    // 1.5s, after which nothing more is added until setSleepData resets the
                    // positions. The lock keeps onDraw and setSleepData apart from each step.
                    synchronized (SleepLineChartView.this) {
                        if (deepDataPosition < MaxDataSize
                                && shallowDataPosition < MaxDataSize) {
                            int dSleepTime = getSleepTime(givenDeepSleepData,
                                    deepDataPosition);
                            deepSleepData.add(dSleepTime);
                            deepDataPosition++;

                            int sSleepTime = getSleepTime(givenShallowSleepData,
                                    shallowDataPosition);
                            shallowSleepData.add(sSleepTime);
                            shallowDataPosition++;
                            handler.sendEmptyMessage(REDRAW);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Returns 0 for a null or empty list and for a position past its end, so a shorter series pads
     * with zeros. Other values are clamped to 0..MaxScaleSize.
     */
    private synchronized int getSleepTime(List<Integer> data, int position) {
        int time = 0;
        if (data != null && data.size() > 0) {
            if (position > data.size() - 1) {
                time = 0;
            } else {
                time = data.get(position);
                if (time < 0) {
                    time = 0;
                } else if (time > MaxScaleSize) {
                    time = MaxScaleSize;
                }
            }
        }
        return time;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                nowX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                nowX = event.getX();
                // A rightward swipe of more than 100px goes to PREVIOUS_POSITION, and a leftward
                // one returns to CURRENT_POSITION. isCurrent lets each direction fire only from
                // the opposite state.
                if ((nowX - downX) > 100 && isCurrent) {
                    isCurrent = false;
                    onChartChangListener.onChang(PREVIOUS_POSITION);
                } else if ((downX - nowX) > 100 && !isCurrent) {
                    isCurrent = true;
                    onChartChangListener.onChang(CURRENT_POSITION);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps MOVE and UP coming after DOWN.
        return true;
    }

    public interface OnChartChangListener {
        public void onChang(int position);
    }

    public void setOnChartChangListener(OnChartChangListener onChartChangListener) {
        this.onChartChangListener = onChartChangListener;
    }
}

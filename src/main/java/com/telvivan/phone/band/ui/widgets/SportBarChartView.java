/*
 * Inflates fifteen bar images into this RelativeLayout and turns an int array into bar heights.
 * setBarData stores the array and walks barList, which holds the bars in reverse id order, so
 * array index 0 drives ivBar15 and index 14 drives ivBar01. getBarHeight scales each value against
 * the unit from setUnit, and setBarHeight then hides bars whose height is not positive or resizes
 * and animates the others. A tap on a bar reads the same reversed index from the stored array and
 * hands that raw value to the registered OnBarClickListener. Call setUnit before setBarData,
 * because the scale depends on unit.
 */
package com.telvivan.phone.band.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SportBarChartView extends RelativeLayout implements View.OnClickListener {

    //控件
    private Context context;
    /**
     * Bars in layout order; assignViews fills them from ids iv_bar_01 to iv_bar_15 once the layout
     * is inflated.
     */
    private ImageView ivBar01;
    private ImageView ivBar02;
    private ImageView ivBar03;
    private ImageView ivBar04;
    private ImageView ivBar05;
    private ImageView ivBar06;
    private ImageView ivBar07;
    private ImageView ivBar08;
    private ImageView ivBar09;
    private ImageView ivBar10;
    private ImageView ivBar11;
    private ImageView ivBar12;
    private ImageView ivBar13;
    private ImageView ivBar14;
    private ImageView ivBar15;
    private boolean isCurrent = true;

    /**
     * Must run after the inflate in initView, since findViewById only searches children that
     * inflation has already attached to this view.
     */
    private void assignViews() {
        ivBar01 = (ImageView) findViewById(R.id.iv_bar_01);
        ivBar02 = (ImageView) findViewById(R.id.iv_bar_02);
        ivBar03 = (ImageView) findViewById(R.id.iv_bar_03);
        ivBar04 = (ImageView) findViewById(R.id.iv_bar_04);
        ivBar05 = (ImageView) findViewById(R.id.iv_bar_05);
        ivBar06 = (ImageView) findViewById(R.id.iv_bar_06);
        ivBar07 = (ImageView) findViewById(R.id.iv_bar_07);
        ivBar08 = (ImageView) findViewById(R.id.iv_bar_08);
        ivBar09 = (ImageView) findViewById(R.id.iv_bar_09);
        ivBar10 = (ImageView) findViewById(R.id.iv_bar_10);
        ivBar11 = (ImageView) findViewById(R.id.iv_bar_11);
        ivBar12 = (ImageView) findViewById(R.id.iv_bar_12);
        ivBar13 = (ImageView) findViewById(R.id.iv_bar_13);
        ivBar14 = (ImageView) findViewById(R.id.iv_bar_14);
        ivBar15 = (ImageView) findViewById(R.id.iv_bar_15);
    }

    /**
     * Bars ordered from ivBar15 down to ivBar01, so list index i lines up with barDatas[i].
     */
    private List<ImageView> barList;
    /**
     * One scale step stands for unit * 1000 data units; getBarHeight divides by this product.
     */
    private int unit;

    /**
     * The two shorter constructors delegate here, so initView runs exactly once per instance.
     */
    public SportBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SportBarChartView(Context context) {
        this(context, null);
    }

    public SportBarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly under this
        // RelativeLayout, which the later lookups rely on.
        layoutInflater.inflate(R.layout.widget_barchart, this);

        // Order matters: views must be found before they can be listed or given listeners.
        assignViews();
        initBarList();
        setBarListener();
    }

    private void initBarList() {
        barList = new ArrayList<>();
        // Reverse order, so the first data value goes to the bar with id iv_bar_15.
        barList.add(ivBar15);
        barList.add(ivBar14);
        barList.add(ivBar13);
        barList.add(ivBar12);
        barList.add(ivBar11);
        barList.add(ivBar10);
        barList.add(ivBar09);
        barList.add(ivBar08);
        barList.add(ivBar07);
        barList.add(ivBar06);
        barList.add(ivBar05);
        barList.add(ivBar04);
        barList.add(ivBar03);
        barList.add(ivBar02);
        barList.add(ivBar01);
    }

    private void setBarListener() {
        // Every bar sends its taps to this view's onClick, which tells the bars apart by view id.
        ivBar01.setOnClickListener(this);
        ivBar02.setOnClickListener(this);
        ivBar03.setOnClickListener(this);
        ivBar04.setOnClickListener(this);
        ivBar05.setOnClickListener(this);
        ivBar06.setOnClickListener(this);
        ivBar07.setOnClickListener(this);
        ivBar08.setOnClickListener(this);
        ivBar09.setOnClickListener(this);
        ivBar10.setOnClickListener(this);
        ivBar11.setOnClickListener(this);
        ivBar12.setOnClickListener(this);
        ivBar13.setOnClickListener(this);
        ivBar14.setOnClickListener(this);
        ivBar15.setOnClickListener(this);
    }

    /**
     * 15根柱状的数据值
     */
    private int[] barDatas;

    public void setBarData(int[] barDatas) {
        // An empty array is ignored, keeping the previous bars and stored data; otherwise bars
        // past the array's length get height 0 and are hidden, e.g. a 10-value array fills ivBar15
        // down to ivBar06 and hides ivBar05 to ivBar01.
        if (barDatas.length > 0) {
            this.setBarDatas(barDatas);
            for (int i = 0; i < barList.size(); i++) {
                if (barDatas.length > i) {
                    this.setBarHeight(barList.get(i), getBarHeight(barDatas[i]));
                } else {
                    this.setBarHeight(barList.get(i), 0);
                }
            }
        }
    }

    public int[] getBarDatas() {
        return barDatas;
    }

    public void setBarDatas(int[] barDatas) {
        this.barDatas = barDatas;
    }

    /**
     * 根据传入值，设置柱状高度
     *
     * @param ivBar
     * @param height
     */
    private void setBarHeight(ImageView ivBar, int height) {
        // INVISIBLE rather than GONE keeps the bar's slot in the layout, and its old layout height
        // is left as it was.
        if (height <= 0) {
            ivBar.setVisibility(View.INVISIBLE);
        } else {
            if (ivBar.getVisibility() != View.VISIBLE) {
                ivBar.setVisibility(View.VISIBLE);
            }
            // The cast holds only while each bar's parent in widget_barchart is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBar.getLayoutParams();
            layoutParams.height = height;
            ivBar.setLayoutParams(layoutParams);
            // The grow animation replays on every positive-height update, not just the first.
            setBarAnimation(ivBar);
        }
    }

    /**
     * 杖条动画
     *
     * @param ivBar
     */
    private void setBarAnimation(ImageView ivBar) {
        // Scales Y from 0 to full size around a pivot at the bottom edge (relative 1.0), so the
        // bar grows upward over one second; fillAfter false leaves it at its laid-out size when
        // the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(false);
        ivBar.startAnimation(scaleAnimation);
    }

    /**
     * 根据传入的数据值，计算柱状的高度
     *
     * @param num
     * @return
     */
    private int getBarHeight(int num) {
         /*可用高度为190Dp，分为3个刻度，获取每个刻度的高度*/
        int height = 0;

        // Values of 0 or below give height 0, which hides the bar; e.g. if dp2px returns 570,
        // unitHeight is 190, and with unit 2 a value of 3000 gives floor(3000 / 2000 * 190) = 285
        // px, while values above 3 * unit * 1000 exceed the 190dp area.
        if (num > 0) {
            int result = DensityUtil.dp2px(context, 190);
            // Integer division drops the remainder, e.g. 571 / 3 gives 190.
            int unitHeight = result / 3;
            //每(unit * 1000)一个刻度，每刻度高度unitHeight，向下取整
            height = (int) Math.floor((double) num / (this.unit * 1000) * unitHeight);
        }
        return height;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(View v) {
        // Indices mirror initBarList, so a tapped bar reports the value that set its height:
        // iv_bar_01 reads barDatas[14] and iv_bar_15 reads barDatas[0].
        int[] barDatas = getBarDatas();
        switch (v.getId()) {
            case R.id.iv_bar_01:
                setBarClickData(barDatas[14]);
                break;
            case R.id.iv_bar_02:
                setBarClickData(barDatas[13]);
                break;
            case R.id.iv_bar_03:
                setBarClickData(barDatas[12]);
                break;
            case R.id.iv_bar_04:
                setBarClickData(barDatas[11]);
                break;
            case R.id.iv_bar_05:
                setBarClickData(barDatas[10]);
                break;
            case R.id.iv_bar_06:
                setBarClickData(barDatas[9]);
                break;
            case R.id.iv_bar_07:
                setBarClickData(barDatas[8]);
                break;
            case R.id.iv_bar_08:
                setBarClickData(barDatas[7]);
                break;
            case R.id.iv_bar_09:
                setBarClickData(barDatas[6]);
                break;
            case R.id.iv_bar_10:
                setBarClickData(barDatas[5]);
                break;
            case R.id.iv_bar_11:
                setBarClickData(barDatas[4]);
                break;
            case R.id.iv_bar_12:
                setBarClickData(barDatas[3]);
                break;
            case R.id.iv_bar_13:
                setBarClickData(barDatas[2]);
                break;
            case R.id.iv_bar_14:
                setBarClickData(barDatas[1]);
                break;
            case R.id.iv_bar_15:
                setBarClickData(barDatas[0]);
                break;
        }

    }

    private void setBarClickData(int barData) {
        barClickListener.onBarClick(barData);
    }

    /**
     * Receives the raw data value of the tapped bar, not its pixel height.
     */
    public interface OnBarClickListener {
        public void onBarClick(int barData);
    }

    private OnBarClickListener barClickListener = null;

    public void setOnBarClickListener(OnBarClickListener barClickListener) {
        this.barClickListener = barClickListener;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }
}

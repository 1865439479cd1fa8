/*
 * Shows a bar chart with fixed values for a current and a previous period, scale labels derived
 * from the largest value, and three date labels. onCreate stores today's date string. onCreateView
 * looks up the views, loads the current data set and attaches a click listener and a touch
 * listener. A horizontal swipe of more than 100 pixels switches between the two sets through the
 * chart's isCurrent flag. Each load recomputes the scale and the date labels. showSportChartData
 * runs the same steps for data supplied through SportDataView.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.view.SportDataView;
import com.telvivan.phone.band.ui.widgets.SportBarChartView;
import com.telvivan.phone.band.utils.DateUtil;
import com.telvivan.phone.band.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SportDataFragment extends Fragment implements SportDataView {

    private TextView tvSportUnitVolume;
    private TextView tvSportTotalVolume;
    private TextView tvAverageStep;
    private TextView tvTotalDistance;
    private TextView tvAverageTime;
    private TextView tvAverageCalorie;
    /**
     * Today as "MM月dd日", set in onCreate and parsed by setSportChartBottomDate.
     */
    private String currentDate;
    private TextView tvDateStart;
    private TextView tvDataMid;
    private TextView tvDataEnd;
    private SportBarChartView sportChart;
    /**
     * X positions of the last ACTION_DOWN and of the latest move or up event, compared when the
     * finger lifts.
     */
    private float downX;
    private float nowX;

    private void assignViews(View view) {
        tvDateStart = (TextView) view.findViewById(R.id.tv_date_start);
        tvDataMid = (TextView) view.findViewById(R.id.tv_data_mid);
        tvDataEnd = (TextView) view.findViewById(R.id.tv_data_end);
        sportChart = (SportBarChartView) view.findViewById(R.id.sport_chart);
        tvSportUnitVolume = (TextView) view.findViewById(R.id.tv_sport_unit_volume);
        tvSportTotalVolume = (TextView) view.findViewById(R.id.tv_sport_total_volume);
        tvAverageStep = (TextView) view.findViewById(R.id.tv_average_step);
        tvTotalDistance = (TextView) view.findViewById(R.id.tv_total_distance);
        tvAverageTime = (TextView) view.findViewById(R.id.tv_average_time);
        tvAverageCalorie = (TextView) view.findViewById(R.id.tv_average_calorie);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentDate = DateUtil.getCurrentTime("MM月dd日");
    }

    /**
     * Formats the current system time with the same pattern onCreate uses and overwrites
     * currentDate with it.
     */
    private void getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        currentDate = formatter.format(curDate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_data, container, false);
        // Views must be assigned before setSportChartData, which writes to the chart and the text
        // views.
        assignViews(view);
        setSportChartData(true);
        setSportChartListener();
        return view;
    }

    @Override
    public void showSportChartData(int[] data) {
        int unitNum = getUnitHeight(data);
        // 设置最上面的值
        setSportUnitVolume(unitNum);
        // 设置每项表格的高度和值
        sportChart.setUnit(unitNum);
        sportChart.setBarData(data);
        // The date labels follow the chart's isCurrent flag, not the data passed in.
        setSportChartBottomDate();
    }




    private void setSportChartData(boolean isCurrent) {
        int[] data;
        // The current set has four bars and the previous set has six.
        if (isCurrent)
            data = new int[]{3145, 5478, 4145, 3100};
        else
            data = new int[]{3145, 5478, 4145, 6100, 12540, 2563};
        // For the previous set the maximum is 12540, which gives 12 thousands and a unit of 6, so
        // the labels read "6k" and "12k".
        int unitNum = getUnitHeight(data);
        // 设置最上面的值
        setSportUnitVolume(unitNum);
        // 设置每项表格的高度和值
        sportChart.setUnit(unitNum);
        sportChart.setBarData(data);
        setSportChartBottomDate();
    }

    private void setSportChartListener() {
        sportChart.setOnBarClickListener(new SportBarChartView.OnBarClickListener() {
            @Override
            public void onBarClick(int barData) {
                LogUtils.e(barData + "");
            }
        });
        sportChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP, a rightward move of more than 100 pixels loads the previous set,
                // but only while the current one is shown. A leftward move of more than 100 loads
                // the current set, but only from the previous one. Smaller moves change nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        nowX = event.getX();
                        if (nowX - downX > 100) {
                            if (sportChart.isCurrent()) {
                                sportChart.setIsCurrent(false);
                                setSportChartData(false);
                            }
                        } else if (downX - nowX > 100) {
                            if (!sportChart.isCurrent()) {
                                sportChart.setIsCurrent(true);
                                setSportChartData(true);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        nowX = event.getX();
                        break;
                }
                // Returning true consumes every event, so the chart's own onTouchEvent is not
                // called for them.
                return true;
            }
        });
    }

    /**
     * Takes the largest value, drops it to whole thousands and halves it, rounding down. For
     * example, 5478 gives 5, then 2. An empty array, or a maximum below 2000, gives 0. The maximum
     * starts at 0, so all-negative data also gives 0.
     */
    public int getUnitHeight(int[] data) {
        int maxHeight = 0;
        int unitHeight = 0;
        if (data.length > 0) {
            for (int height : data) {
                if (maxHeight < height)
                    maxHeight = height;
            }
            int maxNum = maxHeight / 1000;
            if (maxNum % 2 == 0)
                unitHeight = maxNum / 2;
            else
                unitHeight = (maxNum - 1) / 2;
        }
        return unitHeight;
    }

    /**
     * A value of 0 or less leaves both labels unchanged. Otherwise the total label shows twice the
     * unit, such as "2k" and "4k".
     */
    public void setSportUnitVolume(int value) {
        if (value > 0) {
            tvSportUnitVolume.setText(value + "k");
            tvSportTotalVolume.setText(value * 2 + "k");
        }
    }


    /**
     * When the chart shows the current set, the end label reads today and the other dates are
     * offsets from today. Otherwise the end label is the date at offset 15, and the mid and start
     * dates are offsets 7 and 14 from that date.
     */
    private void setSportChartBottomDate() {
        int currentMonth = Integer.parseInt(currentDate.substring(0, 2));
        int currentDay = Integer.parseInt(currentDate.substring(3, 5));
        String endDay;
        if (sportChart.isCurrent())
            endDay = "今天";
        else {
            endDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 15);
            currentMonth = Integer.parseInt(endDay.substring(0, 2));
            currentDay = Integer.parseInt(endDay.substring(3, 5));
        }
        String midDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 7);
        String startDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 14);
        tvDateStart.setText(startDay);
        tvDataMid.setText(midDay);
        tvDataEnd.setText(endDay);
    }
}

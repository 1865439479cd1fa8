/*
 * Shows a sleep line chart with fixed deep and shallow sleep values for a current and a previous
 * period, plus three date labels under it. onCreateView inflates the layout and binds the view
 * fields through ButterKnife. onActivityCreated then fills four lists and gives the current pair
 * to the chart. It also registers a listener that swaps in the matching pair when the chart
 * reports a position change. onDestroyView unbinds the fields, so they are only usable between
 * those two callbacks.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.SleepLineChartView;
import com.telvivan.phone.band.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepDataFragment extends Fragment {

    @Bind(R.id.tv_average_sleep)
    TextView tvAverageSleep;
    @Bind(R.id.tv_average_deep)
    TextView tvAverageDeep;
    @Bind(R.id.tv_average_shallow)
    TextView tvAverageShallow;
    @Bind(R.id.sleep_chart)
    SleepLineChartView sleepChart;
    @Bind(R.id.tv_date_start)
    TextView tvDateStart;
    @Bind(R.id.tv_data_mid)
    TextView tvDataMid;
    @Bind(R.id.tv_data_end)
    TextView tvDataEnd;
    @Bind(R.id.iv_deep_sleep)
    ImageView ivDeepSleep;

    /**
     * The current-period lists hold six values each. The previous-period lists hold two each. Deep
     * and shallow lists of a period are always passed together.
     */
    private List<Integer> deepSleepData;
    private List<Integer> shallowSleepData;
    private List<Integer> preShallowSleepData;
    private List<Integer> preDeepSleepData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_data, container, false);
        // Binding here sets the annotated fields before onActivityCreated uses sleepChart and the
        // date labels; until then they are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lists are rebuilt on every call, so values from an earlier activity creation are
        // dropped rather than appended to.
        deepSleepData = new ArrayList<>();
        shallowSleepData = new ArrayList<>();
        preShallowSleepData = new ArrayList<>();
        preDeepSleepData = new ArrayList<>();
        deepSleepData.add(2);
        deepSleepData.add(1);
        deepSleepData.add(2);
        deepSleepData.add(1);
        deepSleepData.add(2);
        deepSleepData.add(1);
        shallowSleepData.add(5);
        shallowSleepData.add(4);
        shallowSleepData.add(6);
        shallowSleepData.add(6);
        shallowSleepData.add(5);
        shallowSleepData.add(4);
        preDeepSleepData.add(2);
        preDeepSleepData.add(2);
        preShallowSleepData.add(5);
        preShallowSleepData.add(5);
        // The chart starts on the current period, matching the index 0 date labels set below.
        sleepChart.setSleepData(deepSleepData,shallowSleepData);
        sleepChart.setOnChartChangListener(new SleepLineChartView.OnChartChangListener() {
            @Override
            public void onChang(int position) {
                // Any position other than the two constants is ignored and leaves the chart's data
                // as it was.
                switch (position){
                    case SleepLineChartView.CURRENT_POSITION:
                        sleepChart.setSleepData(deepSleepData,shallowSleepData);
                        break;
                    case SleepLineChartView.PREVIOUS_POSITION:
                        sleepChart.setSleepData(preDeepSleepData,preShallowSleepData);
                        break;
                }
            }
        });
        setSleepChartBottomDate(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null until onCreateView binds a new view.
        ButterKnife.unbind(this);
    }

    private void setSleepChartBottomDate(int index) {
        String endDay = null;
        // The substrings depend on the "MM月dd日" layout: month at chars 0-1, 月 at 2, day at 3-4, so
        // "03月15日" gives month 3 and day 15.
        String currentDate = DateUtil.getCurrentTime("MM月dd日");
        int currentMonth = Integer.parseInt(currentDate.substring(0, 2));
        int currentDay = Integer.parseInt(currentDate.substring(3, 5));
        // An index other than 0 or 1 leaves endDay null, and that null is what the end label
        // receives.
        switch (index) {
            case 0:
                endDay = "今天";
                break;
            case 1:
                // For index 1 the end label is the date at offset 15 from today. Its own month and
                // day then become the base for the mid and start offsets.
                endDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 15);
                currentMonth = Integer.parseInt(endDay.substring(0, 2));
                currentDay = Integer.parseInt(endDay.substring(3, 5));
                break;
        }
        // Mid and start labels are the dates at offsets 7 and 14 from the base date, which is
        // today for index 0.
        String midDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 7);
        String startDay = DateUtil.getDateOfOffset(currentMonth, currentDay, 14);
        tvDateStart.setText(startDay);
        tvDataMid.setText(midDay);
        tvDataEnd.setText(endDay);
    }
}

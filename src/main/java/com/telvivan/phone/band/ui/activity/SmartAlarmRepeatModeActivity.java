/*
 * Edits the weekdays an alarm repeats on, kept as a comma-joined list of day names in the
 * "repeat_mode" preference. initData reads that value, expands "每天" to the full week, and initView
 * shows a check mark for each listed day while copying the names into mList. Each day handler
 * flips its check mark and adds or removes that day in mList, using getIndex to keep
 * Sunday-to-Saturday order. The back arrow, the save button and the system back key all run
 * saveDataAndFinish, which joins mList, collapses a full week back to "每天", writes the preference
 * and returns the string as the "repeat_mode" result extra.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 闹钟重复模式
 */
public class SmartAlarmRepeatModeActivity extends Activity {

    /**
     * The visibility of these check marks is the selection state that getIndex counts when placing
     * a newly checked day.
     */
    @Bind(R.id.iv_activity_alarm_repeat_mode_sunday)
    ImageView mIvSunday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_monday)
    ImageView mIvMonday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_tuesday)
    ImageView mIvTuesday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_wednesday)
    ImageView mIvWednesday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_thursday)
    ImageView mIvThursday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_friday)
    ImageView mIvFriday;

    @Bind(R.id.iv_activity_alarm_repeat_mode_saturday)
    ImageView mIvSaturday;

    //封装闹钟重复模式的集合
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Day names are compared with equals by contains, remove and the ALL check, so they must match
     * the stored text exactly.
     */
    private final String SUNDAY = "星期日";
    private final String MONDAY = "星期一";
    private final String TUESDAY = "星期二";
    private final String WEDNESDAY = "星期三";
    private final String THURSDAY = "星期四";
    private final String FRIDAY = "星期五";
    private final String SATURDAY = "星期六";
    /**
     * ALL has to equal the seven names joined by SEPARATOR in Sunday-first order, because
     * saveDataAndFinish compares the joined list to it to detect a full week.
     */
    private final String ALL = "星期日,星期一,星期二,星期三,星期四,星期五,星期六";
    private final String EVERYDAY = "每天";

    /**
     * initData splits on a literal comma, so this separator and that split must stay the same.
     */
    private final String SEPARATOR = ",";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_repeat_mode);
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must come before initData, since initView sets visibility on the bound image
        // views.
        ButterKnife.bind(this);

        initData();
    }

    /**
     * 展示重复模式数据
     */
    private void initData() {
        // With nothing or no day stored, mList stays empty and the check marks keep their layout
        // visibility.
        String days = SharedPreferencesUtils.getString(this, "repeat_mode");
        if (days != null && days.length() > 0) {
            //重复模式从SP中拿出是每天
            if (EVERYDAY.equals(days)) {
                //转成默认的重复模式
                days = ALL;
            }
            // For example "星期一,星期三" splits into two names, which check Monday and Wednesday.
            String[] split = days.split(",");
            initView(split);
        }
    }

    /**
     * 初始化ImageView状态
     */
    private void initView(String[] split) {
        // Arrays.asList gives a fixed-size list, so it is copied into a new ArrayList so that the
        // day handlers can add and remove entries.
        List<String> strings = Arrays.asList(split);
        mList = new ArrayList<>(strings);
        Log.i("saveData", "list:" + strings);
        // Days missing from the stored value are set GONE explicitly, whatever visibility the
        // layout gave them.
        mIvSunday.setVisibility(strings.contains(SUNDAY) ? View.VISIBLE : View.GONE);
        mIvMonday.setVisibility(strings.contains(MONDAY) ? View.VISIBLE : View.GONE);
        mIvTuesday.setVisibility(strings.contains(TUESDAY) ? View.VISIBLE : View.GONE);
        mIvWednesday.setVisibility(strings.contains(WEDNESDAY) ? View.VISIBLE : View.GONE);
        mIvThursday.setVisibility(strings.contains(THURSDAY) ? View.VISIBLE : View.GONE);
        mIvFriday.setVisibility(strings.contains(FRIDAY) ? View.VISIBLE : View.GONE);
        mIvSaturday.setVisibility(strings.contains(SATURDAY) ? View.VISIBLE : View.GONE);
    }

    /**
     * 退出
     */
    @OnClick(R.id.iv_activity_smart_alarm_repeat_mode_back)
    public void exit() {
        // The back arrow saves as well, so leaving this screen always writes the preference and
        // returns RESULT_OK.
        saveDataAndFinish();
    }

    /**
     * 是否显示 星期日
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_sunday)
    public void sunday() {
        // The mark is toggled first and then read back, so the branch below acts on the new state.
        mIvSunday.setVisibility(mIvSunday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvSunday.getVisibility() == View.VISIBLE) {
            // Sunday is first in the week order, so it always goes at position 0.
            mList.add(0, SUNDAY);
        } else {
            // remove with a String argument removes by value; if the day is absent the list is
            // unchanged.
            mList.remove(SUNDAY);
        }
    }

    /**
     * 是否显示 星期一
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_monday)
    public void monday() {
        mIvMonday.setVisibility(mIvMonday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvMonday.getVisibility() == View.VISIBLE) {
            // getIndex counts the checked days before Monday; Monday's own mark is already visible
            // but not counted, so with Sunday checked it inserts at 1 after 星期日.
            mList.add(getIndex(MONDAY), MONDAY);

        } else {
            mList.remove(MONDAY);
        }
    }

    /**
     * 是否显示 星期二
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_tuesday)
    public void tuesday() {
        mIvTuesday.setVisibility(mIvTuesday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvTuesday.getVisibility() == View.VISIBLE) {
            mList.add(getIndex(TUESDAY), TUESDAY);
        } else {
            mList.remove(TUESDAY);
        }
    }

    /**
     * 是否显示 星期三
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_wednesday)
    public void wednesday() {
        mIvWednesday.setVisibility(mIvWednesday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvWednesday.getVisibility() == View.VISIBLE) {
            mList.add(getIndex(WEDNESDAY), WEDNESDAY);
        } else {
            mList.remove(WEDNESDAY);
        }
    }

    /**
     * 是否显示 星期四
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_thursday)
    public void thursday() {
        mIvThursday.setVisibility(mIvThursday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvThursday.getVisibility() == View.VISIBLE) {
            mList.add(getIndex(THURSDAY), THURSDAY);
        } else {
            mList.remove(THURSDAY);
        }
    }

    /**
     * 是否显示 星期五
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_friday)
    public void friday() {
        mIvFriday.setVisibility(mIvFriday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvFriday.getVisibility() == View.VISIBLE) {
            mList.add(getIndex(FRIDAY), FRIDAY);
        } else {
            mList.remove(FRIDAY);
        }
    }

    /**
     * 是否显示 星期六
     */
    @OnClick(R.id.rl_activity_alarm_repeat_mode_saturday)
    public void saturday() {
        mIvSaturday.setVisibility(mIvSaturday.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (mIvSaturday.getVisibility() == View.VISIBLE) {
            mList.add(getIndex(SATURDAY), SATURDAY);
        } else {
            mList.remove(SATURDAY);
        }
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_activity_smart_alarm_repeat_mode_save)
    public void save() {
        saveDataAndFinish();
    }

    /**
     * 将修改的重复模式数据保存
     */
    private void saveDataAndFinish() {
        StringBuilder builder = new StringBuilder();
        // Joins names with a separator between them, so [星期一, 星期三] becomes "星期一,星期三" and an empty
        // list becomes "".
        if (mList.size() > 0) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    builder.append(mList.get(i));
                } else {
                    builder.append(mList.get(i));
                    builder.append(SEPARATOR);
                }
            }
        }

        String days = builder.toString();
        // Only an exact match collapses to "每天", so all seven days must be in Sunday-first order;
        // an empty string is stored as is and initData later treats it as no selection.
        if (ALL.equals(days)) {
            days = EVERYDAY;
        }

        // The preference is written before returning, so the edit screen's initData and this
        // screen's next initData both read this value.
        SharedPreferencesUtils.putString(this, "repeat_mode", days);

        Intent data = new Intent();
        data.putExtra("repeat_mode", days);
        setResult(RESULT_OK, data);
        Log.i("saveData", "days:" + days);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key also saves and returns RESULT_OK instead of cancelling.
        saveDataAndFinish();
    }

    /**
     * 计算插入位置：之前已选中的天数
     */
    private int getIndex(String weekName) {
        // Returns how many days before weekName are checked, which is its sorted position when
        // mList holds exactly the checked days in week order. For Friday with Monday and Wednesday
        // checked it returns 2, so [星期一, 星期三] becomes [星期一, 星期三, 星期五].
        int index = 0;
        if (MONDAY.equals(weekName)) {
            index = mIvSunday.getVisibility() == View.VISIBLE ? 1 : 0;
        } else if (TUESDAY.equals(weekName)) {
            if (mIvSunday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvMonday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
        } else if (WEDNESDAY.equals(weekName)) {
            if (mIvSunday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvMonday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvTuesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
        } else if (THURSDAY.equals(weekName)) {
            if (mIvSunday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvMonday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvTuesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvWednesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
        } else if (FRIDAY.equals(weekName)) {
            if (mIvSunday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvMonday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvTuesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvWednesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvThursday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
        } else {
            // Any name other than Monday to Friday, which in this class is only Saturday, counts
            // the six days Sunday to Friday.
            if (mIvSunday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvMonday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvTuesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvWednesday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvThursday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
            if (mIvFriday.getVisibility() == View.VISIBLE) {
                index = index + 1;
            }
        }
        return index;
    }
}

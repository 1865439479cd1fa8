/*
 * Lets the user pick an alarm time and repeat mode and hands them back to the calling screen as a
 * SmartAlarmBean. onCreate binds the views, then initData fills the repeat-mode label from the
 * "repeat_mode" preference and seeds the hour and minute from the current clock, and initEvent
 * keeps those two fields in step with the time picker. Tapping the repeat-mode row starts
 * SmartAlarmRepeatModeActivity for a result whose "repeat_mode" extra replaces the label text.
 * save packs the label text, hour and minute into a bean under "add_alarm" and finishes with
 * RESULT_OK.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SmartAlarmBean;
import com.telvivan.phone.band.utils.IntentUtil;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.util.Calendar;

/**
 * 添加或编辑 智能闹钟
 */
public class SmartAlarmEditActivity extends Activity {

    //TAG
    private static final String TAG = "SmartAlarmEditActivity";

    //选择闹钟重复模式
    private static final int REPEAT_MODE = 0;
    //选择闹钟响铃模式
    private static final int RING_STYLE = 1;

    @Bind(R.id.timer_picker_activity_alarm_edit)
    TimePicker mTimePicker;

    @Bind(R.id.tv_activity_alarm_edit_repeat_mode)
    TextView mTvRepeatMode;

    /**
     * Selected alarm time in 24-hour form, read only by save; if the picker is never moved, save
     * uses the clock time taken in initData.
     */
    private int mHourOfDay;
    private int mMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_alarm_edit);
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Binding has to happen before initData and initEvent, because both use mTimePicker and
        // mTvRepeatMode, which stay null until bound.
        ButterKnife.bind(this);

        initData();
        initEvent();
    }

    /**
     * 展示数据
     */
    private void initData() {
        // A null value leaves the label with whatever text the layout gives it.
        String repeatMode = SharedPreferencesUtils.getString(this, "repeat_mode");
        if (repeatMode != null) {
            mTvRepeatMode.setText(repeatMode);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // HOUR_OF_DAY is the 24-hour field, so 3:05 pm gives mHourOfDay 15 and mMinute 5.
        mHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        Log.i(TAG, ">>>> hourOfDay: " + mHourOfDay + "  minute: " + mMinute);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //选择时间后的操作
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // The listener reports hourOfDay as 0 to 23 whatever display mode the picker uses,
                // matching the Calendar values set in initData.
                mHourOfDay = hourOfDay;
                mMinute = minute;
            }
        });
    }

    /**
     * 退出
     */
    @OnClick(R.id.iv_activity_smart_alarm_edit_back)
    public void exit() {
        finish();
    }

    /**
     * 保存
     */
    @OnClick(R.id.iv_activity_smart_alarm_edit_save)
    public void save() {
        SmartAlarmBean bean = new SmartAlarmBean();

        // The label text is copied verbatim, so the bean may carry "每天", a comma-joined list of
        // day names, or the layout's default text.
        String repeatMode = mTvRepeatMode.getText().toString();
        bean.setRepeatMode(repeatMode);
        bean.setHourOfDay(mHourOfDay);
        bean.setMinute(mMinute);

        Intent intent = new Intent();
        // The caller reads the new alarm from the "add_alarm" extra of the returned intent.
        intent.putExtra("add_alarm", bean);
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 重复模式
     */
    @OnClick(R.id.rl_activity_alarm_edit_repeat_mode)
    public void repeatMode() {
        Intent intent = new Intent(this, SmartAlarmRepeatModeActivity.class);
        // REPEAT_MODE (0) is the request code that onActivityResult matches to take the returned
        // day list.
        startActivityForResult(intent, REPEAT_MODE);
    }

    /**
     * 铃声样式
     */
    @OnClick(R.id.rl_activity_alarm_edit_ring_style)
    public void ringStyle() {
        // Started without a result request, so nothing chosen there is fed back into this screen
        // or the saved bean.
        IntentUtil.startActivity(this, SmartAlarmRingStyleActivity.class);
    }

    /**
     * 删除
     */
    @OnClick(R.id.btn_activity_smart_alarm_edit_delete)
    public void delete() {

    }

    /**
     * 处理返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and OK results without data, leave the label unchanged;
        // only OK results reach the superclass call.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REPEAT_MODE:
                        // The repeat screen returns either "每天" or a comma-joined day list such as
                        // "星期一,星期三", which is shown as is.
                        String days = data.getStringExtra("repeat_mode");
                        Log.i("onActivityResult", "days:" + days);
                        if (days != null) {
                            mTvRepeatMode.setText(days);
                        }
                        break;
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

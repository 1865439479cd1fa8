/*
 * Alarm list screen: it keeps alarms in an in-memory list shown through SmartAlarmAdapter, and Add
 * starts SmartAlarmEditActivity for a result. The returned SmartAlarmBean is appended and the list
 * refreshed; the alarms live only as long as this activity instance.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SmartAlarmBean;
import com.telvivan.phone.band.ui.adapter.SmartAlarmAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能闹钟列表
 */
public class SmartAlarmActivity extends Activity {

    //添加闹钟
    private static final int ADD_ALARM = 0;

    /**
     * Given to SmartAlarmAdapter in onCreate; onActivityResult appends here and then notifies the
     * adapter.
     */
    private List<SmartAlarmBean> mList = new ArrayList<>();
    private SmartAlarmAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_alarm);

        //返回
        findViewById(R.id.tv_activity_smart_alarm_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加闹钟
        findViewById(R.id.tv_activity_smart_alarm_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SmartAlarmActivity.this, SmartAlarmEditActivity.class);
                // The request code lets onActivityResult tell this reply apart from any other.
                startActivityForResult(intent, ADD_ALARM);
            }
        });

        ListView listView = (ListView) findViewById(R.id.lv_activity_smart_alarm);
        mAdapter = new SmartAlarmAdapter(this, mList);
        listView.setAdapter(mAdapter);
    }

    /**
     * 添加的闹钟加入列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to ADD_ALARM is read; other codes leave the list unchanged, and
        // the "add_alarm" extra must be a SmartAlarmBean or the cast throws ClassCastException.
        if (requestCode == ADD_ALARM && resultCode == RESULT_OK) {
            mList.add((SmartAlarmBean) data.getSerializableExtra("add_alarm"));
            mAdapter.notifyDataSetChanged();
        }
    }
}

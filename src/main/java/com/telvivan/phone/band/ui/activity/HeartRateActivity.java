/*
 * Shows heart-rate records in a ListView under a title bar. onCreate inflates the layout and binds
 * the views. It then sets up the title bar, whose left button closes the screen. Finally it hands
 * the list built by getHeartRateDatas to a HeartRateAdapter on the ListView.
 */
package com.telvivan.phone.band.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.HeartRateInfo;
import com.telvivan.phone.band.ui.adapter.HeartRateAdapter;
import com.telvivan.phone.band.ui.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 显示心率数据的Acitvity
 */
public class HeartRateActivity extends AppCompatActivity {

    @Bind(R.id.tb_heart_rate_title)
    TitleBar tbHeartRateTitle;
    @Bind(R.id.lv_heart_rate_data)
    ListView lvHeartRateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        // Binding must come after setContentView so the ids can be found, and before initTitleBar
        // and initListView, which both use the bound fields.
        ButterKnife.bind(this);

        initTitleBar();
        //此处传来测试数据
        initListView(getHeartRateDatas());

    }

    private void initTitleBar() {
        tbHeartRateTitle.setTitleContent("心率数据");
        tbHeartRateTitle.setTitleTextColor(getResources().getColor(R.color.heart_title_color));

        // Puts the back-button selector in the left area with no text; the listener below ends the
        // activity when that area is clicked.
        tbHeartRateTitle.setLeftAreaContext(R.drawable.btn_back_heart_selector, null);
        tbHeartRateTitle.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick(int leftItemId) {
                finish();
            }
        });
    }

    private void initListView(List<HeartRateInfo> list) {
        HeartRateAdapter adapter = new HeartRateAdapter(HeartRateActivity.this, list);
        lvHeartRateData.setAdapter(adapter);
    }

    /**
     * Builds a one-element list: a single record with a date label, a time-bucket string, an
     * average kept as text and eleven integer readings.
     */
    private List<HeartRateInfo> getHeartRateDatas() {
        List<HeartRateInfo> list = new ArrayList<>();

        HeartRateInfo info = new HeartRateInfo();
        info.setAverageHeartRate("105");
        info.setDate("今天");
        info.setTimeBucket("18.32-18.42");
        List<Integer> integers = new ArrayList<>();
        integers.add(102);
        integers.add(116);
        integers.add(122);
        integers.add(112);
        integers.add(127);
        integers.add(114);
        integers.add(122);
        integers.add(112);
        integers.add(106);
        integers.add(114);
        integers.add(107);
        info.setHeartRates(integers);
        list.add(info);
        return list;
    }
}

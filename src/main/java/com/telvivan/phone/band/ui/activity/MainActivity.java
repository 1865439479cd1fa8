/*
 * Main screen with a two-page pager, sport first and sleep second, plus icons that open other
 * screens. onCreate inflates the layout, binds the views, fills the pager and then registers
 * logging callbacks on a BandManager. Each page change repaints the root background, swaps the
 * plane icon, shows or hides the heart-rate icon and records the page in fragmentPosition, which
 * skipUserDataParticulars hands to UserDataActivity. Clicks on the menu icon, heart-rate icon and
 * bottom bar reach onClick through the generated binder.
 */
package com.telvivan.phone.band.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.api.BandHander;
import com.telvivan.phone.band.api.BandManager;
import com.telvivan.phone.band.api.HeartRateModel;
import com.telvivan.phone.band.api.OnReceiveListener;
import com.telvivan.phone.band.api.PedometerModel;
import com.telvivan.phone.band.api.SleepScaleModel;
import com.telvivan.phone.band.app.AnlApplication;
import com.telvivan.phone.band.ui.adapter.MainPagerAdapter;
import com.telvivan.phone.band.ui.fragment.SleepFragment;
import com.telvivan.phone.band.ui.fragment.SportFragment;
import com.telvivan.phone.band.ui.transformer.CrossfadePageTransformer;
import com.telvivan.phone.band.ui.view.MainView;
import com.telvivan.phone.band.ui.view.UserDataView;
import com.telvivan.phone.band.utils.IntentUtil;
import com.telvivan.phone.band.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MainActivity extends AppCompatActivity implements MainView {

    @Bind(R.id.iv_main_menu)
    ImageView ivMainMenu;
    @Bind(R.id.rl_activity_main_bottom)
    RelativeLayout rlActivityMainBottom;
    /**
     * 主界面ViewPager中的页面（运动、睡眠）
     */
    private List<Fragment> fragmentList;
    @Bind(R.id.vp_main_content)
    ViewPager vpMainContent;
    @Bind(R.id.indicator)
    CircleIndicator indicator;
    @Bind(R.id.iv_main_plane)
    ImageView ivMainPlane;
    @Bind(R.id.tv_achievement_time)
    TextView tvAchievementTime;
    @Bind(R.id.tv_achievement_name)
    TextView tvAchievementName;
    /**
     * Index of the selected pager page, 0 for sport and 1 for sleep; it starts at 0 because the
     * pager opens on the first page and onPageSelected is not called for that initial page.
     */
    private int fragmentPosition = 0;
    @Bind(R.id.iv_heart_rate)
    ImageView ivHeartRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which fails if a bound view is
        // missing, and binding must come before initViewPager, which uses vpMainContent and
        // indicator.
        setContentView(R.layout.activity_main);
        AnlApplication.getInstance().addActivity(this);
        // The translucent status and navigation flags exist from API 19, so older devices skip
        // them and keep their normal bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        mContext = this;
        initViewPager();
        initBandManager();
    }

    /**
     * init BandManager
     * 指定pedometerChangeListener观察BandManager中Pedometer的数据变化
     * 指定batteryLevellistener观察BandManager中设备电量的数据变化
     * 指定heartRateChangeListener观察BandManager中设备的心率数据变化
     * 指定sleepChangeListener观察BandManager中设备的睡眠数据变化
     */
    private void initBandManager(){
        // Demo data is started on the shared handler before the manager is built; every listener
        // registered below only logs what it receives.
        BandHander.instance().runDemoData();
        // The manager is held only in this local variable; the activity keeps no field for it.
        BandManager bm =new BandManager(this);
        bm.setOnStepChangeListener(new OnReceiveListener<PedometerModel>(){
            @Override
            public void onReceive(PedometerModel pedometerModel) {
                LogUtils.e("setOnStepChangeListener onReceive = "+pedometerModel.step);
            }
        });
        bm.setOnBatteryLevelChangeListener(new OnReceiveListener<Integer>(){
            @Override
            public void onReceive(Integer data) {
                LogUtils.e("Current Battery Level = "+data);
            }
        });
        bm.setOnHeartRateChangeListener(new OnReceiveListener<HeartRateModel>(){
            @Override
            public void onReceive(HeartRateModel heartRateModel) {
                LogUtils.e("setOnHeartRateChangeListener "+ Arrays.toString(heartRateModel.data));
            }
        });
        bm.setOnSleepChangeListener(new OnReceiveListener<SleepScaleModel>(){
            @Override
            public void onReceive(SleepScaleModel data) {
                LogUtils.e("setOnSleepChangeListener "+data.sleepTime);
            }
        });
        // The band's version string is handed to this callback and only logged.
        bm.getBandVersion(new OnReceiveListener<String>(){
            @Override
            public void onReceive(String data) {
                LogUtils.e("getBandVersion "+data);
            }
        });
    }

    /**
     * 初始化ViewPager数据
     */
    private void initViewPager() {
        SportFragment sportFragment = new SportFragment();
        SleepFragment sleepFragment = new SleepFragment();
        // List order sets page order: index 0 is the sport page and index 1 the sleep page,
        // matching the positions checked in onPageSelected.
        fragmentList = new ArrayList<>();
        fragmentList.add(sportFragment);
        fragmentList.add(sleepFragment);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),
                fragmentList);
        vpMainContent.setAdapter(mainPagerAdapter);
        // Passing true makes the pager draw its pages from last to first while the crossfade
        // transformer runs.
        vpMainContent.setPageTransformer(true, new CrossfadePageTransformer());
        // The indicator takes its dot count from the pager's adapter, so the adapter has to be set
        // first.
        indicator.setViewPager(vpMainContent);
        vpMainContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 change anything; any other position leaves the
                // background, icons and fragmentPosition as they were. The heart-rate icon is made
                // INVISIBLE rather than GONE on the sleep page, so its space in the layout is
                // kept.
                if (position == 0) {
                    // Each page has its own root background colour, set from a hex string on every
                    // selection.
                    mRlRoot.setBackgroundColor(Color.parseColor("#1A84D4"));
                    fragmentPosition = 0;
                    /**
                     * 飞机图标切换
                     */
                    ivMainPlane.setImageResource(R.drawable.ic_plane_sport);
                    /**
                     * 心率图标显示
                     */
                    ivHeartRate.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    mRlRoot.setBackgroundColor(Color.parseColor("#1F1054"));
                    fragmentPosition = 1;
                    /**
                     * 飞机图标切换
                     */
                    ivMainPlane.setImageResource(R.drawable.ic_plane_sleep);
                    /**
                     * 心率图标隐藏
                     */
                    ivHeartRate.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 跳转到当前页面对应的详细信息界面
     */
    @Override
    public void skipUserDataParticulars() {
        // Opens UserDataActivity with the current page index under UserDataView.DATA_FLAG, e.g. 1
        // when the sleep page was last selected, so the detail screen matches the page in view.
        Intent intent = new Intent();
        intent.setClass(this, UserDataActivity.class);
        intent.putExtra(UserDataView.DATA_FLAG, fragmentPosition);
        startActivity(intent);
    }

    @OnClick({R.id.iv_main_menu, R.id.iv_heart_rate, R.id.rl_activity_main_bottom})
    public void onClick(View view) {
        // The binder sends all three clickable views to this one method, so the view id picks
        // which screen to open; an id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.iv_main_menu:
                IntentUtil.startActivity(this, SettingActivity.class);
                break;
            case R.id.iv_heart_rate:
                IntentUtil.startActivity(this,HeartRateActivity.class);
                break;

            case R.id.rl_activity_main_bottom:
                IntentUtil.startActivity(this,AccomplishmentActivity.class);
                break;
        }
    }

    @Bind(R.id.rl_activity_main_root)
    RelativeLayout mRlRoot;
    private Context mContext;
}

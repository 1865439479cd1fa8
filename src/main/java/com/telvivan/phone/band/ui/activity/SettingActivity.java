/*
 * Settings menu: each row starts another screen with a slide from the right, and the back icon
 * closes the menu. The click handlers are bound through Butter Knife after the layout is set.
 * Logout and change password reuse shared screens by passing an extra that selects which layout or
 * fragment to show.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.app.AnlApplication;
import com.telvivan.phone.band.ui.view.AccountView;
import com.telvivan.phone.band.utils.IntentUtil;

/**
 *  设置界面
 */
public class SettingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Registers this activity in the application's activity list.
        AnlApplication.getInstance().addActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must run after setContentView so the clickable views exist when the listeners are bound.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_activity_setting_logout)
    public void logout() {
        Intent intent = new Intent(SettingActivity.this,UnbindDeviceActivity.class);
        // The LOGOUT value tells UnbindDeviceActivity which layout to use, so logout and unbinding
        // share one screen.
        intent.putExtra(UnbindDeviceActivity.LAYID, UnbindDeviceActivity.LOGOUT);
        startActivity(intent);
        // Each call comes right after starting the next screen and replaces that transition with a
        // slide from the right.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_personal_info)
    public void setPersonalInfo() {
        IntentUtil.startActivity(this, UserInfoActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_goal)
    public void setGoal() {
        IntentUtil.startActivity(this, GoalSettingActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_message_manage)
    public void setMessageManage() {
        IntentUtil.startActivity(this, MessageManageActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_alarm)
    public void setAlarm() {

        IntentUtil.startActivity(this, SmartAlarmActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_device_manage)
    public void setDeviceManage() {
        // Device management opens the band binding screen.
        IntentUtil.startActivity(this, BindBandActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_bind_account)
    public void setBindAccount() {
        IntentUtil.startActivity(this, BindAccountActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_wechat)
    public void setWeChat() {

        // The WeChat row opens the ranking screen.
        IntentUtil.startActivity(this, WeChatRankingActivity.class);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.rl_activity_setting_change_pwd)
    public void setPassword() {

        Intent intent = new Intent(SettingActivity.this,AccountActivity.class);
        // AccountActivity opens on its reset-password fragment through this flag.
        intent.putExtra(AccountView.FRAGMENT_FALG, AccountView.RESET_PASSWORD);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @OnClick(R.id.iv_activity_setting_back)
    public void onClick() {
        // Only closes this screen; the menu's rows start other screens without closing it.
        finish();
    }
}

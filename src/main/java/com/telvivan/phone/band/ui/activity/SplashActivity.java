/*
 * Launch router: reads the "is_login" preference and starts MainActivity when it is true,
 * otherwise LoginActivity, then finishes so Back never returns to the splash.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.IntentUtil;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

/**
 * 启动页：已登录进入主界面，否则进入登录界面
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (SharedPreferencesUtils.getBoolean(this, "is_login")) {
            IntentUtil.startActivity(this, MainActivity.class);
        } else {
            IntentUtil.startActivity(this, LoginActivity.class);
        }
        finish();
    }
}

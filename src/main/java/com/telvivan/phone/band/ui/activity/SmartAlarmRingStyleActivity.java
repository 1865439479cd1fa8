/*
 * Screen for an alarm's ring style. After it inflates its layout and binds its views, a tap on the
 * vibrate row shows or hides a check image, and a tap on the ringtone row runs a handler that does
 * nothing.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;

public class SmartAlarmRingStyleActivity extends Activity {

    @Bind(R.id.iv_activity_alarm_ring_style_vibrate)
    ImageView mIvSetVibrate;
    @Bind(R.id.tv_activity_alarm_ring_style_ringtone)
    TextView mTvRingtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_ring_style);
        // The translucent status and navigation bar flags exist from API 19, so older systems keep
        // opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding must come after setContentView because the binder looks views up in the content
        // that is now set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_activity_alarm_ring_style_vibrate)
    public void setVibrate() {
        //设置闹钟是否震动
        int visibility = mIvSetVibrate.getVisibility();
        // The image's visibility is the only vibration state: VISIBLE means on and GONE means off,
        // and nothing here keeps it after the screen closes.
        mIvSetVibrate.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.rl_activity_alarm_ring_style_ringtone)
    public void setRingtone() {
    }
}

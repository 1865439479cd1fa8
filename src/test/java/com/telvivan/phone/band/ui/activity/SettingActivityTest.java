/*
 * Checks the settings screen and provides the click helpers that the other tests in this package
 * import. Each settings row starts its own screen. Logout goes through a confirmation screen that
 * clears the login flag. It finishes the main, settings and confirmation screens and starts the
 * splash screen, which goes on to login. Two small screens reached from settings are checked for
 * their back buttons.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Static so the other tests can import it. Every caller also gets the looper idle.
     */
    static void click(View view) {
        view.performClick();
        // the debouncing click listeners take the next click once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Clicks a row, takes the recorded start, and fails unless it targets the given screen.
     * Returns the intent for further checks.
     */
    private Intent open(Activity activity, int row, Class<?> screen) {
        click(activity, row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void everyRowOpensItsScreen() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        open(setting, R.id.rl_activity_setting_personal_info, UserInfoActivity.class);
        open(setting, R.id.rl_activity_setting_goal, GoalSettingActivity.class);
        open(setting, R.id.rl_activity_setting_message_manage, MessageManageActivity.class);
        open(setting, R.id.rl_activity_setting_alarm, SmartAlarmActivity.class);
        open(setting, R.id.rl_activity_setting_device_manage, BindBandActivity.class);
        open(setting, R.id.rl_activity_setting_bind_account, BindAccountActivity.class);
        open(setting, R.id.rl_activity_setting_wechat, WeChatRankingActivity.class);
        // Change password sends fragment_falg 3, the same value the login screen's forgot-password
        // link sends.
        assertEquals(3, open(setting, R.id.rl_activity_setting_change_pwd, AccountActivity.class)
                .getIntExtra("fragment_falg", 0));
        assertFalse(setting.isFinishing());
        click(setting, R.id.iv_activity_setting_back);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void logoutClosesEveryScreenAndLandsOnLogin() {
        // A live main screen is built first so the test can check that logout finishes it too.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Sets the flag the confirm step is expected to clear.
        SharedPreferencesUtils.putBoolean(setting, "is_login", true);

        Intent logout = open(setting, R.id.btn_activity_setting_logout, UnbindDeviceActivity.class);
        // Built from the logout intent so the confirmation screen runs with the extras settings
        // put there. Its title must be the exit question.
        Activity dialog = Robolectric.buildActivity(UnbindDeviceActivity.class, logout).setup().get();
        assertEquals("是否退出智能手环？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText());
        Intent splash = open(dialog, R.id.btn_activity_unbind_confirm, SplashActivity.class);

        assertFalse(SharedPreferencesUtils.getBoolean(dialog, "is_login"));
        // Main was never touched directly, yet it must be finishing along with settings and the
        // confirmation screen.
        assertTrue(main.isFinishing() && setting.isFinishing() && dialog.isFinishing());
        // Once the login flag is cleared, the splash screen, started from the intent confirm sent,
        // goes on to login.
        Activity start = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindAccountBackCloses() {
        Activity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        click(bind, R.id.iv_activity_bind_account_back);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void weChatRankingOpensAndCloses() {
        Activity ranking = Robolectric.buildActivity(WeChatRankingActivity.class).setup().get();
        // The ranking screen's title bar must show its own title before back is checked.
        assertEquals("微信排行", ((TextView) ranking.findViewById(R.id.tv_title)).getText());
        click(ranking, R.id.iv_titlebar_left);
        assertTrue(ranking.isFinishing());
    }
}

/*
 * Exercises the login screen against a BandServiceRule that creates accounts per test. A good
 * login must start the main screen, finish, and store the phone, token and login flag. Server
 * errors and local validation appear as SweetAlert dialog titles while the screen stays enabled.
 * Closing during a pending request must not crash. Answers arrive asynchronously, so tests wait
 * with idleUntil for a start or a dialog, while checks that send no request only idle the looper.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvivan.phone.band.BandServiceRule;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.telvivan.phone.band.BandServiceRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Backend the login request talks to. newAccount registers the user before the test taps
     * login.
     */
    @Rule
    public BandServiceRule band = new BandServiceRule();

    private LoginActivity activity;
    private ActivityController<LoginActivity> controller;

    /**
     * Each test starts from a fully set-up activity. The controller is kept so one test can take
     * it through destroy.
     */
    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    /** Idles after each tap: ButterKnife's debouncing re-enables all clicks in a posted runnable. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Fills both fields and taps login. Because tap idles, a second login in the same test can
     * click again.
     */
    private void login(String number, String password) {
        activity.flLoginNumber.getEditText().setText(number);
        activity.flLoginPassword.getEditText().setText(password);
        tap(activity.btnLogin);
    }

    /**
     * Title of the latest SweetAlert dialog, or null when none has been shown.
     */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null
                : ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void loginOpensMainScreenAndKeepsSession() throws Exception {
        band.newAccount("小明", "13800000001", "abc123");
        login("13800000001", "abc123");
        // Polls until the asynchronous answer has started a screen. peek leaves the intent in
        // place for the check below.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("13800000001", SharedPreferencesUtils.getString(activity, "user_phone"));
        assertFalse(SharedPreferencesUtils.getString(activity, "token").isEmpty());
        assertTrue(SharedPreferencesUtils.getBoolean(activity, "is_login"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        band.newAccount("小明", "13800000001", "abc123");
        login("13800000001", "abc124");
        // This title comes from the server's answer, so the test waits for it instead of idling
        // once.
        idleUntil(() -> "用户名或密码错误".equals(dialogTitle()));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isEnable());
    }

    @Test
    public void closingWhileLoginIsPendingDropsTheAnswer() throws Exception {
        band.newAccount("小明", "13800000001", "abc123");
        Throwable[] crash = new Throwable[1];
        // Captures any uncaught exception on this thread while the late answer is handled, for the
        // assertion at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            activity.flLoginNumber.getEditText().setText("13800000001");
            activity.flLoginPassword.getEditText().setText("abc123");
            activity.btnLogin.performClick();
            // The activity is destroyed before the answer can arrive. The sleep gives the request
            // time to finish, and idle then runs any callback aimed at the destroyed screen.
            controller.pause().stop().destroy();
            Thread.sleep(2000);
            shadowOf(getMainLooper()).idle();
        } finally {
            // Restores the default handler so later tests are not affected.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertNull(crash[0]);
    }

    @Test
    public void malformedInputWarnsWithoutRequest() {
        // Ten digits fail the phone check locally, so the dialog is there without waiting.
        login("1380000000", "abc123");
        assertEquals("请输入正确的手机号码", dialogTitle());
        login("13800000001", "");
        assertEquals("密码不能为空", dialogTitle());
        assertTrue(activity.isEnable());
    }

    @Test
    public void wechatIconShowsProgressThenLetsClicksThrough() {
        // The WeChat tap's progress dialog is already dismissed after idling, and the screen stays
        // enabled.
        tap(activity.ivLoginWechat);
        assertEquals("正在获取微信授权...", dialogTitle());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isEnable());

        tap(activity.tvLoginForgetpsd);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // Forget-password sends fragment_falg 3 and create-account sends 1, both checked with -1
        // as the missing-extra default.
        assertEquals(3, next.getIntExtra("fragment_falg", -1));
        tap(activity.tvLoginCreateaccount);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("fragment_falg", -1));
    }
}

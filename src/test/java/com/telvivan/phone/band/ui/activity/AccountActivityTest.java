/*
 * Robolectric tests of the account screen's create, bind and reset pages, chosen by the
 * fragment_falg extra as 1, 2 or 3. The pages talk to a band service that BandServiceRule starts
 * before each test and reaches through the HTTP proxy. Helpers type into fields, click and then
 * idle the main looper, and read SMS codes from the service's output. Network answers arrive off
 * the main thread, so waits for them use idleUntil. Cases cover signup, password reset, server and
 * local rejections shown as dialog titles, the code button's countdown, and state kept across
 * recreation.
 */
package com.telvivan.phone.band.ui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivan.phone.band.BandServiceRule;
import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.impl.LoginModelImpl;
import com.telvivan.phone.band.ui.fragment.BindAccountFragment;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Objects;

import static android.os.Looper.getMainLooper;
import static com.telvivan.phone.band.BandServiceRule.idleUntil;
import static com.telvivan.phone.band.ui.activity.LoginActivityTest.dialogTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /**
     * Starts a new service before each test and stops it after.
     */
    @Rule
    public BandServiceRule band = new BandServiceRule();

    private AccountActivity activity;
    /**
     * Kept to drive lifecycle steps such as pause, stop, start and recreate on the page opened
     * last.
     */
    private ActivityController<AccountActivity> controller;

    private AccountActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("fragment_falg", page);
        // setup runs create, start and resume and makes the activity visible.
        controller = Robolectric.buildActivity(AccountActivity.class, intent).setup();
        // Also stores the activity, so the helpers below act on the page opened last.
        return activity = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so main-thread work it posted, such as a dialog, has run before
        // any assertion.
        shadowOf(getMainLooper()).idle();
    }

    /** Types the number, taps "获取验证码" and reads the SMS the service printed. */
    private String smsCode(int numberId, int buttonId, String number) throws InterruptedException {
        // Records the previous code so that a code left by an earlier request for the same number
        // doesn't end the wait early.
        String old = band.lastSmsCode(number);
        type(numberId, number);
        click(buttonId);
        idleUntil(() -> band.lastSmsCode(number) != null && !Objects.equals(old, band.lastSmsCode(number)));
        return band.lastSmsCode(number);
    }

    private void fillCreateForm(String nickname, String number, String code, String password) {
        type(R.id.et_create_nickname, nickname);
        type(R.id.et_create_number, number);
        type(R.id.et_create_authcode, code);
        type(R.id.et_create_password, password);
    }

    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Consumes the started intent; null means no activity was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void createAccountStoresUserAndOpensPersonalData() throws Exception {
        open(1);
        assertEquals("新建账号", text(R.id.tv_title));
        String code = smsCode(R.id.et_create_number, R.id.tv_create_get_authcode, "13800000002");
        // One simulated second into the countdown, the label reads 59s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已发送(59s)", text(R.id.tv_create_get_authcode));
        fillCreateForm("小红", "13800000002", code, "abc123");
        click(R.id.tv_create_show_password);
        assertEquals("隐藏密码", text(R.id.tv_create_show_password));
        click(R.id.btn_account_commit);
        // peek, unlike get, leaves the intent for nextStarted to read.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(SetUserInfoActivity.class.getName(), nextStarted());
        assertEquals("13800000002", SharedPreferencesUtils.getString(activity, "user_phone"));
        assertEquals("小红", SharedPreferencesUtils.getString(activity, "user_nickname"));
        assertFalse(SharedPreferencesUtils.getString(activity, "token").isEmpty());
    }

    @Test
    public void serverRejectionsShowServerMessage() throws Exception {
        open(1);
        String code = smsCode(R.id.et_create_number, R.id.tv_create_get_authcode, "13800000002");
        // Picks a six-digit code that differs from the one sent, so only the server can reject it.
        fillCreateForm("小红", "13800000002", code.equals("000000") ? "111111" : "000000", "abc123");
        click(R.id.btn_account_commit);
        idleUntil(() -> "验证码错误".equals(dialogTitle()));

        // Registers the number directly at the service, so the app's signup meets the
        // already-registered error.
        band.newAccount("小明", "13800000001", "abc123");
        code = smsCode(R.id.et_create_number, R.id.tv_create_get_authcode, "13800000001");
        fillCreateForm("小红", "13800000001", code, "abc123");
        click(R.id.btn_account_commit);
        idleUntil(() -> "该手机号码已注册".equals(dialogTitle()));

        // The reset page sends a code never requested for this number, so the server rejects it
        // and no next screen opens.
        open(3);
        type(R.id.et_reset_number, "13800000001");
        type(R.id.et_reset_authcode, "123456");
        type(R.id.et_reset_password, "xyz789");
        click(R.id.btn_account_commit);
        idleUntil(() -> "验证码错误".equals(dialogTitle()));
        assertNull(nextStarted());
    }

    /**
     * On both pages: a failed request frees the button, a sent one locks it at once, and the count
     * goes on after the screen stops and comes back.
     */
    @Test
    public void codeButtonFollowsTheRequestAndTheScreen() throws Exception {
        band.newAccount("小明", "13800000001", "abc123");
        for (int[] page : new int[][]{{1, R.id.et_create_number, R.id.tv_create_get_authcode},
                {3, R.id.et_reset_number, R.id.tv_reset_get_authcode}}) {
            open(page[0]);
            TextView button = (TextView) activity.findViewById(page[2]);
            // Points the proxy at a port that was bound and then freed, so the code request fails
            // to connect.
            String port = System.getProperty("http.proxyPort");
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            }
            type(page[1], "13800000001");
            click(page[2]);
            // Waits until the failed request frees the button.
            idleUntil(button::isClickable);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A second later the label still shows its idle text, so no countdown started.
            assertEquals("获取验证码", button.getText().toString());
            // Restores the service's port before the request that should succeed.
            System.setProperty("http.proxyPort", port);

            smsCode(page[1], page[2], "13800000001");
            // The button is locked right after a successful send.
            assertFalse(button.isClickable());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("已发送(59s)", button.getText().toString());
            // Stopping and restarting the screen mid-count must still let the countdown finish:
            // after 60 more seconds the button is idle and clickable again.
            controller.pause().stop();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            controller.start().resume();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertEquals("获取验证码", button.getText().toString());
            assertTrue(button.isClickable());
        }
    }

    @Test
    public void recreatedPageKeepsItsOneForm() {
        open(1);
        type(R.id.et_create_nickname, "小红");
        // recreate destroys and rebuilds the activity with its saved state; the count below checks
        // that the page's fragment isn't added twice.
        controller.recreate();
        activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        click(R.id.btn_account_commit);
        // The nickname typed before recreate survived, so the first check to fail is the empty
        // number.
        assertEquals("手机号码不能为空", dialogTitle());
    }

    @Test
    public void inputChecksStopBeforeRequest() {
        open(1);
        // Each form breaks one local rule in turn (empty nickname, a number not starting with 1, a
        // five-character password), and each dialog shows right after the click without waiting on
        // the network.
        fillCreateForm("", "13800000002", "123456", "abc123");
        click(R.id.btn_account_commit);
        assertEquals("昵称不能为空", dialogTitle());
        fillCreateForm("小红", "23800000002", "123456", "abc123");
        click(R.id.btn_account_commit);
        assertEquals("手机号码输入错误", dialogTitle());
        fillCreateForm("小红", "13800000002", "123456", "abc12");
        click(R.id.btn_account_commit);
        assertEquals("密码输入错误", dialogTitle());

        // A ten-digit number is refused locally: no countdown starts and the service printed no
        // code for it.
        type(R.id.et_create_number, "1380000000");
        click(R.id.tv_create_get_authcode);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", text(R.id.tv_create_get_authcode));
        assertNull(band.lastSmsCode("1380000000"));
    }

    @Test
    public void resetPasswordSwapsPasswordsAndReturnsToLogin() throws Exception {
        band.newAccount("小明", "13800000001", "abc123");
        open(3);
        assertEquals("重置密码", text(R.id.tv_title));
        String code = smsCode(R.id.et_reset_number, R.id.tv_reset_get_authcode, "13800000001");
        type(R.id.et_reset_authcode, code);
        type(R.id.et_reset_password, "xyz789");
        click(R.id.tv_reset_show_password);
        assertEquals("隐藏密码", text(R.id.tv_reset_show_password));
        // Checks the field's transformation itself, not only the label.
        assertTrue(((EditText) activity.findViewById(R.id.et_reset_password)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        click(R.id.tv_reset_show_password);
        assertEquals("显示密码", text(R.id.tv_reset_show_password));
        click(R.id.btn_account_commit);
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), nextStarted());
        // Logs in directly through LoginModelImpl, blocking on its result: the new password gives
        // code 0 and the old one is refused.
        assertEquals(0, new LoginModelImpl().getLoginInfo("13800000001", "xyz789").toBlocking().first().getCode());
        assertEquals("用户名或密码错误",
                new LoginModelImpl().getLoginInfo("13800000001", "abc123").toBlocking().first().getMessage());
    }

    @Test
    public void bindPageShowsItsFragmentAndBackCloses() {
        open(2);
        assertEquals("绑定账号", text(R.id.tv_title));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_account_content)
                instanceof BindAccountFragment);
        // On the bind page, commit shows no dialog and starts nothing.
        click(R.id.btn_account_commit);
        assertNull(dialogTitle());
        assertNull(nextStarted());

        // The title bar's left icon finishes the activity.
        click(R.id.iv_titlebar_left);
        assertTrue(activity.isFinishing());
    }
}

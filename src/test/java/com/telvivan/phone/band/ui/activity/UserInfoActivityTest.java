/*
 * Drives the user profile screen through its picker screens. It checks that chosen values appear
 * on the profile labels and land in shared preferences, which the achievements and goal screens
 * read. spin handles the wheel picker screen used for gender, age, height and weight: it scrolls
 * the wheel to a fractional row, releases it, lets it settle and confirms. Each picker's result is
 * handed back by hand with receiveResult, using the request intent the profile screen started.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Drags the wheel to scrollY (in rows), lets it settle, confirms and returns the picked value. */
    static String spin(Intent request, float rows) {
        Activity others = Robolectric.buildActivity(SetOthersActivity.class, request).setup().get();
        View wheel = others.findViewById(R.id.wv_activity_set_others);
        // One row is taken as a fifth of the wheel's height; for example, 10.6 rows on a 500 px
        // wheel scrolls to 1060.
        wheel.scrollTo(0, Math.round(rows * wheel.getHeight() / 5));
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP ends the drag so the wheel can settle on an item; the 300 ms idle gives
        // that settling time to finish.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(others, R.id.btn_activity_set_others_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(others).getResultCode());
        // The picked value comes back under set_user_others_content, the same key the request uses
        // for the starting value.
        return shadowOf(others).getResultIntent().getStringExtra("set_user_others_content");
    }

    /**
     * Opens the picker from the given row, spins it, feeds RESULT_OK with the picked value back to
     * the profile screen and returns the label text shown afterwards.
     */
    private String pick(UserInfoActivity info, int row, float rows, int label) {
        click(info, row);
        IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("set_user_others_content", spin(request.intent, rows)));
        return ((TextView) info.findViewById(label)).getText().toString();
    }

    @Test
    public void pickersChangeLabelsAndPrefsThatGoalAndAchievementsRead() {
        // The stored nickname is the typed name followed by this saved phone number, as asserted
        // below.
        SharedPreferencesUtils.putString(app, "user_phone", "13800000000");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();

        click(info, R.id.rl_activity_user_info_nickname);
        IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        Activity nickname = Robolectric.buildActivity(SetNicknameActivity.class, request.intent).setup().get();
        ((EditText) nickname.findViewById(R.id.et_activity_set_nickname)).setText("小明");
        click(nickname, R.id.btn_activity_set_nickname_save);
        shadowOf(info).receiveResult(request.intent, shadowOf(nickname).getResultCode(),
                shadowOf(nickname).getResultIntent());
        assertEquals("小明", info.mTvNickname.getText().toString());
        assertEquals("小明13800000000", SharedPreferencesUtils.getString(app, "user_nickname"));

        // Row 1 of the gender wheel is the second option.
        assertEquals("女", pick(info, R.id.rl_activity_user_info_gender, 1, R.id.tv_activity_user_info_gender));
        assertEquals("女", SharedPreferencesUtils.getString(app, "user_sex"));
        // Age rows count birth years from 1950, so this row is the year 30 years back, and both
        // the label and user_birthday hold 30.
        int thirtyYearsAgo = Calendar.getInstance().get(Calendar.YEAR) - 30 - 1950;
        assertEquals("30", pick(info, R.id.rl_activity_user_info_age, thirtyYearsAgo, R.id.tv_activity_user_info_age));
        assertEquals("30", SharedPreferencesUtils.getString(app, "user_birthday"));
        // Height rows start at 50, so row 130 gives 180; weight rows start at 25, so row 56 gives
        // 81. Both are saved as ints.
        assertEquals("180", pick(info, R.id.rl_activity_user_info_height, 130, R.id.tv_activity_user_info_height));
        assertEquals("81", pick(info, R.id.rl_activity_user_info_weight, 56, R.id.tv_activity_user_info_weight));
        assertEquals(180, SharedPreferencesUtils.getInt(app, "user_height"));
        assertEquals(81, SharedPreferencesUtils.getInt(app, "user_weight"));

        // The achievements screen reads the saved height and weight and adds units to them.
        AccomplishmentActivity accomplishment = Robolectric.buildActivity(AccomplishmentActivity.class).setup().get();
        assertEquals("180cm", accomplishment.mTvHeight.getText().toString());
        assertEquals("81kg", accomplishment.mTvWeight.getText().toString());
        GoalSettingActivity goal = Robolectric.buildActivity(GoalSettingActivity.class).setup().get();
        assertEquals("10000", goal.mTvSteps.getText().toString());
    }

    @Test
    public void nicknameBackReturnsNothing() {
        Activity nickname = Robolectric.buildActivity(SetNicknameActivity.class,
                new Intent(app, SetNicknameActivity.class).putExtra("nickname", "小明")).setup().get();
        assertEquals("小明", ((EditText) nickname.findViewById(R.id.et_activity_set_nickname)).getText().toString());
        click(nickname, R.id.iv_activity_set_nickname_back);
        assertTrue(nickname.isFinishing());
        // Back cancels without a result intent, so the caller keeps the old name.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nickname).getResultCode());
    }

    @Test
    public void wheelSettlesOnTheNearestRealItemNeverOnBlanks() {
        Intent height = new Intent(app, SetOthersActivity.class)
                .putExtra("set_user_others_type", 3).putExtra("set_user_others_content", "170");
        // 10.6 rows settles on row 11 (value 61) and 10.4 on row 10 (value 60), the nearest item
        // in each case.
        assertEquals("61", spin(height, 10.6f));
        assertEquals("60", spin(height, 10.4f));
        // Scrolling far past either end settles on the last item, 239, or the first, 50, never on
        // the blank padding rows.
        assertEquals("239", spin(height, 1000));
        assertEquals("50", spin(height, -3));
    }
}

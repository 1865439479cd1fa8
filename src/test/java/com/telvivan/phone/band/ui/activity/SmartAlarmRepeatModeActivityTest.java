/*
 * Checks the weekday picker screen, where tapping a row toggles that day. Leaving by back or by
 * save returns the picked days as the repeat_mode result extra and also saves them in shared
 * preferences under the same key. pick builds a fresh screen each time, and the saved value
 * carries over between screens, so later calls in one test start from earlier selections. Results
 * list days Sunday first, in week order, joined by commas, and become the every-day text once all
 * seven are picked.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartAlarmRepeatModeActivityTest {

    /**
     * Row ids indexed 0 for Sunday through 6 for Saturday, the index pick takes.
     */
    private static final int[] ROWS = {R.id.rl_activity_alarm_repeat_mode_sunday,
            R.id.rl_activity_alarm_repeat_mode_monday, R.id.rl_activity_alarm_repeat_mode_tuesday,
            R.id.rl_activity_alarm_repeat_mode_wednesday, R.id.rl_activity_alarm_repeat_mode_thursday,
            R.id.rl_activity_alarm_repeat_mode_friday, R.id.rl_activity_alarm_repeat_mode_saturday};
    /**
     * Check-mark icons in the same order as ROWS, so index i in one matches index i in the other.
     */
    private static final int[] CHECKS = {R.id.iv_activity_alarm_repeat_mode_sunday,
            R.id.iv_activity_alarm_repeat_mode_monday, R.id.iv_activity_alarm_repeat_mode_tuesday,
            R.id.iv_activity_alarm_repeat_mode_wednesday, R.id.iv_activity_alarm_repeat_mode_thursday,
            R.id.iv_activity_alarm_repeat_mode_friday, R.id.iv_activity_alarm_repeat_mode_saturday};

    /**
     * Screen from the latest pick or test setup; checks reads its icons.
     */
    private Activity repeat;

    /** Opens the screen, taps the given days (0 = Sunday) and leaves by back; returns the result. */
    private String pick(int... days) {
        repeat = Robolectric.buildActivity(SmartAlarmRepeatModeActivity.class).setup().get();
        for (int day : days) {
            click(repeat, ROWS[day]);
        }
        repeat.onBackPressed();
        assertTrue(repeat.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(repeat).getResultCode());
        String result = shadowOf(repeat).getResultIntent().getStringExtra("repeat_mode");
        // The returned text and the saved preference must agree; the first test shows the edit
        // screen later displays the saved value.
        assertEquals(result, SharedPreferencesUtils.getString(repeat, "repeat_mode"));
        return result;
    }

    private String checks() {
        StringBuilder shown = new StringBuilder();
        for (int id : CHECKS) {
            // One character per day, Sunday first: x where the check mark is visible, - otherwise.
            shown.append(repeat.findViewById(id).getVisibility() == View.VISIBLE ? 'x' : '-');
        }
        return shown.toString();
    }

    @Test
    public void pickedDaysAreSavedAndKeptAllSevenGiveEveryDay() {
        repeat = Robolectric.buildActivity(SmartAlarmRepeatModeActivity.class).setup().get();
        click(repeat, ROWS[1]);
        click(repeat, ROWS[5]);
        click(repeat, R.id.btn_activity_smart_alarm_repeat_mode_save);
        assertTrue(repeat.isFinishing());
        assertEquals("星期一,星期五", shadowOf(repeat).getResultIntent().getStringExtra("repeat_mode"));
        assertEquals("星期一,星期五", SharedPreferencesUtils.getString(repeat, "repeat_mode"));

        // Monday and Friday are still saved, so adding the other five days makes all seven, and
        // the result becomes the every-day text.
        assertEquals("每天", pick(0, 2, 3, 4, 6));
        // Reopening and leaving with no taps keeps all seven ticked.
        pick();
        assertEquals("xxxxxxx", checks());
        Activity edit = Robolectric.buildActivity(SmartAlarmEditActivity.class).setup().get();
        assertEquals("每天", ((TextView) edit.findViewById(R.id.tv_activity_alarm_edit_repeat_mode)).getText().toString());
    }

    @Test
    public void daysKeepWeekOrderUntickRemovesAndNoDayThenAllGivesEveryDay() {
        // Taps Fri, Sun, Wed, Mon, Wed; the second Wed unticks, leaving Sun, Mon, Fri, listed in
        // week order rather than tap order.
        assertEquals("星期日,星期一,星期五", pick(5, 0, 3, 1, 3));
        // Starts from the saved three days, so tapping them again unticks all and returns an empty
        // string.
        assertEquals("", pick(0, 1, 5));
        // Ticking all seven, even in reverse order, gives the every-day text.
        assertEquals("每天", pick(6, 5, 4, 3, 2, 1, 0));
    }
}

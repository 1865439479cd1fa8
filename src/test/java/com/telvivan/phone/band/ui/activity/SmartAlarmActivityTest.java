/*
 * Drives the alarm list screen under Robolectric. Alarms are added by stepping through the edit
 * screen and, when days are given, the repeat-mode screen. Each started-for-result activity's
 * result is handed back to its caller by hand, because Robolectric records started intents instead
 * of launching them. The list field is the activity that addAlarm and row act on, so each test
 * must set it before calling either. Rows are read by asking the adapter for a fresh view, while
 * switch taps go to the child already attached to the ListView.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SmartAlarmBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmartAlarmActivityTest {

    /**
     * List activity under test; each test assigns it before addAlarm or row is used.
     */
    private SmartAlarmActivity list;

    /** Adds an alarm through the edit screen (and the repeat-mode screen for the given day rows). */
    private void addAlarm(int hour, int minute, int... dayRows) {
        click(list, R.id.tv_activity_smart_alarm_add);
        // This recorded intent serves twice: it builds the edit screen, and it is the request when
        // the edit result is fed back to the list at the end.
        IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        SmartAlarmEditActivity edit = Robolectric.buildActivity(SmartAlarmEditActivity.class, add.intent).setup().get();
        edit.mTimePicker.setHour(hour);
        edit.mTimePicker.setMinute(minute);
        // With no days given, the repeat-mode screen is skipped entirely and only the time is set.
        if (dayRows.length > 0) {
            click(edit, R.id.rl_activity_alarm_edit_repeat_mode);
            IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
            Activity repeat = Robolectric.buildActivity(SmartAlarmRepeatModeActivity.class, pick.intent).setup().get();
            for (int row : dayRows) {
                click(repeat, row);
            }
            // Leaving by back is what sets the repeat screen's result; the repeat-mode tests show
            // back yields RESULT_OK with the picked days.
            repeat.onBackPressed();
            // Delivers that result to the edit screen as the system would; Robolectric does not do
            // this on its own, so without it the edit screen would never see the chosen days.
            shadowOf(edit).receiveResult(pick.intent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        }
        click(edit, R.id.iv_activity_smart_alarm_edit_save);
        // Save must finish the edit screen, and only then are its result code and intent ready to
        // hand to the list.
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Drains pending main-looper tasks, so any list update posted while handling the result
        // has run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        ListView listView = (ListView) list.findViewById(R.id.lv_activity_smart_alarm);
        // A null convertView makes the adapter inflate and bind a new row, so the text reflects
        // the current item rather than a recycled view.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsOpenListAddAlarmShowsRowAndSwitchToggles() {
        // Opens the list the way a user does, from the settings screen's alarm row, so the intent
        // SettingActivity builds is the one used.
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_activity_setting_alarm);
        Intent open = shadowOf(setting).getNextStartedActivity();
        list = Robolectric.buildActivity(SmartAlarmActivity.class, open).setup().get();

        // 15:05 on Monday and Friday: the row shows the afternoon marker with 3:05 in 12-hour
        // form, and the two days joined by a comma.
        addAlarm(15, 5, R.id.rl_activity_alarm_repeat_mode_monday, R.id.rl_activity_alarm_repeat_mode_friday);
        ListView listView = (ListView) list.findViewById(R.id.lv_activity_smart_alarm);
        assertEquals(1, listView.getAdapter().getCount());
        View row = row(0);
        assertEquals("下午", text(row, R.id.tv_activity_smart_alarm_amOrPm));
        assertEquals("3:05", text(row, R.id.tv_activity_smart_alarm_time));
        assertEquals("星期一,星期五", text(row, R.id.tv_activity_smart_alarm_repeat_mode));

        // The adapter item is the bean behind the row, so each switch tap is checked both on the
        // data and on the two switch icons.
        SmartAlarmBean bean = (SmartAlarmBean) listView.getAdapter().getItem(0);
        assertTrue(bean.isSwitchOn());
        // The alarm starts switched on, so the first tap turns it off and the second turns it on
        // again.
        for (boolean on : new boolean[]{false, true}) {
            // Taps the child actually attached to the ListView, the same view whose icons are read
            // after the tap.
            click(listView.getChildAt(0).findViewById(R.id.rl_activity_smart_alarm_switch));
            // Lets 100 ms of main-looper time pass, so any delayed redraw of the row has happened
            // before the icons are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View shown = listView.getChildAt(0);
            assertEquals(on, bean.isSwitchOn());
            assertEquals(on, shown.findViewById(R.id.iv_activity_smart_alarm_switch_on).getVisibility() == View.VISIBLE);
            assertEquals(on, shown.findViewById(R.id.iv_activity_smart_alarm_switch_off).getVisibility() == View.GONE);
        }

        click(list, R.id.tv_activity_smart_alarm_back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void twelveHourTextAtMidnightAndNoon() {
        // Built without an intent, which shows the list does not depend on being opened from
        // settings.
        list = Robolectric.buildActivity(SmartAlarmActivity.class).setup().get();
        addAlarm(0, 5);
        addAlarm(12, 30);
        // Rows keep insertion order. Hour 0 shows as 12:05 with the morning marker, and hour 12
        // stays 12:30 but counts as afternoon.
        assertEquals("上午", text(row(0), R.id.tv_activity_smart_alarm_amOrPm));
        assertEquals("12:05", text(row(0), R.id.tv_activity_smart_alarm_time));
        assertEquals("下午", text(row(1), R.id.tv_activity_smart_alarm_amOrPm));
        assertEquals("12:30", text(row(1), R.id.tv_activity_smart_alarm_time));
    }
}

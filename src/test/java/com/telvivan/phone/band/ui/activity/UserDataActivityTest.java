/*
 * Checks the user data screen in its two modes, chosen by the flag extra: 0 shows the step chart
 * and 1 the sleep chart. Both charts cover fifteen days with start, middle and end date labels,
 * and a horizontal swipe pages to the older fifteen days and back. The bar helper reads each bar's
 * visibility and height. The sleep helper draws the chart onto a recording canvas and measures
 * where each coloured series is painted.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telvivan.phone.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    private UserDataActivity activity;
    /**
     * Kept so the sport test can recreate the activity and count its fragments.
     */
    private ActivityController<UserDataActivity> controller;

    private void start(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class).putExtra("flag", flag);
        controller = Robolectric.buildActivity(UserDataActivity.class, intent).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // Same month-day pattern as the screen's date labels.
        return new SimpleDateFormat("MM月dd日").format(calendar.getTime());
    }

    /**
     * A page spans 15 days: the start label is 14 days before the end and the middle label 7 days
     * before it. On the first page the end is today; after one swipe it is 15 days ago, and the
     * start is 29 days ago.
     */
    private void assertDates(String end, int endDaysAgo) {
        assertEquals(daysAgo(endDaysAgo + 14), text(R.id.tv_date_start));
        assertEquals(daysAgo(endDaysAgo + 7), text(R.id.tv_data_mid));
        assertEquals(end, text(R.id.tv_data_end));
    }

    private void swipe(int id, float fromX, float toX) {
        View view = activity.findViewById(id);
        long now = SystemClock.uptimeMillis();
        // Down and up with no move between them and the same timestamp, so the view sees only the
        // start and end x of the drag at y 50.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    /** The values fill bars 15, 14, ... from the right; the other bars are hidden. */
    private void assertBars(String unit, String total, int count) {
        assertEquals(unit, text(R.id.tv_sport_unit_volume));
        assertEquals(total, text(R.id.tv_sport_total_volume));
        for (int i = 1; i <= 15; i++) {
            View bar = activity.findViewById(activity.getResources()
                    .getIdentifier(String.format("iv_bar_%02d", i), "id", activity.getPackageName()));
            // With count 4, bars 12 to 15 must be visible and bars 1 to 11 invisible; visible bars
            // must also have a positive height.
            boolean shown = i > 15 - count;
            assertEquals("bar " + i, shown ? View.VISIBLE : View.INVISIBLE, bar.getVisibility());
            assertTrue("bar " + i, !shown || bar.getLayoutParams().height > 0);
        }
    }

    @Test
    public void sportChartSwipesToSixBarPageAndBack() {
        start(0);
        assertEquals("运动数据", text(R.id.tv_title));
        assertBars("2k", "4k", 4);
        assertDates("今天", 0);
        activity.findViewById(R.id.iv_bar_15).performClick(); // bars run backwards: 15 holds the first value
        // Clicking a bar logs its value under the band tag, so the newest entry is read.
        assertEquals("3145", ShadowLog.getLogsForTag("band").get(ShadowLog.getLogsForTag("band").size() - 1).msg);
        // Dragging right pages to the older fifteen days, which have six values and larger scale
        // labels; dragging left returns to the first page.
        swipe(R.id.sport_chart, 10, 300);
        assertBars("6k", "12k", 6);
        assertDates(daysAgo(15), 15);
        swipe(R.id.sport_chart, 300, 10);
        assertBars("2k", "4k", 4);
        assertDates("今天", 0);

        // After recreation only one fragment may be attached, so restoring must not add a
        // duplicate.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /** Waits until the chart's shallow fill reaches the given value (of 12) and checks the deep one. */
    private void awaitSleepChart(float shallowTop, float deepTop) throws InterruptedException {
        // The chart's vertical scale runs to 12, so a value v has its top at height*(1-v/12); for
        // example, 6 on a 240 px chart gives 120. It polls up to 100 times because the fill grows
        // over time, and it checks the deep series only after the shallow one reaches its target.
        View chart = activity.findViewById(R.id.sleep_chart);
        int shallow = activity.getResources().getColor(R.color.sleep_data_shallow_color);
        int deep = activity.getResources().getColor(R.color.sleep_data_deep_color);
        float height = chart.getHeight();
        float top = -1;
        for (int i = 0; i < 100 && Math.abs(top - height * (1 - shallowTop / 12)) > 1; i++) {
            // Waits in real time and drains the looper, so progress driven by either clock can
            // advance.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            top = RecordingCanvas.draw(chart).bounds(shallow).top;
        }
        assertEquals(height * (1 - shallowTop / 12), top, 1);
        assertEquals(height * (1 - deepTop / 12), RecordingCanvas.draw(chart).bounds(deep).top, 1);
    }

    @Test
    public void sleepChartRevealsSeriesAndSwipes() throws InterruptedException {
        start(1);
        assertEquals("健康数据", text(R.id.tv_title));
        assertDates("今天", 0);
        // First page: shallow peaks at 6 and deep at 2; the older page's shallow peak is 5.
        awaitSleepChart(6, 2);
        swipe(R.id.sleep_chart, 10, 300);
        awaitSleepChart(5, 2);
        swipe(R.id.sleep_chart, 300, 10);
        awaitSleepChart(6, 2);
    }
}

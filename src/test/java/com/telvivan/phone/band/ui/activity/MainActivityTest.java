/*
 * Checks the main screen. On start, it logs under the band tag for step, battery, heart-rate and
 * sleep callbacks and the band version. It pages between a sport and a sleep page, whose
 * background colour, plane icon and heart-rate icon follow the current page. Its icons and pages
 * open their screens. Helpers reach each page's view through the fragment manager, and click
 * returns the intent each tap starts.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.fragment.SleepFragment;
import com.telvivan.phone.band.ui.fragment.SportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    /**
     * Returns the intent the click started, or null if none. getNextStartedActivity removes it, so
     * each call sees only its own start.
     */
    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debouncing listener take the next click
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Returns the view of the first attached fragment of the given type. It fails with that class
     * when no such fragment is attached.
     */
    private View page(Class<?> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(page);
    }

    /**
     * Colour is compared as a parsed int, the plane icon by the resource it was created from, and
     * the heart icon by its visibility constant.
     */
    private void assertPage(String color, int plane, int heart) {
        assertEquals(Color.parseColor(color), ((ColorDrawable) main.mRlRoot.getBackground()).getColor());
        assertEquals(plane, shadowOf(main.ivMainPlane.getDrawable()).getCreatedFromResId());
        assertEquals(heart, main.ivHeartRate.getVisibility());
    }

    @Test
    public void swipesPagesOpensScreensAndGetsBandData() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the band callbacks queued during setup before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        String log = "";
        // Joins every band-tag message so that a failed check prints the whole log.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("band")) {
            log += item.msg + "\n";
        }
        assertTrue(log, log.contains("setOnStepChangeListener onReceive = "));
        assertTrue(log, log.contains("Current Battery Level = "));
        assertTrue(log, log.contains("setOnHeartRateChangeListener ["));
        assertTrue(log, log.contains("setOnSleepChangeListener "));
        assertTrue(log, log.contains("getBandVersion "));

        assertEquals(2, main.indicator.getChildCount());
        assertPage("#1A84D4", R.drawable.ic_plane_sport, View.VISIBLE);
        main.vpMainContent.setCurrentItem(1);
        assertPage("#1F1054", R.drawable.ic_plane_sleep, View.INVISIBLE);
        // The sleep page's tap sends flag 1 and the sport page's tap sends flag 0.
        assertEquals(1, click(page(SleepFragment.class)).getIntExtra("flag", -1));
        main.vpMainContent.setCurrentItem(0);
        assertPage("#1A84D4", R.drawable.ic_plane_sport, View.VISIBLE);
        Intent data = click(page(SportFragment.class));
        assertEquals(UserDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals(0, data.getIntExtra("flag", -1));

        assertEquals(SettingActivity.class.getName(), click(main.ivMainMenu).getComponent().getClassName());
        assertEquals(HeartRateActivity.class.getName(), click(main.ivHeartRate).getComponent().getClassName());
        assertEquals(AccomplishmentActivity.class.getName(),
                click(main.rlActivityMainBottom).getComponent().getClassName());

        // a quarter-page drag fades the sport page's back to 0.75
        shadowOf(Looper.getMainLooper()).idle();
        main.vpMainContent.beginFakeDrag();
        main.vpMainContent.fakeDragBy(-main.vpMainContent.getWidth() / 4f);
        // A quarter-width drag to the left should leave the backdrop at 1 - 0.25 = 0.75.
        assertEquals(0.75f, page(SportFragment.class).findViewById(R.id.slide_back).getAlpha(), 0.02f);
    }
}

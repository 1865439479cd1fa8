/*
 * Opens the ring-style screen through the alarm edit screen's ring-style row and checks that
 * tapping the vibrate row flips its check icon between visible and gone.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.telvivan.phone.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartAlarmRingStyleActivityTest {

    @Test
    public void vibrateRowTogglesItsCheck() {
        Activity edit = Robolectric.buildActivity(SmartAlarmEditActivity.class).setup().get();
        click(edit, R.id.rl_activity_alarm_edit_ring_style);
        // Uses the intent the edit screen actually started, so the screen gets whatever extras
        // that launch carries.
        SmartAlarmRingStyleActivity ring = Robolectric.buildActivity(SmartAlarmRingStyleActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        // Vibrate starts checked, so the first tap hides the icon and the second brings it back.
        assertEquals(View.VISIBLE, ring.mIvSetVibrate.getVisibility());
        click(ring, R.id.rl_activity_alarm_ring_style_vibrate);
        assertEquals(View.GONE, ring.mIvSetVibrate.getVisibility());
        click(ring, R.id.rl_activity_alarm_ring_style_vibrate);
        assertEquals(View.VISIBLE, ring.mIvSetVibrate.getVisibility());
    }
}

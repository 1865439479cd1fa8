/*
 * Drives the binding flow. Each band model tile on the bind screen starts the binding screen. Once
 * the main looper idles, the binding screen hands off to device management and finishes itself.
 * The title bar's right item closes the bind screen.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telvivan.phone.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindBandActivityTest {

    @Test
    public void eitherModelBindsThenOpensDeviceManageAndSkipCloses() {
        Activity bindBand = Robolectric.buildActivity(BindBandActivity.class).setup().get();
        // Both model ids must start the same screen. getNextStartedActivity removes the recorded
        // intent, so each pass checks only its own start.
        for (int model : new int[]{R.id.band_model_1, R.id.band_model_2}) {
            click(bindBand, model);
            assertEquals(BindingActivity.class.getName(),
                    shadowOf(bindBand).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(bindBand.isFinishing());

        Activity binding = Robolectric.buildActivity(BindingActivity.class).setup().get();
        // The start of device management shows up only after the main looper runs the work queued
        // during setup.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DeviceManageActivity.class.getName(),
                shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(binding.isFinishing());

        // The bind screen stayed open through both model taps, so this tap alone closes it.
        click(bindBand, R.id.tv_titlebar_right);
        assertTrue(bindBand.isFinishing());
    }
}

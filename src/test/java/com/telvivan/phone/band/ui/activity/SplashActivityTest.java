/*
 * Checks that the splash screen finishes itself and starts either login or the main screen,
 * depending on the is_login flag in shared preferences.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked right after setup, so the routing must already have happened by the end of
        // activity creation.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginWhenLoggedOutAndMainWhenLoggedIn() {
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
        // Sets the flag the splash reads; while it is unset, the first call above goes to login.
        SharedPreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_login", true);
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}

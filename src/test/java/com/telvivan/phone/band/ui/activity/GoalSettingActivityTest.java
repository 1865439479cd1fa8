/*
 * Verifies the goal screen. It derives a default step goal from stored height and weight, and
 * keeps the seek bar, steps, calories, distance and minutes consistent with each other. It saves
 * the chosen steps under user_goal_steps. Profile values go into preferences before open() builds
 * the activity, so the screen already has them during setup.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoalSettingActivityTest {

    /**
     * Application context used for the same preferences helper the screen uses, so values written
     * here are seen by the activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new activity through its full lifecycle on each call. Opening again after finishing
     * therefore shows what was saved.
     */
    private GoalSettingActivity open() {
        return Robolectric.buildActivity(GoalSettingActivity.class).setup().get();
    }

    @Test
    public void showsBmiGoalFollowsTheBarAndSavesIt() {
        SharedPreferencesUtils.putInt(app, "user_height", 170);
        SharedPreferencesUtils.putInt(app, "user_weight", 60);
        GoalSettingActivity goal = open();
        // With 170 cm and 60 kg the default goal is 8000 steps at progress 36. Full progress 100
        // later means 16000.
        assertEquals("8000", goal.mTvSteps.getText().toString());
        assertEquals(36, goal.mSeekBar.getProgress());
        assertEquals("320.0Cal", goal.mTvCalorie.getText().toString());

        // drag the thumb to the right end
        long now = SystemClock.uptimeMillis();
        // The touch lands one pixel inside the right edge, at mid height. A down then up at that
        // point moves the thumb there, which must give full progress.
        float x = goal.mSeekBar.getWidth() - 1, y = goal.mSeekBar.getHeight() / 2f;
        goal.mSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        goal.mSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(100, goal.mSeekBar.getProgress());
        assertEquals("16000", goal.mTvSteps.getText().toString());
        assertEquals("640.0Cal", goal.mTvCalorie.getText().toString());
        // The expected figures give 0.04 Cal and 0.01 min per step: 16000 steps make 640.0 Cal and
        // 160.0 min.
        assertEquals("11.3Km", goal.mTvKilometers.getText().toString());
        assertEquals("160.0min", goal.mTvMinutes.getText().toString());

        click(goal, R.id.btn_activity_goal_setting_finish);
        assertTrue(goal.isFinishing());
        assertEquals(16000, SharedPreferencesUtils.getInt(app, "user_goal_steps"));
        // A second open() must show the stored goal instead of recomputing it from height and
        // weight.
        assertEquals("16000", open().mTvSteps.getText().toString());
    }

    @Test
    public void withoutProfileTheGoalIsTheLowestBmiGoalAndTheDistanceUses172cm() {
        // No height or weight is stored in this test, so the screen falls back to its lowest goal,
        // 6000 steps, which the expected distance turns into 4.3 km.
        GoalSettingActivity goal = open();
        assertEquals("6000", goal.mTvSteps.getText().toString());
        assertEquals("4.3Km", goal.mTvKilometers.getText().toString());
    }
}

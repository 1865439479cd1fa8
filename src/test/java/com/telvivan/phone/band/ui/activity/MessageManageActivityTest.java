/*
 * Taps each of four alert rows on the message management screen twice. Each tap must swap the
 * visibility of the row's on and off switch images. The screen is then closed with back. Every row
 * starts switched on, since the first tap must leave the on image GONE.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.telvivan.phone.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessageManageActivityTest {

    @Test
    public void fourRowsEachToggleOffAndOn() {
        Activity alerts = Robolectric.buildActivity(MessageManageActivity.class).setup().get();
        // Each entry holds the row id, then its on image, then its off image.
        int[][] rows = {
                {R.id.rl_activity_msg_manage_phone, R.id.iv_activity_msg_manage_switch_on_phone, R.id.iv_activity_msg_manage_switch_off_phone},
                {R.id.rl_activity_msg_manage_message, R.id.iv_activity_msg_manage_switch_on_message, R.id.iv_activity_msg_manage_switch_off_message},
                {R.id.rl_activity_msg_manage_qq, R.id.iv_activity_msg_manage_switch_on_qq, R.id.iv_activity_msg_manage_switch_off_qq},
                {R.id.rl_activity_msg_manage_wechat, R.id.iv_activity_msg_manage_switch_on_wechat, R.id.iv_activity_msg_manage_switch_off_wechat}};
        for (int[] row : rows) {
            // Expected visibility of the on image after the first tap and then the second.
            for (int on : new int[]{View.GONE, View.VISIBLE}) {
                click(alerts, row[0]);
                // Advances the main looper clock by 100 ms after the click before the images are
                // read and the row is tapped again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(on, alerts.findViewById(row[1]).getVisibility());
                // GONE + VISIBLE - on yields the other state: with VISIBLE 0 and GONE 8, on = 8
                // gives 0, and on = 0 gives 8.
                assertEquals(View.GONE + View.VISIBLE - on, alerts.findViewById(row[2]).getVisibility());
            }
        }
        click(alerts, R.id.iv_activity_msg_manage_back);
        assertTrue(alerts.isFinishing());
    }
}

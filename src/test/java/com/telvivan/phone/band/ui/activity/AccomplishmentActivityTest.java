/*
 * Robolectric tests of the accomplishment screen. Stored profile values must appear formatted,
 * each of the four tiles must open AccomplishDetailActivity with a 1-based position and matching
 * title, and the close and back buttons must finish their screens. A second case checks that the
 * layout's own text stays when nothing is stored. Clicks go through SettingActivityTest.click.
 */
package com.telvivan.phone.band.ui.activity;

import static com.telvivan.phone.band.ui.activity.SettingActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccomplishmentActivityTest {

    /**
     * Robolectric gives each test a fresh application, so values written here reach only the
     * activity built in the same test, and the second test starts with none stored.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void showsStoredProfileAndOpensEachDetail() {
        SharedPreferencesUtils.putString(app, "user_nickname", "小明");
        SharedPreferencesUtils.putInt(app, "user_height", 180);
        SharedPreferencesUtils.putInt(app, "user_weight", 81);
        SharedPreferencesUtils.putInt(app, "user_goal_steps", 9000);
        AccomplishmentActivity accomplishment = Robolectric.buildActivity(AccomplishmentActivity.class).setup().get();
        assertEquals("小明", accomplishment.mTvNickname.getText().toString());
        assertEquals("180cm", accomplishment.mTvHeight.getText().toString());
        assertEquals("81kg", accomplishment.mTvWeight.getText().toString());
        // BMI is 81 / 1.8² = 81 / 3.24 = 25.0, shown with one decimal.
        assertEquals("25.0", accomplishment.mTvBMI.getText().toString());
        assertEquals("9000步", accomplishment.mTvSteps.getText().toString());

        // Tiles are listed in the order their positions are numbered, paired by index with the
        // expected titles.
        int[] tiles = {R.id.ll_activity_accomplishment_best_performance, R.id.ll_activity_accomplishment_total_miles,
                R.id.ll_activity_accomplishment_continuous_days, R.id.ll_activity_accomplishment_total_day};
        String[] titles = {"单日最好成绩", "累计里程", "连续达标", "累计达标"};
        for (int i = 0; i < tiles.length; i++) {
            click(accomplishment, tiles[i]);
            Intent intent = shadowOf(accomplishment).getNextStartedActivity();
            // Positions start at 1, so the default 0 would show that the extra is missing.
            assertEquals(i + 1, intent.getIntExtra(AccomplishDetailActivity.POSITION, 0));
            AccomplishDetailActivity detail = Robolectric.buildActivity(AccomplishDetailActivity.class, intent).setup().get();
            assertEquals(titles[i], detail.mTvTitle.getText().toString());
            // Every detail page is expected to show the same icon resource, whatever the position.
            assertEquals(R.drawable.accomplishment_total_miles_20, shadowOf(detail.mIvIcon.getDrawable()).getCreatedFromResId());
            click(detail, R.id.ibtn_activity_accomplish_detail_close);
            assertTrue(detail.isFinishing());
        }
        click(accomplishment, R.id.iv_activity_goal_setting_back);
        assertTrue(accomplishment.isFinishing());
    }

    @Test
    public void missingValuesKeepTheLayoutText() {
        AccomplishmentActivity accomplishment = Robolectric.buildActivity(AccomplishmentActivity.class).setup().get();
        assertEquals("昵称", accomplishment.mTvNickname.getText().toString());
        // With no height or weight stored, BMI and steps keep the placeholder text.
        assertEquals("--", accomplishment.mTvBMI.getText().toString());
        assertEquals("--", accomplishment.mTvSteps.getText().toString());
    }
}

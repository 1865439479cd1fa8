/*
 * Walks the user-info wizard. The user picks a sex, then sets weight, height and birth year on
 * Ruler widgets dragged by a number of marks, moving with next and previous. The last next sends
 * the values with the stored token. A token the BandServiceRule accepts leads to the main screen
 * and stores all four values; a refused token shows an expired-login dialog and stores nothing.
 * Back closes the screen only from the sex choice.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivan.phone.band.BandServiceRule;
import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.fragment.SexChooceFragment;
import com.telvivan.phone.band.ui.widgets.ruler.Ruler;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telvivan.phone.band.ui.widgets.ruler.RulerTest.drag;

@RunWith(RobolectricTestRunner.class)
public class SetUserInfoActivityTest {

    /**
     * Server used by the wizard's submit. newAccount returns a token that start() stores.
     */
    @Rule
    public BandServiceRule service = new BandServiceRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private SetUserInfoActivity activity;

    /**
     * The token goes into preferences before the activity is built. The tests rely on the submit
     * using that stored value.
     */
    private void start(String token) {
        SharedPreferencesUtils.putString(context, "token", token);
        activity = Robolectric.buildActivity(SetUserInfoActivity.class).setup().get();
    }

    /**
     * Clicks and idles so page changes and the debounced click guard settle before the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Ruler ruler(int id) {
        return (Ruler) activity.findViewById(id);
    }

    /**
     * One text view shows the value of whichever step is current.
     */
    private String shown() {
        return ((TextView) activity.findViewById(R.id.tv_userinfo_data)).getText().toString();
    }

    @Test
    public void sexAndRulersAreSentWithTheTokenStoredAndOpenTheMainScreen() throws Exception {
        start(service.newAccount("小明", "13800000001", "secret"));
        click(R.id.ll_sex_male);
        ImageView sex = (ImageView) activity.findViewById(R.id.iv_sex);
        assertEquals(R.drawable.ic_male_240, shadowOf(sex.getDrawable()).getCreatedFromResId());
        // Weight starts at 60, and dragging 5 marks gives the 65 shown later on return.
        assertEquals("60", shown());
        drag(ruler(R.id.ruler_weight), 5);
        click(R.id.btn_userinfo_next);
        // Height starts at 170 and goes to 160 after -10 marks. The later +2 gives 162, so the
        // ruler keeps its position across page changes.
        assertEquals("170", shown());
        drag(ruler(R.id.ruler_height), -10);
        click(R.id.btn_userinfo_previous);
        assertEquals("65", shown());
        assertTrue(ruler(R.id.ruler_weight).isShown());
        click(R.id.btn_userinfo_next);
        drag(ruler(R.id.ruler_height), 2);
        click(R.id.btn_userinfo_next);
        // Year starts at 1990, and -2 marks makes the 1988 that gets stored.
        assertEquals("1990", shown());
        drag(ruler(R.id.ruler_year), -2);
        click(R.id.btn_userinfo_next);
        // Waits for the asynchronous server answer to start the main screen.
        BandServiceRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Choosing male stores 1.
        assertEquals(1, SharedPreferencesUtils.getInt(context, "user_sex"));
        assertEquals(65, SharedPreferencesUtils.getInt(context, "user_weight"));
        assertEquals(162, SharedPreferencesUtils.getInt(context, "user_height"));
        assertEquals(1988, SharedPreferencesUtils.getInt(context, "user_birthday"));
    }

    @Test
    public void aRefusedTokenShowsTheErrorAndStoresNothing() throws Exception {
        start("not-a-token");
        click(R.id.ll_sex_female);
        ImageView sex = (ImageView) activity.findViewById(R.id.iv_sex);
        assertEquals(R.drawable.ic_female_240, shadowOf(sex.getDrawable()).getCreatedFromResId());
        // Three nexts with untouched rulers reach the submit, which the server refuses.
        click(R.id.btn_userinfo_next);
        click(R.id.btn_userinfo_next);
        click(R.id.btn_userinfo_next);
        BandServiceRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text);
        assertEquals("登录已失效，请重新登录", title.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refused submit stores no weight, so the lookup reads 0.
        assertEquals(0, SharedPreferencesUtils.getInt(context, "user_weight"));
    }

    @Test
    public void previousFromWeightReturnsToTheSexChoiceAndOnlyThereBackCloses() {
        // An empty token is enough because this test never reaches the submit.
        start("");
        click(R.id.ll_sex_male);
        // On the weight page, back must not close the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        click(R.id.btn_userinfo_previous);
        // The sex choice is the first fragment in the manager, and previous from weight must make
        // it visible again.
        Fragment sexChoice = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sexChoice instanceof SexChooceFragment && sexChoice.isVisible());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

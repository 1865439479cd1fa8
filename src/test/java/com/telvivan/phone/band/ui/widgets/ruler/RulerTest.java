/*
 * Tests the three rulers on the ruler demo screen, whose defaults are 170, 60 and 1990; each ruler
 * updates its own result label. drag moves a ruler by whole or fractional scale steps, one step
 * being 10 dp, using down, move and up events. Listeners collect every value a ruler reports,
 * which shows when it reports and where it stops at each end.
 */
package com.telvivan.phone.band.ui.widgets.ruler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.activity.RulerActivity;
import com.telvivan.phone.band.utils.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh screen.
     */
    private final Activity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();

    /** Drags the ruler by the given number of scale steps (positive: towards larger values). */
    public static void drag(Ruler ruler, float steps) {
        // Positive steps move the touch left, toward larger values; for example, 5 steps means a
        // 50 dp drag.
        float dx = steps * DensityUtil.dp2px(ruler.getContext(), 10);
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500 - dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500 - dx, 10, 0));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRulerMovesItsOwnNumber() {
        assertEquals("170", text(R.id.result_text));
        assertEquals("60", text(R.id.result_text2));
        assertEquals("1990", text(R.id.result_text3));
        // +5, -3 and +2 steps move 170, 60 and 1990 to 175, 57 and 1992, and each label follows
        // only its own ruler.
        drag((Ruler) activity.findViewById(R.id.ruler1), 5);
        drag((Ruler) activity.findViewById(R.id.ruler2), -3);
        drag((Ruler) activity.findViewById(R.id.ruler3), 2);
        assertEquals("175", text(R.id.result_text));
        assertEquals("57", text(R.id.result_text2));
        assertEquals("1992", text(R.id.result_text3));
    }

    @Test
    public void eachKindHasItsDefaultAndStopsAtItsEnds() {
        int[][] kinds = {{R.id.ruler1, 170, 50, 240}, {R.id.ruler2, 60, 25, 200},
                {R.id.ruler3, 1990, 1950, Calendar.getInstance().get(Calendar.YEAR)}};
        for (int[] kind : kinds) {
            Ruler ruler = (Ruler) activity.findViewById(kind[0]);
            List<Integer> values = new ArrayList<>();
            ruler.setRulerScrollListener(values::add);
            assertEquals(kind[1], ruler.getDefault());
            // 1000 steps overshoots both ends, and the listener gets only the clamped minimum and
            // then the maximum.
            drag(ruler, -1000);
            drag(ruler, 1000);
            assertEquals(List.of(kind[2], kind[3]), values);
        }
    }

    @Test
    public void reportsOnlyWhenAnotherScaleComesUnderTheMark() {
        Ruler ruler = (Ruler) activity.findViewById(R.id.ruler2);
        List<Integer> values = new ArrayList<>();
        ruler.setRulerScrollListener(values::add);
        // A 0.4-step drag leaves 60 as the nearest scale, so nothing is reported even when
        // repeated; 0.6 brings 61 under the mark, and -1 brings back 60.
        drag(ruler, 0.4f);
        drag(ruler, 0.4f);
        assertEquals(List.of(), values);
        drag(ruler, 0.6f);
        drag(ruler, -1);
        assertEquals(List.of(61, 60), values);
    }
}

/*
 * Checks the heart-rate screen's single list row: its date, time span and average, and where its
 * chart draws. RecordingCanvas keeps each drawn path with its paint colour and each line. Expected
 * positions are computed from the chart's own size and dp conversions, so they follow the density
 * of the test screen.
 */
package com.telvivan.phone.band.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateActivityTest {

    /**
     * Reads a TextView's text by id under any view. It works for the window's decor view and for
     * list rows alike.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsInfoAndChartAndBackCloses() {
        HeartRateActivity activity = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        assertEquals("心率数据", text(activity.getWindow().getDecorView(), R.id.tv_title));
        ListView list = (ListView) activity.findViewById(R.id.lv_heart_rate_data);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("今天", text(row, R.id.tv_item_heart_rate_date));
        assertEquals("18.32-18.42", text(row, R.id.tv_item_heart_rate_time_bucket));
        assertEquals("105", text(row, R.id.tv_item_heart_rate_average));

        // eleven samples over 90-130 bpm, highest 127, above a 20dp label strip, with grid lines
        View chart = row.findViewById(R.id.hlc_item_heart_rate_chart);
        RecordingCanvas canvas = RecordingCanvas.draw(chart);
        // The plot height leaves out a 20dp strip at the bottom. The width minus 4dp is split into
        // 10 gaps for the 11 samples.
        float yLength = chart.getHeight() - DensityUtil.dp2px(activity, 20);
        float xScale = (chart.getWidth() - DensityUtil.dp2px(activity, 4)) / 10f;
        RectF fill = canvas.bounds(activity.getResources().getColor(R.color.heart_data_deep_cplor));
        // On the 90-130 scale, the highest sample 127 sits 37/40 of the way up (127 - 90 = 37).
        // The tolerance of 1 px absorbs rounding.
        assertEquals(yLength * (1 - 37 / 40f), fill.top, 1);
        assertEquals(yLength, fill.bottom, 1);
        // The eleventh sample lies 10 gaps right of a 1 px start offset.
        assertEquals(1 + 10 * xScale, fill.right, 1);
        RectF stroke = canvas.bounds(activity.getResources().getColor(R.color.white));
        assertEquals(fill.top, stroke.top, 1);
        // The white stroke's lowest point is 12/40 up the scale, which corresponds to a lowest
        // sample of 102.
        assertEquals(yLength * (1 - 12 / 40f), stroke.bottom, 1);
        int gridLines = 0;
        for (float[] line : canvas.lines) {
            // A vertical line (equal x ends) to the right of x = 1 counts as a grid line.
            gridLines += line[0] == line[2] && line[0] > 1 ? 1 : 0;
        }
        assertEquals(10, gridLines);

        // the list binds the row again with the same samples
        list.getAdapter().getView(0, row, list);
        assertEquals(fill, RecordingCanvas.draw(chart)
                .bounds(activity.getResources().getColor(R.color.heart_data_deep_cplor)));

        activity.findViewById(R.id.iv_titlebar_left).performClick();
        // The back click shows as finishing only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

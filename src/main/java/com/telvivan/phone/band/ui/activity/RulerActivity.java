/*
 * Shows three Ruler widgets, each paired with a TextView that displays the ruler's current value.
 * The texts first show the height, weight and year default values read from the Ruler. After that,
 * each ruler's scroll listener rewrites its own TextView with the int it reports.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.ruler.Ruler;
import com.telvivan.phone.band.ui.widgets.ruler.RulerScrollListener;
import com.telvivan.phone.band.utils.LogUtils;

/**
 *  尺子测试
 */
public class RulerActivity extends Activity {

    private TextView result;
    private Ruler ruler;
    private TextView result2;
    private Ruler ruler2;
    private TextView result3;
    private Ruler ruler3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        ruler = (Ruler) findViewById(R.id.ruler1);
        result = (TextView) findViewById(R.id.result_text);
        ruler2 = (Ruler) findViewById(R.id.ruler2);
        result2 = (TextView) findViewById(R.id.result_text2);
        ruler3 = (Ruler) findViewById(R.id.ruler3);
        result3 = (TextView) findViewById(R.id.result_text3);
        result.setText(ruler.getHeightDefault()+"");
        result2.setText(ruler.getWeightDefault()+"");
        result3.setText(ruler.getYearDefault()+"");
        // Each reported value is logged and then shown as plain text, so the label follows the
        // ruler while it scrolls.
        ruler.setRulerScrollListener(new RulerScrollListener() {
            @Override
            public void scrollToPosition(int val) {
                LogUtils.e(val + "");
                result.setText(val + "");
            }
        });

        // Only result2 changes here, so each label stays tied to the ruler whose listener sets it.
        ruler2.setRulerScrollListener(new RulerScrollListener() {
            @Override
            public void scrollToPosition(int val) {
                result2.setText(val + "");
            }
        });

        ruler3.setRulerScrollListener(new RulerScrollListener() {
            @Override
            public void scrollToPosition(int val) {
                result3.setText(val + "");
            }
        });
    }
}

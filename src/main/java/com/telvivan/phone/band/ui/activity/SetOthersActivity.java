/*
 * Single-column picker for sex, birth year, height or weight. The type and the current value
 * arrive as intent extras, and from them initData builds the item list and the starting index.
 * initView then loads these into the wheel and records each selection in mResult. confirm and a
 * tap on the root return mResult as RESULT_OK, while cancel closes without setting a result, so
 * the caller sees RESULT_CANCELED.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SetOthersActivity extends Activity {

    @Bind(R.id.wv_activity_set_others)
    WheelView mWheelView;

    List<String> mList;
    private int mCurPosition;
    private String mResult;
    private int mType;

    // 年份范围
    private static final int YEAR_MAXIMUM = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Years run from 1950 up to but excluding the current year, which is read once when the class
     * loads.
     */
    private static final int YEAR_MINIMUM = 1950;
    // 身高范围
    private static final int HEIGHT_MAXIMUM = 240;
    private static final int HEIGHT_MINIMUM = 50;
    // 体重范围
    private static final int WEIGHT_MAXIMUM = 200;
    private static final int WEIGHT_MINIMUM = 25;
    // 显示项数
    private static final int OFFSET = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_others);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);

        // Plays the slide-in animation for this screen in place of the default transition.
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out);

        initData();
        initView();
    }

    private void initView() {
        // 显示项数
        mWheelView.setOffset(OFFSET);
        // The list must already hold its two trailing blanks so the last real value can reach the
        // centre of the wheel.
        mWheelView.setItems(mList);
        // mCurPosition is 0 when no content was passed, so the wheel then starts on the first
        // item.
        mWheelView.setSelection(mCurPosition);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Until the user scrolls, mResult keeps the content that came in, so confirming
                // without a change returns it unchanged.
                mResult = item;

                // For years the returned value is an age, the same unit the caller passed in. For
                // example, 1990 selected in a year Y gives Y − 1990.
                if (mType == 2) {
                    // 选中的是出生年份，结果换算为年龄
                    mResult = String.valueOf(YEAR_MAXIMUM - Integer.parseInt(item));
                }

                Log.d("SET", "selectedIndex: " + selectedIndex
                        + ", item: " + item);
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // The type chooses the list: 1 sex, 2 birth year, 3 height, 4 weight. Any other value,
        // including the default −1, leaves only the two blanks.
        mType = intent.getIntExtra("set_user_others_type", -1);

        String content = intent.getStringExtra("set_user_others_content");
        mResult = content;

        Log.i("SET", "position >>>> " + content);
        if (content != null) {
            if ("男".equals(content)) {
                mCurPosition = 0;
            } else if ("女".equals(content)) {
                mCurPosition = 1;
            } else {
                // Any content other than the two sex labels must be numeric, or parseInt throws
                // NumberFormatException.
                int value = Integer.parseInt(content);
                switch (mType) {
                    case 1:
                        break;
                    case 2:
                        // The content here is an age. For example, age 30 gives birth year Y − 30
                        // and index Y − 30 − 1950, and the list item at that index is that year.
                        mCurPosition = YEAR_MAXIMUM - value - YEAR_MINIMUM;
                        break;
                    case 3:
                        // The list starts at 50, so height 170 maps to index 120, which holds
                        // "170". Weight below works the same way from 25.
                        mCurPosition = value - HEIGHT_MINIMUM;
                        break;
                    case 4:
                        mCurPosition = value - WEIGHT_MINIMUM;
                        break;
                }
            }

        }

        mList = new ArrayList<>();

        switch (mType) {
            case 1:
                mList.add("男");
                mList.add("女");
                break;
            case 2:
                for (int i = YEAR_MINIMUM; i < YEAR_MAXIMUM; i++) {
                    mList.add(String.valueOf(i));
                }
                break;
            case 3:
                // The upper bounds are exclusive, so heights run 50–239 and weights 25–199.
                for (int i = HEIGHT_MINIMUM; i < HEIGHT_MAXIMUM; i++) {
                    mList.add(String.valueOf(i));
                }
                break;
            case 4:
                for (int i = WEIGHT_MINIMUM; i < WEIGHT_MAXIMUM; i++) {
                    mList.add(String.valueOf(i));
                }
                break;
        }

        // 微调，用于除开前面显示的项，在用户滚动到显示的最后一项时，可以显示并将它放到中间
        mList.add("");
        mList.add("");
        Log.i("Set", "mList.size = " + mList.size());
    }


    @OnClick(R.id.btn_activity_set_others_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.btn_activity_set_others_confirm)
    public void confirm() {
        Intent intent = new Intent();
        // Returns the selected item, or the converted age, under the same key the value arrived
        // with.
        intent.putExtra("set_user_others_content", mResult);
        setResult(RESULT_OK, intent);

        finish();
    }

    @OnClick(R.id.rl_activity_set_others_root)
    public void dismiss() {
        Intent intent = new Intent();
        intent.putExtra("set_user_others_content", mResult);
        setResult(RESULT_OK, intent);

        finish();
    }
}

/*
 * Shows a read-only summary of the stored user profile and offers four cards that each open the
 * accomplishment detail screen. onCreate sets the layout, makes the system bars translucent on
 * KitKat and later, binds the views, then fills them from preferences in initView. Clicks on the
 * back button and the cards reach exit or skipActivity through the annotated handlers. Values that
 * are empty or not positive leave the layout's own text in place.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.CircleImageView;
import com.telvivan.phone.band.utils.AvaterUtil;
import com.telvivan.phone.band.utils.BmiCalculator;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.text.DecimalFormat;

public class AccomplishmentActivity extends Activity {

    @Bind(R.id.civ_activity_accomplishment_avatar)
    CircleImageView mCivAvater;

    @Bind(R.id.tv_activity_accomplishment_nickname)
    TextView mTvNickname;

    @Bind(R.id.tv_activity_accomplishment_height)
    TextView mTvHeight;

    @Bind(R.id.tv_activity_accomplishment_weight)
    TextView mTvWeight;

    @Bind(R.id.tv_activity_accomplishment_bmi)
    TextView mTvBMI;

    @Bind(R.id.tv_activity_accomplishment_steps)
    TextView mTvSteps;

    @Bind(R.id.tv_activity_accomplishment_best_performance)
    TextView mTvBestPerformance;

    @Bind(R.id.iv_activity_accomplishment_best_performance)
    ImageView mIvBestPerformance;

    @Bind(R.id.tv_activity_accomplishment_best_performance_next)
    TextView mTvBestPerformanceNextGoal;

    @Bind(R.id.tv_activity_accomplishment_total_miles)
    TextView mTvTotalMiles;

    @Bind(R.id.iv_activity_accomplishment_total_miles)
    ImageView mIvTotalMiles;

    @Bind(R.id.tv_activity_accomplishment_total_miles_achievement)
    TextView mTvTotalAchievement;

    @Bind(R.id.tv_activity_accomplishment_continuous_days)
    TextView mTvContinuousDays;

    @Bind(R.id.iv_activity_accomplishment_continuous_days)
    ImageView mIvContinuousDays;

    @Bind(R.id.tv_activity_accomplishment_continuous_days_next)
    TextView mTvContinuousDaysNextGoal;

    @Bind(R.id.tv_activity_accomplishment_total_days)
    TextView mTvTotalDays;

    @Bind(R.id.iv_activity_accomplishment_total_days)
    ImageView mIvTotalDays;

    @Bind(R.id.tv_activity_accomplishment_total_days_next)
    TextView mTvTotalDaysNextGoal;

    @Bind(R.id.ll_activity_accomplishment_1)
    LinearLayout mLlBinding;

    @Bind(R.id.ll_activity_accomplishment_2)
    LinearLayout mLlData;

    @Bind(R.id.ll_activity_accomplishment_3)
    LinearLayout mLlAlarm;

    @Bind(R.id.ll_activity_accomplishment_4)
    LinearLayout mLlShare;

    /**
     * Set to this activity in onCreate before initView runs; initView reads the avatar path and
     * preferences through it.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up every
        // annotated id in it and throws on any that is missing.
        setContentView(R.layout.activity_accomplishment);
        // FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION exist from API 19, so older
        // devices keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        // The pattern "#.0" keeps one decimal place and drops a leading zero: 22.857 prints as
        // "22.9" and 0.5 as ".5".
        DecimalFormat df = new DecimalFormat("#.0");
        String path = AvaterUtil.getAvaterPath(context);
        // With no avatar path the view keeps its layout image. decodeFile returns null for a file
        // it cannot decode, and passing that null clears the image.
        if (!TextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            mCivAvater.setImageBitmap(bitmap);
        }
        String nickName = SharedPreferencesUtils.getString(context, "user_nickname");
        int height = SharedPreferencesUtils.getInt(context, "user_height");
        int weight = SharedPreferencesUtils.getInt(context, "user_weight");
        int goalSteps = SharedPreferencesUtils.getInt(context, "user_goal_steps");
        // Height is stored in centimetres and converted to metres here, so 175 becomes 1.75F. The
        // float divisor keeps the fraction that integer division would drop.
        float heightM = height / 100F;
        // The BMI is computed and formatted even when height or weight is zero; only the bmi > 0
        // check below decides whether it is shown.
        float bmi = BmiCalculator.getBMI(heightM, weight);
        String bmiText = df.format(bmi);
        LogUtils.e(bmi + "---" + heightM + "--" + weight);
        if (!TextUtils.isEmpty(nickName)) {
            mTvNickname.setText(nickName);
        }
        // Each value is written only when it is usable; a stored height, weight or goal of zero or
        // less leaves the placeholder text.
        if (height > 0) {
            mTvHeight.setText(height + "cm");
        }
        if (weight > 0) {
            mTvWeight.setText(weight + "kg");
        }
        if (bmi > 0) {
            mTvBMI.setText(bmiText);
        }
        if (goalSteps > 0) {
            mTvSteps.setText(goalSteps + "步");
        }
    }

    @OnClick(R.id.iv_activity_goal_setting_back)
    public void exit() {
        finish();
    }

    @OnClick(R.id.ll_activity_accomplishment_best_performance)
    public void bestPerformance() {
        // The cards pass positions 1 to 4 in layout order. None of these is -1, so skipActivity
        // adds the extra whenever the key string is non-empty.
        skipActivity(AccomplishDetailActivity.POSITION, 1);
    }

    @OnClick(R.id.ll_activity_accomplishment_total_miles)
    public void totalMiles() {
        skipActivity(AccomplishDetailActivity.POSITION, 2);
    }

    @OnClick(R.id.ll_activity_accomplishment_continuous_days)
    public void continuousDays() {
        skipActivity(AccomplishDetailActivity.POSITION, 3);
    }

    @OnClick(R.id.ll_activity_accomplishment_total_day)
    public void totalDays() {
        skipActivity(AccomplishDetailActivity.POSITION, 4);
    }


    /**
     * Starts AccomplishDetailActivity. It puts con under name as an int extra only when name is
     * non-empty and con is not -1, so -1 means "no extra". This activity is not finished and stays
     * on the back stack.
     */
    private void skipActivity(String name, int con) {
        Intent intent = new Intent();
        intent.setClass(this, AccomplishDetailActivity.class);
        if (!TextUtils.isEmpty(name) && con != -1) {
            intent.putExtra(name, con);
        }
        startActivity(intent);
    }
}

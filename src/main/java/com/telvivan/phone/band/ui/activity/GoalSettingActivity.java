/*
 * Lets the user set a daily step goal. onCreate loads the saved goal, or derives one from height
 * and weight through BmiCalculator, then shows it with the seek bar placed to match and fills in
 * calorie, distance and time estimates. Dragging the seek bar turns its progress back into steps
 * in 1000-step steps and refreshes the same readouts. The finish button parses the shown step
 * count and saves it under "user_goal_steps". height and partProgress are shared state set during
 * onCreate and read later by the seek bar listener.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.utils.BmiCalculator;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

import java.text.DecimalFormat;

/**
 * 目标设定
 */
public class GoalSettingActivity extends Activity {

	@Bind(R.id.tv_activity_goal_setting_steps) TextView mTvSteps;
	@Bind(R.id.tv_activity_goal_setting_calorie) TextView mTvCalorie;
	@Bind(R.id.tv_activity_goal_setting_km) TextView mTvKilometers;
	@Bind(R.id.tv_activity_goal_setting_minutes) TextView mTvMinutes;
	@Bind(R.id.sb_activity_goal_setting_progress) SeekBar mSeekBar;
	@Bind(R.id.iv_activity_goal_setting_back)
	ImageView ivActivityGoalSettingBack;
	@Bind(R.id.iv_activity_goal_setting_miles)
	ImageView ivActivityGoalSettingMiles;
	@Bind(R.id.btn_activity_goal_setting_finish)
	Button btnActivityGoalSettingFinish;

	private Context mContext;

	/**
	 * True only between the start- and stop-tracking callbacks, so progress changes outside a drag
	 * are ignored.
	 */
	private boolean isTracking = false;
	private static final int MAX_STEPS = 16000;
	private static final int MIN_STEPS = 4000;
	/**
	 * Seek bar units per 1000 steps. The listener divides by it, so it must stay nonzero.
	 */
	private int partProgress;
	private int height;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goal_setting);

		//  状态栏和导航栏设为半透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		mContext = this;
		ButterKnife.bind(this);
		initEvent();

		// Must be assigned before initGoalSteps, which uses it to place the seek bar.
		partProgress = 8;

		// initGoalSteps also sets height, so it must run before the height field is passed on
		// below.
		int steps = initGoalSteps();

		setStaminaDataOfSteps(steps, height);
	}

	/**
	 * 初始化目标步数
	 */
	private int initGoalSteps() {

		// A stored value of zero or less is treated as unset by the check below, which then falls
		// back to the BMI-based goal.
		int steps = SharedPreferencesUtils.getInt(mContext, "user_goal_steps");

		height = SharedPreferencesUtils.getInt(mContext, "user_height");

		//如果没有获取到身高，是小于0的情况，默认172CM
		if (height <= 0) {
			height = 172;
		}
		//如果没有存储目标步数，则通过BMI计算器来测算当天的目标步数
		if (steps <= 0) {
			//得到用户体重
			int weight = SharedPreferencesUtils.getInt(mContext, "user_weight");

			//得到用户身高
			float heightM = height / 100f;

			//通过身高和体重计算用户的bmi值
			float bmi = BmiCalculator.getBMI(heightM, weight);

			//通过bmi值计算出当前用户的目标步数 steps
			steps = BmiCalculator.getGoalStepsOfBmi(bmi);
		}

		//把目标步数显示到 TextView
		mTvSteps.setText(String.valueOf(steps));

		//每 1000 步对应 partProgress 的进度，取区间中点
		int progress = (steps - MIN_STEPS) / 1000 * partProgress + partProgress / 2;

		//把当前的进度显示到进度条
		mSeekBar.setProgress(progress);

		// The returned steps are exact, but the bar is snapped to a 1000-step band. For 10500
		// steps, (10500 - 4000) / 1000 = 6 by integer division, and 6 * 8 + 4 = 52, which is the
		// middle of the 48–55 band.
		return steps;

	}

	/**
	 * 根据目标步数得到体能信息并显示到控件
	 *
	 * @param steps
	 */
	private void setStaminaDataOfSteps(int steps, int height) {

		// The pattern "#.0" prints one decimal with half-even rounding, so 3.46 becomes "3.5" and
		// 0.5 prints as ".5".
		DecimalFormat df = new DecimalFormat("#.0");

		//通过步数得到热量消耗
		float calorie = BmiCalculator.getKcalOfSteps(steps);

		// Distance depends on height, which is why the height loaded in initGoalSteps is passed
		// along.
		float km = BmiCalculator.getKmOfSteps(steps, height);

		//运动时间计算
		float time = BmiCalculator.getTimeOfStep(steps);

		LogUtils.e(calorie + "--" + km + "--" + time);
		//设置到对应的控件
		mTvCalorie.setText(df.format(calorie) + "Cal");
		mTvKilometers.setText(df.format(km) + "Km");
		mTvMinutes.setText(df.format(time) + "min");

	}

	private void initEvent() {
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The setProgress call in initGoalSteps arrives with fromUser false and is
				// skipped, so only a real drag rewrites the readouts.
				if (!fromUser || isTracking == false) {
					return;
				}

				//得到当前的进度对应的步数
				int steps = progress / partProgress * 1000 + MIN_STEPS;

				//刷新到TextView
				mTvSteps.setText(String.valueOf(steps));

				// This inverts the mapping in initGoalSteps. Progress 52 gives 52 / 8 = 6, and 6 *
				// 1000 + 4000 = 10000, so every progress from 48 to 55 shows 10000 steps.
				setStaminaDataOfSteps(steps, height);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				isTracking = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				isTracking = false;
			}
		});
	}

	@OnClick(R.id.iv_activity_goal_setting_back)
	public void back() {
		finish();
	}

	@OnClick(R.id.btn_activity_goal_setting_finish)
	public void finishSetting() {
		//更改完成后重新存储用户目标步数
		String steps = mTvSteps.getText().toString().trim();
		// The goal is read back from the text view, which this activity only ever fills with
		// String.valueOf of an int, so Integer.valueOf parses it to the same number.
		int goalSteps = Integer.valueOf(steps);
		//保存到 SharedPreferences
		SharedPreferencesUtils.putInt(mContext, "user_goal_steps", goalSteps);

		//关闭当前Activity
		finish();
	}
}

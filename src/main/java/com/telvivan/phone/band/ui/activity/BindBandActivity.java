/*
 * Lets the user pick one of two band models or skip the step. Tapping either model row opens
 * BindingActivity, and the title bar's right-hand skip action closes this screen. Fields are
 * filled by ButterKnife.bind, which must run before initTitleBar reads the title bar.
 */
package com.telvivan.phone.band.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.TitleBar;
import com.telvivan.phone.band.utils.IntentUtil;

public class BindBandActivity extends AppCompatActivity {

	@Bind(R.id.iv_band_model_1)
	ImageView ivBandModel1;
	@Bind(R.id.tv_band_model_1)
	TextView tvBandModel1;
	@Bind(R.id.band_model_1)
	RelativeLayout bandModel1;
	@Bind(R.id.iv_band_model_2)
	ImageView ivBandModel2;
	@Bind(R.id.tv_band_model_2)
	TextView tvBandModel2;
	@Bind(R.id.band_model_2)
	RelativeLayout bandModel2;
	@Bind(R.id.tb_bind_band_title)
	TitleBar tbBindBandTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_band);
		ButterKnife.bind(this);

		//  状态栏和导航栏设为半透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		initTitleBar();
	}

	private void initTitleBar() {
		// Sets the title text, the right-area label and a blue title colour, then hooks the
		// right-area tap to finish().
		tbBindBandTitle.setTitleContent("绑定手环");
		tbBindBandTitle.setRightAreaContext(0, "跳过");
		tbBindBandTitle.setTitleTextColor(getResources().getColor(R.color.blue));
		tbBindBandTitle.setOnRightClickListener(new TitleBar.OnRightClickListener() {
			@Override
			public void onRightClick(int id) {
				//关闭当前界面
				finish();
			}
		});
	}


	@OnClick({R.id.band_model_1, R.id.band_model_2})
	public void onClick(View view) {
		// The switch has only a default branch, so both model rows, and any other view given this
		// handler, start the same activity.
		switch (view.getId()) {
			default:
				IntentUtil.startActivity(this, BindingActivity.class);
				break;
		}

	}
}

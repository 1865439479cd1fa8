/*
 * Shows either sport or sleep data on a titled screen. onCreate reads which one from the intent
 * and adds the matching fragment into date_content, but only on a fresh start. It then styles the
 * title bar and root background for that choice. The title text goes through setTitle to the title
 * bar, and a tap on the bar's left area closes the screen.
 */
package com.telvivan.phone.band.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.fragment.SleepDataFragment;
import com.telvivan.phone.band.ui.fragment.SportDataFragment;
import com.telvivan.phone.band.ui.view.UserDataView;
import com.telvivan.phone.band.ui.widgets.TitleBar;

public class UserDataActivity extends AppCompatActivity implements UserDataView, TitleBar.OnLeftClickListener {

    @Bind(R.id.tb_userdata_title)
    TitleBar tbUserdataTitle;
    @Bind(R.id.ll_activity_user_data_root)
    LinearLayout mLlRoot;
    /**
     * Kept so that a repeat call of setFragmentSelection shows the existing fragment instead of
     * adding a second one to the same container.
     */
    private SportDataFragment sportDataFragment;
    private SleepDataFragment sleepDataFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //初始化butterknife
        ButterKnife.bind(this);
        // When no DATA_FLAG extra is given, the screen opens on sleep data.
        int dataPosition = getIntent().getIntExtra(DATA_FLAG, SLEEP_DATA);
        // After a recreation the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            setFragmentSelection(dataPosition);
        }
        // Runs on every creation, unlike the fragment setup, since the views are newly inflated
        // each time.
        initTitle(dataPosition);
    }

    private void initTitle(int position) {
        //设置左边图片
        tbUserdataTitle.setLeftAreaContext(R.drawable.btn_back_white_selector, "");
        tbUserdataTitle.setOnLeftClickListener(this);
        tbUserdataTitle.setBottomLineVisibility(View.GONE);
        // Any position other than SPORT_DATA or SLEEP_DATA keeps the layout's background and sets
        // no title.
        if (position == SPORT_DATA) {
            mLlRoot.setBackgroundColor(Color.parseColor("#1A84D4"));
            setTitle("运动数据");
            tbUserdataTitle.setTitleBarBackgroud(R.color.blue);
        } else if (position == SLEEP_DATA) {
            mLlRoot.setBackgroundColor(Color.parseColor("#1F1054"));
            tbUserdataTitle.setTitleBarBackgroud(R.color.sleep_data_title_backgroud);
            setTitle("健康数据");
        }
    }

    /**
     * An unknown position matches no case, so an empty transaction is committed.
     */
    private void setFragmentSelection(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (position) {
            case SPORT_DATA:
                // The fields are null on the first call, so onCreate adds on a fresh start. show()
                // is only reached when this method runs again for an existing fragment.
                if (sportDataFragment == null) {
                    sportDataFragment = new SportDataFragment();
                    transaction.add(R.id.date_content, sportDataFragment);
                } else {
                    transaction.show(sportDataFragment);
                }
                break;
            case SLEEP_DATA:
                if (sleepDataFragment == null) {
                    sleepDataFragment = new SleepDataFragment();
                    transaction.add(R.id.date_content, sleepDataFragment);
                } else {
                    transaction.show(sleepDataFragment);
                }
                break;
        }
        // commit schedules the change asynchronously, so the fragment is attached after onCreate
        // returns rather than at once.
        transaction.commit();
    }


    /**
     * Activity only declares setTitle(CharSequence), so this String version implements the
     * UserDataView method and writes to the custom title bar instead of the window title.
     */
    @Override
    public void setTitle(String title) {
        tbUserdataTitle.setTitleContent(title);
    }

    /**
     * The view id is ignored, so any left-area tap finishes the screen.
     */
    @Override
    public void onLeftClick(int id) {
        finish();
    }

}

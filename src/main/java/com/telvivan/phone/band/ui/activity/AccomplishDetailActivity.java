/*
 * Shows one achievement: the launching intent's "position" extra, from 1 to 4, picks the title and
 * description text, while the icon is the same drawable for every position. Views are injected by
 * Butter Knife, and the close button finishes the screen.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;

public class AccomplishDetailActivity extends Activity {

    @Bind(R.id.tv_activity_accomplish_detail_title)
    TextView mTvTitle;
    @Bind(R.id.tv_activity_accomplish_detail_context)
    TextView mTvContext;
    @Bind(R.id.iv_activity_accomplish_detail_icon)
    ImageView mIvIcon;

    /**
     * Intent extra key the caller uses to pass the achievement number.
     */
    public static String POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accomplish_detail);
        // Translucent status and navigation bar flags exist only from KitKat on, so older devices
        // keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Must run before initData, which uses mIvIcon and would hit null otherwise.
        ButterKnife.bind(this);
        initData();
        //获取启动本页面的Intent对象
        Intent intent = getIntent();
        //解析传入的参数
        int position = intent.getIntExtra(POSITION,0);
        setDetailTitle(position);
    }

    private void initData() {
        mIvIcon.setImageResource(R.drawable.accomplishment_total_miles_20);
    }

    @OnClick(R.id.ibtn_activity_accomplish_detail_close)
    public void exit() {
        finish();
    }

    @OnClick(R.id.btn_activity_accomplish_detail_share)
    public void share() {

    }

    private void setDetailTitle(int position) {
        // Positions outside 1 to 4, including the default 0 when no extra is sent, match no case
        // and leave the layout's own texts.
        switch (position) {
            case 1:
                mTvTitle.setText("单日最好成绩");
                mTvContext.setText("单日最好成绩达到12345步");
                break;
            case 2:
                mTvTitle.setText("累计里程");
                mTvContext.setText("累计里程达到20公里");
                break;
            case 3:
                mTvTitle.setText("连续达标");
                mTvContext.setText("连续达标达到4天");
                break;
            case 4:
                mTvTitle.setText("累计达标");
                mTvContext.setText("累计达标达到4天");
                break;
        }
    }
}

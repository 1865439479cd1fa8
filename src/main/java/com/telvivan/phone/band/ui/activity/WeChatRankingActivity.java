/*
 * Ranking screen that only sets up its TitleBar: the title text, a blue title color, and a back
 * icon on the left that closes the screen.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.widgets.TitleBar;

/**
 * 微信排行
 */
public class WeChatRankingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_ranking);
        TitleBar titleBar = (TitleBar) findViewById(R.id.tb_wechat_ranking_title);
        titleBar.setTitleContent("微信排行");
        titleBar.setTitleTextColor(getResources().getColor(R.color.blue));
        titleBar.setLeftAreaContext(R.drawable.btn_back_selector, null);
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick(int viewId) {
                // The viewId argument is ignored; any left-area click closes the screen.
                finish();
            }
        });
    }
}

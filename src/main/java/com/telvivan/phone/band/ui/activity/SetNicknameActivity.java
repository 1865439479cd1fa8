/*
 * Nickname editor: the caller passes the current nickname in the "nickname" extra. Save returns
 * RESULT_OK with the edited text under the same key, while Back finishes without setting a result,
 * so the caller receives RESULT_CANCELED and no data.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvivan.phone.band.R;

/**
 * 修改昵称：保存时把新昵称放在 "nickname" 中带回，返回则不带结果
 */
public class SetNicknameActivity extends Activity {

    private EditText mEtNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nickname);
        mEtNickname = (EditText) findViewById(R.id.et_activity_set_nickname);
        //显示当前昵称
        mEtNickname.setText(getIntent().getStringExtra("nickname"));

        findViewById(R.id.iv_activity_set_nickname_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_activity_set_nickname_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // trim strips surrounding spaces, so an all-blank entry comes back as an empty
                // string, still with RESULT_OK.
                intent.putExtra("nickname", mEtNickname.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}

/*
 * Confirmation dialog shown as an activity and set up by an int extra. onCreate binds the views
 * and reads the extra into layID, which picks the title text and later decides what confirm does;
 * cancel just closes the screen. Only the LOGOUT value (11) is handled: confirm then clears the
 * stored login flag, opens SplashActivity and calls the application's exit.
 */
package com.telvivan.phone.band.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.app.AnlApplication;
import com.telvivan.phone.band.utils.IntentUtil;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;

public class UnbindDeviceActivity extends Activity {

    @Bind(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @Bind(R.id.btn_activity_unbind_cancel)
    Button btnActivityUnbindCancel;
    @Bind(R.id.btn_activity_unbind_confirm)
    Button btnActivityUnbindConfirm;
    /**
     * Set once by initDialog and read again by confirm, so the title and the action always agree
     * on the dialog type.
     */
    private int layID;
    public static final String LAYID = "layID";
    public static final int LOGOUT = 11;//退出登录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_device);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        initDialog();
    }

    private void initDialog() {
        // A missing extra gives 0, which matches no case: the layout's own title stays and confirm
        // does nothing.
        layID = getIntent().getIntExtra(LAYID,0);
        switch (layID){
            case LOGOUT:
                tvDialogTitle.setText("是否退出智能手环？");
                break;
        }
    }


    @OnClick(R.id.btn_activity_unbind_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.btn_activity_unbind_confirm)
    public void confirm() {
        switch (layID){
            case LOGOUT:
                // The flag is written before SplashActivity starts, so it is already false when
                // that screen opens.
                SharedPreferencesUtils.putBoolean(this, "is_login", false);
                IntentUtil.startActivity(this, SplashActivity.class);
                AnlApplication.getInstance().exit();
                finish();
                break;
        }
    }
}

/*
 * Runs the two-step first-time profile setup, hosting a sex-choice fragment and then a detail
 * fragment in one container. The fragments share a single SetUserInfo through getUserInfo and move
 * between steps through switchFragmentPosition. setUserInfoFinish sends the collected values and
 * the saved token to the update presenter. On success the presenter calls updateUserInfoSuccess,
 * which stores the values locally and opens MainActivity; on failure it calls showErrorDiglog.
 */
package com.telvivan.phone.band.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.model.bean.SetUserInfo;
import com.telvivan.phone.band.presenter.UpdateUserInfoPresenter;
import com.telvivan.phone.band.presenter.impl.UpdateUserInfoPresenterImpl;
import com.telvivan.phone.band.ui.fragment.SetUserInfoFragment;
import com.telvivan.phone.band.ui.fragment.SexChooceFragment;
import com.telvivan.phone.band.ui.view.SetUserInfoView;
import com.telvivan.phone.band.ui.widgets.TitleBar;
import com.telvivan.phone.band.utils.LogUtils;
import com.telvivan.phone.band.utils.SharedPreferencesUtils;
import com.telvivan.phone.band.utils.SweetAlertDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息设置，包括性别-生日-体重 
 */
public class SetUserInfoActivity extends AppCompatActivity implements SetUserInfoView{

    @Bind(R.id.tb_setuserinfo_title)
    TitleBar tbSetuserinfoTitle;
    @Bind(R.id.fl_setuserinfo_content)
    FrameLayout flSetuserinfoContent;
    /**
     * This Context is needed for the preference and dialog helpers, and it is set in onCreate.
     */
    private Context context;
    private SetUserInfo userInfo;

    /**
     * 当前fragment的位置
     * 性别选择是11 用户信息设置是12
     */
    private int currentFragmentPosition;

    /**
     * fragment
     */
    private SetUserInfoFragment setUserInfoFragment;
    private Fragment sexChooceFragment;
    
    //提交用户信息
    private UpdateUserInfoPresenter mUpdateUserInfoPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setuserinfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        context=this;
        // This single instance is filled in by both fragments and read when the data is submitted,
        // so it must not be replaced partway through.
        userInfo=new SetUserInfo();
        initTitle();
        //初始显示性别选择
        switchFragmentPosition(SEX_CHOOCE);
        // setUserInfoFinish sends through this presenter, so the presenter must be set before a
        // fragment triggers submission.
        mUpdateUserInfoPresenter = new UpdateUserInfoPresenterImpl(this);
    }

    /**
     * init titlebar
     */
    private void initTitle() {
        tbSetuserinfoTitle.setTitleContent("设置个人信息");
        tbSetuserinfoTitle.setTitleTextColor(getResources().getColor(R.color.blue));
    }

    @Override
    public void switchFragmentPosition(int position) {
        // The step is recorded first so that onBackPressed sees the one now on screen.
        currentFragmentPosition=position;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //先隐藏全部再根据需要显示
        hideFragments(fragmentTransaction);
        // A fragment is added on its first visit and only shown on later visits. An unknown
        // position leaves both fragments hidden.
        switch (position) {
            case SEX_CHOOCE:
                if (sexChooceFragment == null) {
                    sexChooceFragment =new SexChooceFragment();
                    fragmentTransaction.add(R.id.fl_setuserinfo_content, sexChooceFragment);
                } else {
                    fragmentTransaction.show(sexChooceFragment);
                }
                break;
            case SET_USERINFO:
                if (setUserInfoFragment == null) {
                    setUserInfoFragment = new SetUserInfoFragment();
                    fragmentTransaction.add(R.id.fl_setuserinfo_content, setUserInfoFragment);
                } else {
                    fragmentTransaction.show(setUserInfoFragment);
                }
                break;
        }
        //切记写commit()才生效
        fragmentTransaction.commit();
    }

    /**
     * 更新用户信息成功，进入主界面
     * */
    @Override
    public void updateUserInfoSuccess() {
        // Values are written to preferences only after the server accepts them, so a failed update
        // leaves the stored profile unchanged.
        saveUserInfo(userInfo);
        LogUtils.e(userInfo.getBirthday()+"--"+userInfo.getHeight()+"--"+userInfo.getWeight()+"--"+userInfo.getSex());
        skipActivity(MainActivity.class);
        // Closing this screen keeps the back key in MainActivity from returning to setup.
        finish();
    }


    /**
     * 显示错误信息
     * */
    @Override
    public void showErrorDiglog(String msg) {
        // Error messages use the error dialog style and the error colour from resources.
        int color = getResources().getColor(R.color.sweet_error_type);
        SweetAlertDialogUtils.showSweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE, color, msg);
    }

    /**
     * 隐藏前先确定内存中是否有，如果有隐藏
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides whichever fragments exist, so only the one added or shown afterwards is visible.
        // They are kept, so a step shown again keeps what was entered there.
        if (sexChooceFragment != null) {
            //隐藏当前的fragment
            transaction.hide(sexChooceFragment);
        }
        if (setUserInfoFragment != null) {
            transaction.hide(setUserInfoFragment);
        }
    }

    /**
     * 调用接口，提交用户信息请求
     * */
    public void setUserInfoFinish() {
        // All four values are sent as decimal strings, and the birthday is sent under the key
        // "birthyear".
        int birth = userInfo.getBirthday();
        int height = userInfo.getHeight();
        int weight = userInfo.getWeight();
        int sex =userInfo.getSex();
        //获取token
        String token = SharedPreferencesUtils.getString(context, "token");
        
        Map<String,String> info=new HashMap<String, String>();
        info.put("sex",String.valueOf(sex));
        info.put("weight", String.valueOf(weight));
        info.put("height", String.valueOf(height));
        info.put("birthyear", String.valueOf(birth));
        // The token read from shared preferences is sent with the profile fields.
        info.put("token", token);
        mUpdateUserInfoPresenter.updateUserInfo(info);
    }

    /**
     * 保存用户信息到sp
     */
    private void saveUserInfo(SetUserInfo info) {
        int birthday=info.getBirthday();
        int height=info.getHeight();
        int weight=info.getWeight();
        int sex=info.getSex();
        // These keys are where the rest of the app reads the saved profile from.
        SharedPreferencesUtils.putInt(context,"user_birthday",birthday);
        SharedPreferencesUtils.putInt(context,"user_height",height);
        SharedPreferencesUtils.putInt(context,"user_weight",weight);
        SharedPreferencesUtils.putInt(context,"user_sex",sex);
    }

    /**
     * 跳转activity公共方法
     * */
    private void skipActivity(Class clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    /**
     * Returns the live shared object, not a copy, so the fragments' changes go straight into what
     * gets submitted.
     */
    public SetUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * rewrite onBackPressed method
     * only the first fragment lets the back key close the activity
     */
    @Override
    public void onBackPressed() {
        // On the detail step the back key does nothing at all; it neither returns to sex choice
        // nor closes the activity.
        if (currentFragmentPosition == SEX_CHOOCE) {
            super.onBackPressed();
        }
    }
}

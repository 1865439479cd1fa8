/*
 * First step of the profile flow inside SetUserInfoActivity: tapping the male or female row stores
 * the choice in the activity's shared user info and asks the activity to switch to the
 * SET_USERINFO page. It only works when hosted by SetUserInfoActivity, because onClick casts
 * getActivity() to that class.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.activity.SetUserInfoActivity;
import com.telvivan.phone.band.ui.view.SetUserInfoView;

/**
 * 性别选择，选中后进入用户信息设置
 */
public class SexChooceFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sexchooce, container, false);
        view.findViewById(R.id.ll_sex_male).setOnClickListener(this);
        view.findViewById(R.id.ll_sex_female).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The sex goes into the activity's userInfo, which SetUserInfoFragment reads next.
        SetUserInfoActivity activity = (SetUserInfoActivity) getActivity();
        if (view.getId() == R.id.ll_sex_male) {
            activity.getUserInfo().setSex(SetUserInfoView.SEX_MALE);
        } else {
            activity.getUserInfo().setSex(SetUserInfoView.SEX_FEMALE);
        }
        activity.switchFragmentPosition(SetUserInfoView.SET_USERINFO);
    }
}

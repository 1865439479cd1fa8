/*
 * Sport page of the main pager; a tap anywhere on its root view asks the hosting activity, which
 * must implement MainView, to open the detailed user data screen.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivan.phone.band.R;
import com.telvivan.phone.band.ui.view.MainView;

/**
 * 主界面的运动页面，点击进入运动数据
 */
public class SportFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport, container, false);
        // The cast throws ClassCastException if the host does not implement MainView.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainView) getActivity()).skipUserDataParticulars();
            }
        });
        return view;
    }
}

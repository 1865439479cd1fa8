/*
 * Static account-binding page: it only inflates fragment_bind_account without attaching it, and
 * holds no state or listeners.
 */
package com.telvivan.phone.band.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivan.phone.band.R;

/**
 * 绑定账号
 */
public class BindAccountFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_account, container, false);
    }
}

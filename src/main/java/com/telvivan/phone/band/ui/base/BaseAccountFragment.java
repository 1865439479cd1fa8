/*
 * Base for account fragments that hand view building to subclasses: onCreateView passes only the
 * inflater and container to initView and ignores the saved-state bundle.
 */
package com.telvivan.phone.band.ui.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAccountFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }


    /**
     * Whatever view this returns becomes the fragment's root view.
     */
    abstract protected View initView(LayoutInflater inflater, ViewGroup container);

}

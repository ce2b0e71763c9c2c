/*
 * Inflates the layout whose resource id setView returns, then passes the root to initView. The
 * parent is null, so no container is used to apply the root's layout parameters.
 */
package com.vallavel.mskt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseNoDataFragment extends Fragment {
    private View rootView = null;

    protected abstract int setView();

    protected abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setView(), null);
        initView(rootView);
        return rootView;
    }

}

/*
 * Fragment version of the BaseView helpers. Toasts use the long duration. Navigation builds
 * Intents from getContext() and puts any Bundle under the "data" extra, and finishActivity closes
 * the host activity. presenter has no initializer here and onDestroy calls detachView on it, so a
 * subclass has to assign it first.
 */
package com.vallavel.mskt.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    private View rootView = null;
    public P presenter;

    @Override
    public void show(int strId) {

    }

    @Override
    public void show(String str) {

    }

    @Override
    public void toast(int strId) {

    }

    @Override
    public void toast(String str) {
        // Long duration, unlike the short toast used by BaseActivity.
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(getContext(), clazz), requestCode);
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        startActivity(new Intent(getContext(), clazz).putExtra("data", bundle));
    }

    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(getContext(), clazz).putExtra("data", bundle), requestCode);
    }

    @Override
    public void finishActivity() {
        // Needs the fragment to be attached, since it finishes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void goToLoginActivity() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}

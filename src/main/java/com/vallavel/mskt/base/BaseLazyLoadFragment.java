/*
 * Delays data loading until the fragment both has its view and is visible to the user.
 * onCreateView builds the view, creates and attaches the presenter, runs initView, sets isInit,
 * and then checks the visibility hint. setUserVisibleHint checks again, because the hint can
 * arrive before any view exists. In that case isInit is still false and the call is ignored.
 * Example: a hidden pager page gets its view with hint false and nothing loads. Swiping to it
 * calls lazyLoad and sets isLoad, and swiping away calls stopLoad. Loading happens on each visible
 * transition, not only the first.
 */
package com.vallavel.mskt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyLoadFragment<P extends BasePresenter> extends Fragment implements BaseView {
    private View rootView = null;
    /**
     * True only between onCreateView and onDestroyView.
     */
    protected boolean isInit = false;
    /**
     * Set after the first lazyLoad, so stopLoad is never called before any load has started.
     */
    protected boolean isLoad = false;
    public P presenter;

    protected abstract P initPresenter();

    protected abstract View setView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View view);

    /**
     * 开始加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 停止加载数据
     */
    protected abstract void stopLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = setView(inflater, container);
        presenter = initPresenter();
        presenter.attachView(this);
        initView(rootView);
        isInit = true;
        //初始化的时候去加载数据
        isCanLoadData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 判断是否可以加载数据
     */
    protected void isCanLoadData() {
        // The hint can arrive before the view exists, so nothing loads until onCreateView has run.
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags means a recreated view goes through the load check again from
        // scratch.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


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
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startActivity(Class clazz) {

    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {

    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {

    }

    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void goToLoginActivity() {

    }

}

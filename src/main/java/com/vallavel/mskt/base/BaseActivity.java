/*
 * Abstract base for presenter-driven screens. onCreate sets up a translucent, light status bar,
 * registers the activity with AppManager and installs keyboard hiding. It then gets the presenter
 * from the subclass, attaches this view to it, and calls initView last. onDestroy undoes the
 * registration and the attach. Between them the class offers a shared title-bar helper and the
 * BaseView navigation calls, which put any Bundle under the "data" extra.
 */
package com.vallavel.mskt.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vallavel.mskt.R;
import com.vallavel.mskt.utils.AppManager;
import com.vallavel.mskt.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.yinglan.keyboard.HideUtil;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Assigned once in onCreate from initPresenter, and later used directly by attachView and
     * detachView, so initPresenter must not return null.
     */
    public P presenter;

    protected abstract P initPresenter();

    /**
     * Runs after the presenter is attached, so subclasses may use presenter here.
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		//透明状体栏
		StatusBarUtil.setTranslucentStatus(this);
        //使系统状态栏背景变白
        StatusBarUtil.StatusBarLightMode(this);
        // Paired with AppManager.finishActivity in onDestroy.
        AppManager.getInstance().addActivity(this);

        HideUtil.init(this);//隐藏键盘

        // Creating and attaching the presenter before initView lets view setup call into it
        // straight away.
        presenter = initPresenter();
        presenter.attachView(this);
        initView();
    }

    /** provide way to set title
     type == 0  title within back，type == 1 title within left,  type == 2 title within right*/
    public void setTitleWithBack(int title, int type) {
        // The current layout must already contain iv_common_back, tv_common_left and
        // tv_common_right, because each one is looked up and changed directly. Any type other than
        // 0 or 1 falls into the last branch, so type 2 and type 7 both show the back arrow and the
        // right text.
        if (type == 0) {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else if (type == 1) {
            findViewById(R.id.iv_common_back).setVisibility(View.GONE);
            findViewById(R.id.tv_common_left).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.VISIBLE);
        }
        // Every type wires the back arrow to finish(), even type 1, where the arrow is hidden.
        if (findViewById(R.id.iv_common_back) != null) {
            findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The title is taken as a string resource id and resolved through getResources().
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView)findViewById(R.id.tv_common_title)).setText(getResources().getString(title));
        }
    }

    /** provide way to set title
     type == 0  title within back，type == 1 title within left,  type == 2 title within right*/
    public void setTitleWithBack(String title, int type) {
        // Same visibility rules as the int overload, but the title text is used as given.
        if (type == 0) {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        } else if (type == 1) {
            findViewById(R.id.iv_common_back).setVisibility(View.GONE);
            findViewById(R.id.tv_common_left).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_right).setVisibility(View.GONE);
        }  else {
            findViewById(R.id.iv_common_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_common_left).setVisibility(View.GONE);
            findViewById(R.id.tv_common_right).setVisibility(View.VISIBLE);
        }
        if (findViewById(R.id.iv_common_back) != null) {
            findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView)findViewById(R.id.tv_common_title)).setText(title);
        }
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
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    public void startActivity(Class clazz, Bundle bundle) {
        // The bundle is nested under the extra key "data", so the receiving screen reads it with
        // getBundleExtra("data").
        startActivity(new Intent(this, clazz).putExtra("data", bundle));
    }

    @Override
    public void startActivityForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, clazz).putExtra("data", bundle), requestCode);
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with MobclickAgent.onPause below.
        MobclickAgent.onResume(this);//umeng统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//umeng统计
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, then detaches the presenter to match the attachView
        // call made there.
        AppManager.getInstance().finishActivity(this);
        presenter.detachView();
    }

    /**
     * Exposes the activity itself wherever a Context is needed.
     */
    public Context getContext() {
        return this;
    }

}

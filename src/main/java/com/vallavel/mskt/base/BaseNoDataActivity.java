/*
 * Presenter-less twin of BaseActivity. onCreate applies the translucent, light status bar,
 * registers with AppManager, installs keyboard hiding, and then calls the subclass's initView.
 * onDestroy removes the activity from AppManager again. The class also offers the same title-bar
 * helper, with a back arrow that calls finish(), and a short toast for screens that need no
 * BaseView contract.
 */
package com.vallavel.mskt.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vallavel.mskt.R;
import com.vallavel.mskt.utils.AppManager;
import com.vallavel.mskt.utils.StatusBarUtil;
import com.yinglan.keyboard.HideUtil;

public abstract class BaseNoDataActivity extends AppCompatActivity {

    /**
     * Called last in onCreate, after status bar setup and AppManager registration.
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		//透明状体栏
		StatusBarUtil.setTranslucentStatus(this);
        //使系统状态栏背景变白
        StatusBarUtil.StatusBarLightMode(this);
        // Must stay paired with the finishActivity call in onDestroy so AppManager does not keep a
        // destroyed activity.
        AppManager.getInstance().addActivity(this);

        HideUtil.init(this);

        initView();
    }

    /** provide way to set title
     type == 0  title within back，type == 1 title within left,  type == 2 title within right*/
    public void setTitleWithBack(int title, int type) {
        // Needs iv_common_back, tv_common_left and tv_common_right in the current layout, as they
        // are changed without a lookup check. Types 0 and 1 pick their own layout, and every other
        // value, such as 2, shows the back arrow and the right text.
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
        // The back arrow closes this activity in every type, including type 1, where it is hidden.
        if (findViewById(R.id.iv_common_back) != null) {
            findViewById(R.id.iv_common_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // title must be a string resource id, resolved through getResources().
        if (findViewById(R.id.tv_common_title) != null) {
            ((TextView)findViewById(R.id.tv_common_title)).setText(getResources().getString(title));
        }
    }

    /** provide way to set title
     type == 0  title within back，type == 1 title within left,  type == 2 title within right*/
    public void setTitleWithBack(String title, int type) {
        // Same branches as the int overload, with the title text used as given.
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

    public void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry registered in onCreate.
        AppManager.getInstance().finishActivity(this);
    }

    public Context getContext() {
        return this;
    }

}

/*
 * Hosts a four-tab bottom bar and swaps four fragments inside the fl_content container. Each tab's
 * click handler calls setSelect to show that tab's fragment, then resets every tab to its grey
 * look and recolours the chosen one blue. setSelect creates each fragment the first time its tab
 * is chosen and afterwards only hides and shows it, so the four mTab fields keep the fragments,
 * and their state, across tab switches. toVip repeats the third tab's handler for other callers
 * and uses binding, so it must run only after initView has set binding.
 */
package com.vallavel.mskt;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallavel.mskt.base.BaseNoDataActivity;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.fragment.HomeFragment;
import com.vallavel.mskt.fragment.MyFragment;
import com.vallavel.mskt.fragment.SuFragment;
import com.vallavel.mskt.fragment.VipFragment;

public class MainActivity extends BaseNoDataActivity {
    private ActivityMainBinding binding;
    /**
     * Tab fragments for indices 0 to 3. Each stays null until its tab is first selected, and
     * hideFragment skips the null ones.
     */
    Fragment mTab01;
    Fragment mTab02;
    Fragment mTab03;
    Fragment mTab04;

    int position = 0;


    @Override
    protected void initView() {
        // The starting tab comes from the launching intent's "position" extra and defaults to 0
        // when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        setSelect(position);
        setSelect(position);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // In every handler changeUnClicked runs before the chosen tab is recoloured. Swapping
        // those two steps would leave all four tabs grey.
        binding.llMain.setOnClickListener(v -> {
            setSelect(0);
            changeUnClicked();
            binding.ivMain.setImageResource(R.mipmap.icon_main);
            binding.tvMain.setTextColor(Color.parseColor("#0487CD"));
        });
        binding.llSu.setOnClickListener(v -> {
            setSelect(1);
            changeUnClicked();
            binding.ivSu.setImageResource(R.mipmap.icon_su);
            binding.tvSu.setTextColor(Color.parseColor("#0487CD"));
        });
        binding.llVip.setOnClickListener(v -> {
            setSelect(2);
            changeUnClicked();
            binding.ivVip.setImageResource(R.mipmap.icon_vip1);
            binding.tvVip.setTextColor(Color.parseColor("#0487CD"));
        });
        binding.llMy.setOnClickListener(v -> {
            setSelect(3);
            changeUnClicked();
            binding.ivMy.setImageResource(R.mipmap.icon_my);
            binding.tvMy.setTextColor(Color.parseColor("#0487CD"));
        });

    }

    /**
     * Gives the VIP tab the same result as tapping it: all tabs go grey, the third tab turns blue,
     * and fragment index 2 is shown.
     */
    public void toVip() {
        changeUnClicked();
        binding.ivVip.setImageResource(R.mipmap.icon_vip1);
        binding.tvVip.setTextColor(Color.parseColor("#0487CD"));
        setSelect(2);
    }

    private void changeUnClicked() {
        binding.ivMain.setImageResource(R.mipmap.icon_main_un);
        binding.ivSu.setImageResource(R.mipmap.icon_su_un);
        binding.ivVip.setImageResource(R.mipmap.icon_vip_un);
        binding.ivMy.setImageResource(R.mipmap.icon_my_un);
        binding.tvMain.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvSu.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvVip.setTextColor(Color.parseColor("#ADADB0"));
        binding.tvMy.setTextColor(Color.parseColor("#ADADB0"));
    }

    /**
     * Builds one transaction that hides every fragment created so far, then adds or shows the
     * fragment for index i, and commits it. For example, selecting 0 and then 2 first adds
     * HomeFragment, then hides it and adds VipFragment. Selecting 0 again hides both and shows the
     * existing HomeFragment instead of creating a new one. An index outside 0 to 3 matches no
     * case, so the commit only hides.
     */
    private void setSelect(int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //隐藏
        hideFragment(fragmentTransaction);

        //更换界面
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_content, mTab01);
                } else {
                    fragmentTransaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new SuFragment();
                    fragmentTransaction.add(R.id.fl_content, mTab02);
                } else {
                    fragmentTransaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new VipFragment();
                    fragmentTransaction.add(R.id.fl_content, mTab03);
                } else {
                    fragmentTransaction.show(mTab03);
                }
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new MyFragment();
                    fragmentTransaction.add(R.id.fl_content, mTab04);
                } else {
                    fragmentTransaction.show(mTab04);
                }
                break;
        }
        fragmentTransaction.commit();

    }

    /**
     * Hiding every created fragment first means at most one is visible once the matching add or
     * show has run.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mTab01 != null) {
            ft.hide(mTab01);
        }
        if (mTab02 != null) {
            ft.hide(mTab02);
        }
        if (mTab03 != null) {
            ft.hide(mTab03);
        }
        if (mTab04 != null) {
            ft.hide(mTab04);
        }
    }
}

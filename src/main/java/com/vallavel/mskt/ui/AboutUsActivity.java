/*
 * Shows an About screen: inflates its layout, displays the installed app's version name and wires
 * four rows. Back closes the screen. Two rows open WebViewActivity and differ only in a "from"
 * extra of "1" or "2". The rating row opens this package's store page through a market URI, or
 * shows a toast when no app can handle that URI.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vallavel.mskt.base.BaseNoDataActivity;
import com.vallavel.mskt.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseNoDataActivity {

    ActivityAboutUsBinding binding;

    @Override
    protected void initView() {
        binding=ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads versionName for this app's own package; a NameNotFoundException is only logged,
        // which leaves the version text unset.
        PackageManager manager = getContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
            String version = info.versionName;
            binding.tvVersion.setText("版本号 "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.llYin.setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), WebViewActivity.class);
            // This row sends "from" as "1" and the next row sends "2"; the two handlers are
            // otherwise the same.
            intent.putExtra("from","1");
            startActivity(intent);
        });

        binding.llMian.setOnClickListener(v -> {
            Intent intent=new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("from","2");
            startActivity(intent);
        });

        binding.llPing.setOnClickListener(v -> {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
            if (goToMarket.resolveActivity(getPackageManager()) != null) {
                startActivity(goToMarket);
            } else {
                toast("您的系统中没有安装应用市场");
            }

        });

    }
}

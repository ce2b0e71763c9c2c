/*
 * Builds the profile tab. It wires each row to another screen, shows per-user read and study
 * counters from SPUtils, and asks MyPresenter for profile info and favorites on lazy load, on
 * pull-to-refresh and whenever the fragment is shown again. The presenter answers through the
 * MyView callbacks getMyInfo, getFavorites and getVersion, which fill the binding. The version row
 * starts a check. When the server's version name differs from the installed one, an update dialog
 * appears. Its button downloads an APK into app-specific storage and hands the file to the system
 * installer. initView relies on setView having created binding.
 */
package com.vallavel.mskt.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vallavel.mskt.MainActivity;
import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.base.BaseLazyLoadFragment;
import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.bean.VersionBean;
import com.vallavel.mskt.databinding.FragmentMyBinding;
import com.vallavel.mskt.mvp.presenter.MyPresenter;
import com.vallavel.mskt.mvp.retrofit.DownloadListener;
import com.vallavel.mskt.mvp.retrofit.DownloadUtil;
import com.vallavel.mskt.mvp.retrofit.InputParameter;
import com.vallavel.mskt.mvp.retrofit.UrlConfig;
import com.vallavel.mskt.mvp.view.MyView;
import com.vallavel.mskt.ui.AboutUsActivity;
import com.vallavel.mskt.ui.FeedBackActivity;
import com.vallavel.mskt.ui.CollectActivity;
import com.vallavel.mskt.ui.ReadActivity;
import com.vallavel.mskt.ui.SettingActivity;
import com.vallavel.mskt.ui.StudyActivity;
import com.vallavel.mskt.ui.WebViewActivity;
import com.vallavel.mskt.utils.AppUpdateUtils;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyFragment extends BaseLazyLoadFragment<MyPresenter> implements MyView {
    FragmentMyBinding binding;
    String userkey;
    String nick;
    String image;
    String phone;
    String nian;
    BaseDialog dialog;
    BaseDialog updateDialog;
    /**
     * Target path for the downloaded APK, set in initView; downloadApk writes here and installApk
     * receives the resulting file.
     */
    private String desFilePath = "";
    /**
     * These three views belong to the latest update dialog built in getVersion and are reassigned
     * each time one is built, so download callbacks touch whichever dialog was built last.
     */
    private TextView tvContent;
    private ProgressBar progressBar;
    private Button downLoadBtn;

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void initView(View view) {
        // getExternalFilesDir(null) is the app's own external directory, so the fixed file name is
        // overwritten by each new download.
        desFilePath = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/mskt.apk";
        binding.ivSettting.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
        binding.tvKai.setOnClickListener(v -> {
            ((MainActivity) getActivity()).toVip();
        });
        binding.llCustomer.setOnClickListener(v -> {
            // dialog is only assigned by initDialog further down in initView, so it exists by the
            // time a click can arrive.
            if (!dialog.isShowing())
                dialog.show();
        });
        binding.llColl.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), CollectActivity.class));
        });
        binding.llYin.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("from", "1");
            startActivity(intent);
        });
        binding.llMian.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("from", "2");
            startActivity(intent);
        });
        binding.llYi.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FeedBackActivity.class));
        });
        binding.llAbout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AboutUsActivity.class));
        });
        binding.llRead.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ReadActivity.class));
        });
        binding.llStudy.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), StudyActivity.class));
        });
        binding.llBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time rather than taken from the userkey field.
                String ud = (String) SPUtils.getParam(getContext(),
                        "token", "");
                presenter.getVersion(getContext(), ud, "1");
            }
        });
        binding.llShare.setOnClickListener(v -> {
            toast("功能开发中");
        });
        initDialog();
        // Counters are keyed by "imageNum"/"videoNum" plus the token, so each account keeps its
        // own counts; a missing key yields 0. SuFragment increments the imageNum counter when a
        // book is opened.
        userkey = (String) SPUtils.getParam(getContext(), "token", "");
        int imNm = (int) SPUtils.getParam(getContext(), "imageNum" + userkey, 0);
        int viNm = (int) SPUtils.getParam(getContext(), "videoNum" + userkey, 0);
        binding.tvRead.setText(imNm + "");
        binding.tvStudy.setText(viNm + "");
        // Only pull-to-refresh is used here; there is no paging on this screen.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests go out together, but only getMyInfo calls finishRefresh, so the
                // spinner stops on the info reply alone.
                presenter.info(getContext(), userkey);
                presenter.favorites(getContext(), userkey, "1");
            }
        });
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initDialog() {
        dialog = new BaseDialog.Builder(getContext())
                .setContentView(R.layout.text_dialog_layout)
                .setWidth(ScreenUtils.getScreenWidth(getContext()) - 200)
                .setAnimStyle(R.style.DialogBottomAnim)
                .setGravity(Gravity.CENTER)
                .setText(R.id.text, "微信客服账号：wx_support_demo")
                .setText(R.id.sure, "复制")
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // 获取系统剪贴板
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText(null, "support-demo-02");
                        // 把数据集设置（复制）到剪贴板
                        clipboard.setPrimaryClip(clipData);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create();
    }

    @Override
    protected void lazyLoad() {
        // Re-reads the token so the requests use the stored value at load time instead of the one
        // captured in initView.
        userkey = (String) SPUtils.getParam(getContext(), "token", "");
        presenter.info(getContext(), userkey);
        presenter.favorites(getContext(), userkey, "1");
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Counters are redrawn on both hide and show so they reflect visits made on other tabs;
        // network requests are sent only when the fragment becomes visible.
        int imNm = (int) SPUtils.getParam(getContext(), "imageNum" + userkey, 0);
        int viNm = (int) SPUtils.getParam(getContext(), "videoNum" + userkey, 0);
        binding.tvRead.setText(imNm + "");
        binding.tvStudy.setText(viNm + "");
        if (!hidden) {
            presenter.info(getContext(), userkey);
            presenter.favorites(getContext(), userkey, "1");
        }
    }

    @Override
    public void getMyInfo(MyInfoBean infoBean) {
        // Ends a pull-to-refresh started in initView; harmless when no refresh is running.
        binding.refreshLayout.finishRefresh();
        nick = infoBean.data.nick_name;
        image = infoBean.data.image;
        phone = infoBean.data.phone;
        nian = infoBean.data.member_class;
        Glide.with(this).
                load(infoBean.data.image).
                error(R.mipmap.icon_head).
                placeholder(R.mipmap.icon_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivHeadImg);
        binding.tvName.setText(infoBean.data.nick_name);
        binding.tvNian.setText(infoBean.data.phone);
        String date_end = infoBean.data.date_end;

        // An empty or "0" end date skips the whole block, leaving tvTime and tvKai as they were.
        if (!TextUtils.isEmpty(date_end) && !date_end.equals("0")) {
            long timestamp = System.currentTimeMillis();
            long timestampInSeconds = timestamp / 1000;
            // date_end is compared in seconds against the current time divided by 1000. A future
            // end date shows the membership range and hides the join button; a past one shows the
            // member-centre title and the button.
            if (Long.valueOf(date_end) > timestampInSeconds) {
                // Appending "000" turns seconds into the milliseconds Date expects, e.g.
                // "1600000000" becomes 1600000000000.
                long time1 = Long.valueOf(infoBean.data.date_start + "000");
                long time2 = Long.valueOf(infoBean.data.date_end + "000");
                Date date1 = new Date(time1);
                Date date2 = new Date(time2);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate1 = sdf.format(date1);
                String formattedDate2 = sdf.format(date2);
                // The two yyyy-MM-dd strings are joined with "-", giving start-end in one line.
                binding.tvTime.setText(formattedDate1 + "-" + formattedDate2);
                binding.tvKai.setVisibility(View.GONE);
            } else {
                binding.tvTime.setText("VIP会员中心");
                binding.tvKai.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void getFavorites(FavoritesBean bean) {
        // The shown count is the size of the returned list; a null list shows 0.
        if (bean.data.lists != null) {
            binding.tvColl.setText(bean.data.lists.size() + "");
        } else {
            binding.tvColl.setText("0");
        }
    }

    @Override
    public void getVersion(VersionBean bean) {
        // Exact string equality of version names; any difference, even an older server version,
        // opens the update dialog.
        if (AppUpdateUtils.getVersionName(getActivity()).equals(bean.data.version)) {
            toast("已是最新版本");
        } else {
            // Inflated without a parent so the dialog can host it; its views are kept in fields
            // for the download callbacks.
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
            progressBar = view1.findViewById(R.id.progressBar);
            downLoadBtn = view1.findViewById(R.id.btn);
            tvContent = view1.findViewById(R.id.tv_content);
            updateDialog = new BaseDialog.Builder(getContext())
                    .setContentView(view1)
                    .setAnimStyle(R.style.DialogBottomAnim)
                    .setHeight(ScreenUtils.dp2px(getContext(), 300))
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(R.id.btn, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // The button stays disabled while the download runs and is re-enabled
                            // in onFinish or onFailed, so repeated taps cannot start parallel
                            // downloads.
                            downloadApk();
                            downLoadBtn.setEnabled(false);
                        }
                    })
                    .show();
        }
    }

    private void downloadApk() {
        // The URL is the base URL plus a fixed relative path. setCallbackOnUiThread(true) lets the
        // listener touch views directly.
        InputParameter inputParameter = new InputParameter.Builder(UrlConfig.baseUrl, "dist/android_apk/gujia_worker.apk",
                desFilePath).setCallbackOnUiThread(true).build();
        //调用下载接口
        DownloadUtil.getInstance().downloadFile(inputParameter, new DownloadListener() {

            @Override
            public void onProgress(int progress, long currentLength, long totalLength) {

                // The progress value from DownloadUtil is passed straight to the bar.
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish(File file) {
                downLoadBtn.setEnabled(true);
                // The dialog is closed before the installer starts, so it is gone when the user
                // returns.
                updateDialog.dismiss();
                installApk(file);
            }

            @Override
            public void onFailed(String error) {
                downLoadBtn.setEnabled(true);
                toast(error);
            }
        });
    }

    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer run in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(getContext(), "cn.hdlkj.serviceworker.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            //7.0以下
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}

/*
 * Shows and edits the signed-in user's profile (avatar, nickname, phone and grade), using the
 * value stored under "token" as the key for every presenter call. Loading starts in initView with
 * presenter.info, and the reply arrives in getMyInfo, which repaints the views. Each edit ends in
 * presenter.changeInfo, whose success handler shows a toast and calls info again so the screen
 * matches the server. The avatar takes a longer path: gallery pick, onActivityResult, ossUpload,
 * succOssUpload, then changeInfo.
 */
package com.vallavel.mskt.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vallavel.mskt.R;
import com.vallavel.mskt.base.BaseActivity;
import com.vallavel.mskt.base.BaseDialog;
import com.vallavel.mskt.bean.ImageBean;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.databinding.ActivitySetttingBinding;
import com.vallavel.mskt.mvp.presenter.SettingPresenter;
import com.vallavel.mskt.mvp.view.SettingView;
import com.vallavel.mskt.utils.AppManager;
import com.vallavel.mskt.utils.GlideEngine;
import com.vallavel.mskt.utils.SPUtils;
import com.vallavel.mskt.utils.ScreenUtils;
import com.vallavel.mskt.widget.NianSeleDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    String userKey;
    ActivitySetttingBinding binding;
    /**
     * Copies of the last profile loaded by getMyInfo; nick is resent with grade changes, and
     * uploadedImage holds the url from the latest upload for succChangeInfo to draw.
     */
    String nick, image, phone, nian, uploadedImage, imagePath;

    List<String> data;

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivitySetttingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userKey = (String) SPUtils.getParam(getContext(), "token", "");
        // Fetches the profile; the reply lands in getMyInfo.
        presenter.info(getContext(), userKey);
        binding.llImg.setOnClickListener(view -> openCallery());

        // The dialog body is inflated once here, so every nickname dialog reads the same EditText
        // and keeps whatever was typed last.
        View centerView = LayoutInflater.from(this).inflate(R.layout.pd_center_dialog_layout, null);
        EditText text = centerView.findViewById(R.id.et_content);
        binding.llNick.setOnClickListener(view -> new BaseDialog.Builder(this)
                .setContentView(centerView)
                .setWidth(ScreenUtils.getScreenWidth(this) - 80)
                .setAnimStyle(R.style.DialogBottomAnim)//进入退出动画
                .setGravity(Gravity.CENTER)
                .setText(R.id.text, "修改名称")
                .setOnClickListener(R.id.close, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(text.getText().toString())) {
                            // Only the nickname is sent; the other fields are passed as null.
                            presenter.changeInfo(getContext(), userKey, text.getText().toString(), null, null, null);
                        } else {
                            Toast.makeText(getContext(), "请输入名称", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .show());


        // Nine grade labels, first to ninth grade, offered by the grade picker.
        data = new ArrayList<>();
        data.add("一年级");
        data.add("二年级");
        data.add("三年级");
        data.add("四年级");
        data.add("五年级");
        data.add("六年级");
        data.add("七年级");
        data.add("八年级");
        data.add("九年级");
        binding.llNian.setOnClickListener(view -> new NianSeleDialog(getContext(), data).init().setOnNianSeleListener(new NianSeleDialog.OnNianSeleListener() {
            @Override
            public void onNianSele(String nian) {
                binding.tvNian.setText(nian);
                SettingActivity.this.nian = nian;
                // Resends the nick from the last getMyInfo, with empty strings for the two middle
                // fields; the label is updated before the server answers.
                presenter.changeInfo(getContext(), userKey, nick, "", "", SettingActivity.this.nian);
            }
        }));

        binding.llPhone.setOnClickListener(view -> {
        });
        // Logging out clears the stored token first, closes the open activities through
        // AppManager, then opens the password login screen.
        binding.tvExit.setOnClickListener(view -> {
            SPUtils.setParam(getContext(), "token", "");
            AppManager.getInstance().finishAllActivity();
            startActivity(new Intent(getContext(), LoginPwdActivity.class));
        });
        binding.ivBack.setOnClickListener(view -> finishActivity());
    }


    /**
     * Opens a single-image picker with camera and compression on and cropping off; the pick comes
     * back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void openCallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//获取图片的类型 图片or视频
                .maxSelectNum(1) //设置选择图片的数量
                .minSelectNum(1)//最少选择图片的数量
                .imageSpanCount(3) //设置每行显示的数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isPreviewImage(true)//图片预览
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)// 图片选择放大效果
                .isEnableCrop(false)  //设置是否裁剪
                .isCompress(true)// 是否压缩
                .circleDimmedLayer(false)//是否圆圈显示
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //返回选择的回调
            ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // The upload path is chosen in priority order: compressed file, then cropped file,
                // then the original.
                if (media.isCompressed()) {
                    imagePath = media.getCompressPath();// 压缩后的地址
                } else if (media.isCut()) {
                    imagePath = media.getCutPath();//裁剪后的地址
                } else {
                    imagePath = media.getPath();  //原始图片的地址
                }
                presenter.ossUpload(getContext(), userKey, imagePath);
            } else {
                // A null or empty selection shows a failure toast and uploads nothing.
                Toast.makeText(this, "选择图片失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void succOssUpload(ImageBean data) {
        // Keeps the url so succChangeInfo can draw the new avatar without waiting for the
        // refreshed profile, and sends it as the fourth changeInfo argument.
        uploadedImage = data.data.url;
        presenter.changeInfo(getContext(), userKey, null, data.data.url, null, null);
    }

    @Override
    public void succChangeInfo() {
        // Runs after every successful change, including nickname and grade edits, where
        // uploadedImage is the last uploaded url or null; the info call below repaints the avatar
        // from the server either way.
        Glide.with(this).load(uploadedImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivImg);
        toast("修改成功");
        presenter.info(getContext(), userKey);
    }

    @Override
    public void getMyInfo(MyInfoBean data) {
        // Stored in fields so later edits, such as the grade change, can resend the current nick.
        nick = data.data.nick_name;
        image = data.data.image;
        phone = data.data.phone;
        nian = data.data.grade;
        binding.tvNick.setText(nick);
        binding.tvPhone.setText(phone);
        binding.tvNian.setText(nian);
        Glide.with(this).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivImg);
    }
}

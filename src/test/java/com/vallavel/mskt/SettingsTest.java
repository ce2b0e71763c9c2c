/*
 * Drives SettingActivity for a signed-in account and checks each change against the profile the
 * server returns through info. The nickname goes through the rename dialog and the grade through
 * the wheel. The avatar goes through a picker result passed straight to onActivityResult, whose
 * file is uploaded. The test ends with log-out. MyTest also uses info.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallavel.mskt.bean.MyInfoBean;
import com.vallavel.mskt.databinding.ActivitySetttingBinding;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.ui.LoginPwdActivity;
import com.vallavel.mskt.ui.SettingActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    // the user's profile as the server keeps it
    static MyInfoBean.MyInfoData info(String token) throws IOException {
        // Posts account/info with the token as userkey outside the app and returns the data part
        // parsed into MyInfoBean, so assertions can compare the screen with what the server holds.
        return MGson.newGson().fromJson(post("account/info", "userkey", token), MyInfoBean.class).data;
    }

    /**
     * Works on the latest dialog, so the caller must have just opened the nickname dialog. It
     * fills et_content and confirms.
     */
    static void rename(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        click(dialog.findViewById(R.id.sure));
    }

    @Test
    public void settings() throws Exception {
        String token = signIn();
        SettingActivity activity = start(SettingActivity.class);
        ActivitySetttingBinding b = field(activity, "binding");
        waitForText(b.tvPhone, DEMO_PHONE);
        assertEquals(info(token).nick_name, b.tvNick.getText().toString());

        // nickname: empty is refused, then the same dialog view again with a name
        click(b.llNick);
        // An empty name is refused on the device with a toast, and the row must be tapped again to
        // reopen the dialog.
        rename("");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        click(b.llNick);
        rename("小明同学");
        waitForToast("修改成功");
        waitForText(b.tvNick, "小明同学");
        assertEquals("小明同学", info(token).nick_name);

        // grade on the wheel
        ShadowToast.reset();
        // Toasts were reset just before this, so waitForToast below can only match a toast from
        // the grade change, not the rename's.
        click(b.llNian);
        pickOnWheel(1);
        assertEquals("二年级", b.tvNian.getText().toString());
        waitForToast("修改成功");
        assertEquals("二年级", info(token).grade);

        // avatar: the picker's result is uploaded and becomes the profile's image
        File picture = new File(activity.getCacheDir(), "avatar.png");
        // A few bytes beginning with the PNG signature are enough for a file the upload can send.
        // The result intent comes from PictureSelector.putIntentResult, so the picker screen
        // itself is never shown.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // The reset makes the following wait match only a toast from the avatar change.
        ShadowToast.reset();
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        waitForToast("修改成功");
        // uploadedImage holds the URL the upload returned. Its path has the uploads/images/ shape
        // that AppApi.upload builds for the images type, and it must equal the profile's image
        // afterwards, showing that the change was saved.
        String image = field(activity, "uploadedImage");
        assertTrue(image.contains("uploads/images/"));
        assertEquals(image, info(token).image);

        // log-out
        click(b.tvExit);
        // Log-out must empty the stored token read by AccountTest.token, start LoginPwdActivity
        // and finish the settings screen.
        assertEquals("", AccountTest.token());
        Intent login = nextStarted(activity);
        assertEquals(LoginPwdActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

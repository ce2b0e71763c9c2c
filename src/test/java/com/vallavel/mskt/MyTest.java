/*
 * Exercises the My tab with a signed-in account. Two favourites are added and the count is read
 * back through the API, and read and study counters are stored in SPUtils under keys ending in the
 * token. The test then checks the header and counters, the customer-service copy, the share toast,
 * and which screen and "from" extra each row starts. updateCheck drives the version dialog through
 * a failing download, a succeeding one, and a check that finds nothing newer. openMy is shared
 * with PagesTest.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import com.vallavel.mskt.bean.FavoritesBean;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.databinding.FragmentMyBinding;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.ui.AboutUsActivity;
import com.vallavel.mskt.ui.CollectActivity;
import com.vallavel.mskt.ui.ReadActivity;
import com.vallavel.mskt.ui.SettingActivity;
import com.vallavel.mskt.ui.StudyActivity;
import com.vallavel.mskt.ui.WebViewActivity;
import com.vallavel.mskt.utils.SPUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyTest extends AppTestBase {

    /**
     * Needs a started MainActivity. It taps the My tab and reads the "binding" field of whatever
     * fragment HomeTest.shown returns, so that fragment must be the My tab's.
     */
    static FragmentMyBinding openMy(MainActivity main) {
        click(((ActivityMainBinding) field(main, "binding")).llMy);
        return field(HomeTest.shown(main), "binding");
    }

    /**
     * getStringExtra gives null for a key that is absent, so passing null for from asserts that
     * the intent carries no "from" extra at all.
     */
    static void assertOpens(MainActivity main, android.view.View entry, Class<?> screen, String from) {
        click(entry);
        Intent intent = nextStarted(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(from, intent.getStringExtra("from"));
    }

    @Test
    public void my() throws Exception {
        String token = signIn();
        Context app = RuntimeEnvironment.getApplication();
        // AppApi.addFavorites returns the existing entry when a user repeats a course, so each
        // course counts once. The count is read back rather than assumed to be 2 because the
        // account may already hold other favourites.
        for (String course : new String[]{"1011", "1021"}) {
            post("account/add_favorites", "userkey", token, "type", "1", "course_id", course);
        }
        int favourites = MGson.newGson().fromJson(post("account/favorites", "userkey", token, "type", "1"),
                FavoritesBean.class).data.lists.size();
        // The read and study counters live in SPUtils under "imageNum" and "videoNum" plus the
        // token. They are stored before MainActivity starts so the tab can show 3 and 5 on its
        // first load.
        SPUtils.setParam(app, "imageNum" + token, 3);
        SPUtils.setParam(app, "videoNum" + token, 5);
        MainActivity main = start(MainActivity.class);
        FragmentMyBinding b = openMy(main);

        // The phone is awaited first because the profile loads asynchronously. The nickname is
        // then compared with what account/info returns for the same token, not with a fixed name.
        waitForText(b.tvNian, DEMO_PHONE);
        assertEquals(SettingsTest.info(token).nick_name, b.tvName.getText().toString());
        waitForText(b.tvColl, String.valueOf(favourites));
        assertTrue(favourites >= 2);
        // These two are checked without waiting because their values were stored before the
        // activity started.
        assertEquals("3", b.tvRead.getText().toString());
        assertEquals("5", b.tvStudy.getText().toString());

        // customer service: "复制" puts the account on the clipboard
        click(b.llCustomer);
        // getLatestDialog returns the most recent dialog Robolectric recorded, here the one the
        // customer-service row opened. Confirming it must close it and leave the account text on
        // the clipboard, which Robolectric keeps in memory.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.sure));
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support-demo-02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The share row shows a toast and starts nothing.
        click(b.llShare);
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());

        // The two web-view rows differ only in the extra, "1" and "2", which WebViewActivity turns
        // into the privacy and disclaimer pages, as PagesTest checks.
        assertOpens(main, b.ivSettting, SettingActivity.class, null);
        assertOpens(main, b.llColl, CollectActivity.class, null);
        assertOpens(main, b.llRead, ReadActivity.class, null);
        assertOpens(main, b.llStudy, StudyActivity.class, null);
        assertOpens(main, b.llAbout, AboutUsActivity.class, null);
        assertOpens(main, b.llYin, WebViewActivity.class, "1");
        assertOpens(main, b.llMian, WebViewActivity.class, "2");
    }

    @Test
    public void updateCheck() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        FragmentMyBinding b = openMy(main);

        // the installed 1.0.1 is older than the server's 1.0.2: download and install
        click(b.llBan);
        // The dialog appears only after the version reply arrives, so the wait is for a dialog
        // that already contains R.id.btn, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        ProgressBar progress = update.findViewById(R.id.progressBar);
        // where the APK goes cannot be written: told so, and the button can be tapped again
        File dest = new File(main.getExternalFilesDir(null), "mskt.apk");
        assertTrue(dest.mkdirs());
        click(update.findViewById(R.id.btn));
        waitForToast("下载失败");
        assertTrue(update.findViewById(R.id.btn).isEnabled());
        assertTrue(dest.delete());
        click(update.findViewById(R.id.btn));
        // A progress of 100 marks the download as finished. The install request is then the next
        // activity started.
        waitFor(() -> progress.getProgress() == 100);
        Intent install = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through a content URI from the app's FileProvider. Its last path
        // segment names the file under getExternalFilesDir, and a non-zero length shows that bytes
        // were written.
        assertEquals("content", install.getData().getScheme());
        assertEquals("cn.hdlkj.serviceworker.fileprovider", install.getData().getAuthority());
        File apk = new File(main.getExternalFilesDir(null), install.getData().getLastPathSegment());
        assertTrue(apk.length() > 0);

        // the same version as the server's
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.0.2";
        // With the installed versionName just raised through Robolectric's package shadow to match
        // the server, the same row now gives the up-to-date toast instead of the dialog.
        click(b.llBan);
        waitForToast("已是最新版本");
    }
}

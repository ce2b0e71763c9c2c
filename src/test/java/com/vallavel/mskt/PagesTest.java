/*
 * Starts the secondary screens directly: WebViewActivity for each "from" value, the About page's
 * version, market and statement rows, and the feedback form reached from the My tab. The feedback
 * form is submitted empty and then filled.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallavel.mskt.databinding.ActivityAboutUsBinding;
import com.vallavel.mskt.databinding.ActivityFeedbackBinding;
import com.vallavel.mskt.databinding.ActivityWebviewBinding;
import com.vallavel.mskt.ui.AboutUsActivity;
import com.vallavel.mskt.ui.FeedBackActivity;
import com.vallavel.mskt.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PagesTest extends AppTestBase {

    @Test
    public void documents() {
        // Each row holds the "from" extra, the expected title and the expected URL. The URL is
        // read from Robolectric's WebView shadow, which records what loadUrl was given.
        String[][] pages = {
                {"1", "隐私声明", "http://docs.example/ysxy.html"},
                {"2", "免责声明", "http://docs.example/mzxy.html"},
                {"3", "用户协议", "http://docs.example/yhxy.html"}};
        for (String[] page : pages) {
            WebViewActivity activity = start(WebViewActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("from", page[0]));
            ActivityWebviewBinding b = field(activity, "binding");
            assertEquals(page[1], b.tvTitle.getText().toString());
            assertEquals(page[2], shadowOf(b.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void about() {
        AboutUsActivity activity = start(AboutUsActivity.class);
        ActivityAboutUsBinding b = field(activity, "binding");
        // The version text carries the installed versionName 1.0.1, the same value MyTest's update
        // check starts from.
        assertEquals("版本号 1.0.1", b.tvVersion.getText().toString());
        click(b.llPing);
        // Robolectric's package manager resolves no market app by default, so the rate row is
        // expected to end in this toast.
        assertEquals("您的系统中没有安装应用市场", ShadowToast.getTextOfLatestToast());
        click(b.llYin);
        // Only the extra is checked for the privacy row; the disclaimer row below checks the
        // target class as well.
        assertEquals("1", nextStarted(activity).getStringExtra("from"));
        click(b.llMian);
        Intent intent = nextStarted(activity);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("from"));
    }

    @Test
    public void feedback() throws Exception {
        signIn();
        // the My tab's 意见反馈 row opens the screen
        MainActivity main = start(MainActivity.class);
        click(MyTest.openMy(main).llYi);
        Intent intent = nextStarted(main);
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity activity = start(FeedBackActivity.class, intent);
        ActivityFeedbackBinding b = field(activity, "binding");
        // empty: nothing is sent (the server would refuse it with a toast), the screen stays
        click(b.tvCommit);
        // The tap on an empty form must leave the activity running.
        assertFalse(activity.isFinishing());
        b.etContent.setText("希望增加更多绘本");
        click(b.tvCommit);
        waitForToast("提交成功");
        // Exactly one toast in the whole test shows that the empty tap toasted nothing, neither a
        // local warning nor a server refusal.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(activity.isFinishing());
    }
}

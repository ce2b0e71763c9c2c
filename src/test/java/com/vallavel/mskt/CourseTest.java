/*
 * Tests the course player for a signed-in non-member against the StubServer's book 101: the course
 * list, playback, the favourite toggle and the tabs, the free preview limit, and locked courses
 * that lead to the VIP tab. It also checks that opened courses appear once each in recent study,
 * and that favourites added at the server open the player. Robolectric's main-looper clock drives
 * the player's timing.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.mskt.databinding.ActivityCoursePlayBinding;
import com.vallavel.mskt.databinding.ActivityLatelyBinding;
import com.vallavel.mskt.databinding.FragmentHomeBinding;
import com.vallavel.mskt.fragment.VipFragment;
import com.vallavel.mskt.ui.CollectActivity;
import com.vallavel.mskt.ui.CoursePlayActivity;
import com.vallavel.mskt.ui.StudyActivity;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CourseTest extends AppTestBase {

    // book 101 for a non-member, its courses listed
    static ActivityController<CoursePlayActivity> playBook101() {
        // Both extras are strings, and isVip "0" opens the screen as for a non-member.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("id", "101").putExtra("isVip", "0");
        ActivityController<CoursePlayActivity> controller = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        // setup() runs create, start and resume. The wait then lets the course list arrive,
        // needing at least 3 rows as waitForItems counts them.
        waitForItems(((ActivityCoursePlayBinding) field(controller.get(), "binding")).idRecycler, 3);
        // The controller is returned rather than the activity, so a test can drive the lifecycle
        // further, as nonMemberStopped does with pause and resume.
        return controller;
    }

    static void tap(RecyclerView list, int position) {
        // A row's holder exists only once the list has laid it out, so the wait comes before
        // clicking its item view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void courseListFavouriteTabs() throws Exception {
        signIn();
        ActivityCoursePlayBinding b = field(playBook101().get(), "binding");
        assertEquals(3, b.idRecycler.getAdapter().getItemCount());
        assertEquals("第1课 正数和负数", b.tvTitle.getText().toString());
        assertTrue(Integer.parseInt(b.tvNum.getText().toString()) > 120);

        // the first course plays
        waitFor(() -> b.idRecycler.findViewHolderForAdapterPosition(0) != null);
        View playing = b.idRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play);
        assertEquals(View.VISIBLE, playing.getVisibility());
        // A selected start button is what these tests read as the player playing.
        assertTrue(b.videoPlayer.getStartButton().isSelected());
        // The player's time label follows Robolectric's clock, so 5 seconds of idle time show as
        // 00:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:05", ((TextView) b.videoPlayer.findViewById(R.id.current)).getText().toString());

        // favourite on, then off
        assertEquals("收藏", b.tvCol.getText().toString());
        click(b.llCol);
        // Favourite changes go to the server, so each click waits for its toast before the label
        // is checked.
        waitForToast("收藏成功");
        assertEquals("取消收藏", b.tvCol.getText().toString());
        click(b.llCol);
        waitForToast("取消收藏成功");
        assertEquals("收藏", b.tvCol.getText().toString());

        // the summary tab and back to the course list
        click(b.llGai);
        // Switching tabs is local, so the views change right after the click with no wait.
        assertEquals(View.VISIBLE, b.llGaiBottom.getVisibility());
        assertEquals(View.GONE, b.llKeBottom.getVisibility());
        assertFalse(b.tvDesc.getText().toString().isEmpty());
        click(b.llKe);
        assertEquals(View.VISIBLE, b.llKeBottom.getVisibility());
        assertEquals(View.GONE, b.llGaiBottom.getVisibility());
    }

    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void nonMemberStopped() throws Exception {
        signIn();
        ActivityController<CoursePlayActivity> controller = playBook101();
        CoursePlayActivity activity = controller.get();
        ActivityCoursePlayBinding b = field(activity, "binding");

        // the free preview ends after 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertFalse(b.videoPlayer.getStartButton().isSelected());
        // The SeekBar exposed by VideoPlayView.getBar is disabled once the preview stops.
        assertFalse(b.videoPlayer.getBar().isEnabled());
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals("前往开通会员？", dialogText(limit));
        // left and come back to: still stopped, not played again from the start
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(b.videoPlayer.getStartButton().isSelected());
        assertTrue(limit.isShowing());
        click(limit.findViewById(R.id.close));
        assertFalse(limit.isShowing());

        // a locked course is not played; "sure" leads to the VIP tab
        tap(b.idRecycler, 1);
        Dialog locked = ShadowDialog.getLatestDialog();
        // assertNotSame shows that the tap opened a new dialog rather than leaving the preview one
        // up.
        assertNotSame(limit, locked);
        assertTrue(locked.isShowing());
        assertEquals("前往开通会员？", dialogText(locked));
        // The title is unchanged, so playback did not switch to the locked course.
        assertEquals("第1课 正数和负数", b.tvTitle.getText().toString());
        click(locked.findViewById(R.id.sure));
        assertFalse(locked.isShowing());
        Intent vip = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), vip.getComponent().getClassName());
        // getIntExtra's default is 0, so 2 passes only if the extra is set. Starting MainActivity
        // with this intent then shows VipFragment.
        assertEquals(2, vip.getIntExtra("position", 0));
        assertTrue(HomeTest.shown(start(MainActivity.class, vip)) instanceof VipFragment);
    }

    @Test
    public void recentStudy() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        // HomeTest.shown gives the visible tab, here the home fragment, whose binding holds the
        // course grid.
        FragmentHomeBinding home = field(HomeTest.shown(main), "binding");
        waitForItems(home.idRecycler, 3);
        tap(home.idRecycler, 0);
        // Each nextStarted pops the started intent, so the next call waits for the next course to
        // start.
        String first = nextStarted(main).getStringExtra("id");
        tap(home.idRecycler, 1);
        nextStarted(main);
        // a course opened again is not listed twice
        tap(home.idRecycler, 0);
        nextStarted(main);

        StudyActivity study = start(StudyActivity.class);
        ActivityLatelyBinding b = field(study, "binding");
        // Opening courses 0, 1 and then 0 again gives two rows, and row 1 is the first course
        // opened.
        assertEquals(2, b.idRecycler.getAdapter().getItemCount());
        tap(b.idRecycler, 1);
        Intent course = nextStarted(study);
        assertEquals(CoursePlayActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(first, course.getStringExtra("id"));
        assertEquals("0", course.getStringExtra("isVip"));
    }

    @Test
    public void favourites() throws Exception {
        String token = signIn();
        // Two favourites are added straight at the server with the signed-in token, type "1" and
        // course ids 1041 and 1051, and each response is closed unread.
        for (String course : new String[] {"1041", "1051"}) {
            new OkHttpClient().newCall(new Request.Builder().url(url("account/add_favorites"))
                    .post(new FormBody.Builder().add("userkey", token).add("type", "1").add("course_id", course).build())
                    .build()).execute().close();
        }
        CollectActivity collect = start(CollectActivity.class);
        ActivityLatelyBinding b = field(collect, "binding");
        waitForItems(b.idRecycler, 2);
        tap(b.idRecycler, 0);
        Intent course = nextStarted(collect);
        assertEquals(CoursePlayActivity.class.getName(), course.getComponent().getClassName());
        // The player is opened with id "105", which is not either of the course ids posted.
        assertEquals("105", course.getStringExtra("id"));
        assertEquals("0", course.getStringExtra("isVip"));
    }
}

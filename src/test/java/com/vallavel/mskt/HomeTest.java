/*
 * Tests MainActivity's tabs and the home fragment for a signed-in user against the StubServer. It
 * covers banner ads, grade category pages, the grade and level wheels, pull-to-refresh, opening a
 * course, and what happens with more grades than icons. Screen parts are reached through private
 * bindings and through the children of the banner and category ViewPagers.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.mskt.bean.ListsBean;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.databinding.FragmentHomeBinding;
import com.vallavel.mskt.fragment.HomeFragment;
import com.vallavel.mskt.fragment.MyFragment;
import com.vallavel.mskt.fragment.SuFragment;
import com.vallavel.mskt.fragment.VipFragment;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.ui.CoursePlayActivity;
import com.vallavel.mskt.utils.SPUtils;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    /**
     * The visible tab is the first fragment that is not hidden, since MainActivity keeps the other
     * tabs added but hidden. get() throws if every fragment is hidden.
     */
    static Fragment shown(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        return fragments.stream().filter(f -> !f.isHidden()).findFirst().get();
    }

    @Test
    public void mainTabs() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        ActivityMainBinding b = field(main, "binding");
        assertTrue(shown(main) instanceof HomeFragment);
        click(b.llSu);
        assertTrue(shown(main) instanceof SuFragment);
        click(b.llVip);
        assertTrue(shown(main) instanceof VipFragment);
        click(b.llMy);
        assertTrue(shown(main) instanceof MyFragment);
        click(b.llMain);
        assertTrue(shown(main) instanceof HomeFragment);
        // After all four tabs have been visited, the manager still holds four fragments, so going
        // back to a tab reuses it instead of adding another.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void home() throws Exception {
        String token = signIn();
        MainActivity main = start(MainActivity.class);
        FragmentHomeBinding b = field(shown(main), "binding");

        // ads, a tap on a linked one opens its link
        ViewPager ads = (ViewPager) b.convenientBanner.getChildAt(0);
        // The first child of ConvenientBanner is the ViewPager of ad pages. Clicking needs 3 ads
        // and at least one page laid out.
        waitFor(() -> ads.getAdapter() != null && ads.getAdapter().getCount() == 3 && ads.getChildCount() > 0);
        click(ads.getChildAt(0));
        Intent link = nextStarted(main);
        // A linked ad opens its URL with ACTION_VIEW rather than opening a screen of the app.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("http"));

        // the junior grades as category pages, the first grade's courses in the grid
        waitForItems(b.idRecycler, 3);
        ViewPager classes = (ViewPager) b.classCb.getChildAt(0);
        waitFor(() -> classes.getChildCount() > 0);
        // The category pager's first page is a RecyclerView of grades. Tapping grade 1 reloads the
        // grid, which then holds 2 courses.
        RecyclerView grades = (RecyclerView) classes.getChildAt(0);
        assertEquals(3, grades.getAdapter().getItemCount());
        click(grades.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 2);

        // grade filter: the attribute's values on the wheel
        waitForText(b.tvNian, "七年级");
        click(b.llNian);
        // Position 2 on the wheel is 九年级, shown right after "sure", and the reloaded grid again
        // holds 2 courses.
        pickOnWheel(2);
        assertEquals("九年级", b.tvNian.getText().toString());
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 2);

        // senior grades, then a pull reloads them and picks the first again
        click(b.llJi);
        // Level position 1 is 高中. The category page is fetched again from the pager, rather than
        // reusing the earlier reference, and waited on until it lists 3 senior grades.
        pickOnWheel(1);
        assertEquals("高中", b.tvJi.getText().toString());
        waitFor(() -> ((RecyclerView) classes.getChildAt(0)).getAdapter().getItemCount() == 3);
        RecyclerView senior = (RecyclerView) classes.getChildAt(0);
        waitFor(() -> senior.findViewHolderForAdapterPosition(1) != null);
        click(senior.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 1);
        // pull moves a finger 600 px down over ten steps and idles the looper, and the grid then
        // holds 2 courses again.
        pull(b.refreshLayout, 600);
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 2);

        // a course opens the player, for a non-member, and goes to recent study
        waitFor(() -> b.idRecycler.findViewHolderForAdapterPosition(0) != null);
        click(b.idRecycler.findViewHolderForAdapterPosition(0).itemView);
        Intent course = nextStarted(main);
        assertEquals(CoursePlayActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("0", course.getStringExtra("isVip"));
        // Opening a course stores recent study under a key made of "video" and the token.
        assertFalse(((String) SPUtils.getParam(RuntimeEnvironment.getApplication(), "video" + token, "")).isEmpty());

        // more grades than icons: the icons repeat
        ListsBean grades12 = MGson.newGson().fromJson("{\"data\":[" + String.join(",",
                Collections.nCopies(12, "{\"id\":\"16\",\"name\":\"七年级\"}")) + "]}", ListsBean.class);
        ListsBean.ListsData twelfth = grades12.data.get(11);
        ((HomeFragment) shown(main)).succGetLists(grades12);
        // twelfth was taken out before succGetLists ran, so succGetLists sets thumb on the beans
        // it is given. Index 11 still getting fen1 means the icon assignment wraps around.
        assertEquals(R.mipmap.fen1, twelfth.thumb);
    }
}

/*
 * Drives the picture-book side with a signed-in account. The reading tab loads a grade's books in
 * pages of 20, loads more on a pull at the end, and switches grade on the wheel. Opening books
 * starts BookDetailsActivity and fills the recent-reading list. The reader switches chapters from
 * its drawer and opens an image viewer from a page. Lists fill after network replies, so counts
 * are awaited with waitFor instead of read at once.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.vallavel.mskt.databinding.ActivityBookDetailsBinding;
import com.vallavel.mskt.databinding.ActivityLatelyBinding;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.databinding.FragmentSuBinding;
import com.vallavel.mskt.ui.BookDetailsActivity;
import com.vallavel.mskt.ui.ReadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ReadingTest extends AppTestBase {

    @Test
    public void readingTab() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        ActivityMainBinding mb = field(main, "binding");
        click(mb.llSu);
        FragmentSuBinding b = field(HomeTest.shown(main), "binding");

        // the first junior grade's picture books, 20 a page; a pull up at the end loads the rest
        waitForItems(b.idRecycler, 20);
        assertEquals("七年级", b.tvNian.getText().toString());
        b.idRecycler.scrollToPosition(19);
        waitFor(() -> !b.idRecycler.canScrollVertically(1));
        pull(b.refreshLayout, -600);
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 24);

        // another grade on the wheel
        click(b.llNian);
        // Index 1 on the wheel is the second grade, eighth grade, whose list holds two books.
        pickOnWheel(1);
        assertEquals("八年级", b.tvNian.getText().toString());
        waitFor(() -> b.idRecycler.getAdapter().getItemCount() == 2);

        // opening two books puts them in recent reading, newest first, and opens the reader
        for (int position : new int[]{0, 1}) {
            waitFor(() -> b.idRecycler.findViewHolderForAdapterPosition(position) != null);
            click(b.idRecycler.findViewHolderForAdapterPosition(position).itemView);
            Intent reader = nextStarted(main);
            assertEquals(BookDetailsActivity.class.getName(), reader.getComponent().getClassName());
        }
        // The recent list is newest first, so position 0 is the book opened last, which the test
        // expects to be id 332.
        ReadActivity recent = start(ReadActivity.class);
        ActivityLatelyBinding rb = field(recent, "binding");
        assertEquals("最近阅读", rb.tvTitle.getText().toString());
        waitForItems(rb.idRecycler, 2);
        waitFor(() -> rb.idRecycler.findViewHolderForAdapterPosition(0) != null);
        click(rb.idRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("332", nextStarted(recent).getStringExtra("id"));
    }

    @Test
    public void bookReader() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("id", "301");
        BookDetailsActivity reader = start(BookDetailsActivity.class, intent);
        ActivityBookDetailsBinding b = field(reader, "binding");
        // the first chapter's pages
        waitFor(() -> b.vp.getAdapter().getCount() == 3);

        // the catalogue drawer lists the chapters; a tap switches to that chapter's pages
        click(b.ivMu);
        // The first chapter of book 301 has three pages. The latest dialog after tapping the
        // catalogue icon is the chapter drawer.
        Dialog drawer = ShadowDialog.getLatestDialog();
        RecyclerView chapters = drawer.findViewById(R.id.id_recycler);
        waitFor(() -> chapters.findViewHolderForAdapterPosition(1) != null);
        // Two chapters are listed. Tapping the second must dismiss the drawer and reload the pager
        // with two pages. getChildCount > 0 waits until page views are attached before one is
        // clicked.
        assertEquals(2, chapters.getAdapter().getItemCount());
        click(chapters.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(!drawer.isShowing());
        waitFor(() -> b.vp.getAdapter().getCount() == 2 && b.vp.getChildCount() > 0);

        // the second page opens the image viewer on its own image
        click(b.vp.getChildAt(1).findViewById(R.id.iv_img));
        // The viewer must be a new dialog, not the drawer. The ImageViewerPopupView sits as the
        // first child of its content view, and its private position field is read through field.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotSame(drawer, viewer);
        assertTrue(viewer.isShowing());
        ViewGroup content = viewer.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageViewerPopupView);
        assertEquals(0, (int) field(content.getChildAt(0), "position"));
    }
}

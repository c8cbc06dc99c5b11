/*
 * Drives the my-posts screen wdfb_Activity over its three tabs against seeded data and checks the
 * rows of each tab, deleting selected posts, and the edit screen fybj_Activity opened from a row.
 * Rows are compared as "name|state" strings from rows(posts, tab). Going by the tests, tab 0 holds
 * a published listing, tab 1 listings in review or rejected, and tab 2 a draft. The state text is
 * empty for the published listing and for the draft. Deleting and editing go through the backend,
 * so the tests reopen the screen with myPosts to see what was saved.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.ListingsHarness;
import com.elvora.xionganju.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My posts by review state, deleting from them, and editing a listing from them (fybj_Activity). */
public class MyPostsTest extends ListingsHarness {

    /**
     * Each tab's page has its own recycler under the same id myrecycle1, so the page is looked up
     * first.
     */
    private static RecyclerView list(wdfb_Activity posts, int tab) {
        return page(posts, tab).getView().findViewById(R.id.myrecycle1);
    }

    private static fybj_Activity edit(wdfb_Activity posts, int tab, String name) throws Exception {
        tapRow(list(posts, tab), name);
        fybj_Activity edit = (fybj_Activity) openNext(posts);
        // The wait ends only when ed1 holds the row's name, which means the listing has been
        // loaded into the form before the test touches it; contentEquals compares directly with
        // the CharSequence from getText.
        await(() -> name.contentEquals(((TextView) edit.findViewById(R.id.ed1)).getText()));
        return edit;
    }

    @Test
    public void postsAreListedByState() {
        wdfb_Activity posts = myPosts(0);
        // rows gives null for a tab whose list has not loaded yet, so both tabs are awaited before
        // they are compared.
        await(() -> rows(posts, 1) != null && rows(posts, 2) != null);
        assertEquals(List.of("容和苑 一室一厅 拎包入住|"), rows(posts, 0));
        // Both rows are in tab 1 and in this order: the rejected one shows 未通过, the one in review
        // shows 审核中.
        assertEquals(List.of("容和苑 三室两厅 带车位|未通过", "安新县十字街口门面房|审核中"), rows(posts, 1));
        assertEquals(List.of("雄县二层小院|"), rows(posts, 2));
    }

    /** Pages that the system recreates keep their type, and the title bar's edit action reaches them. */
    @Test
    public void aRecreatedScreenKeepsItsPages() {
        login("1");
        // recreate() destroys and rebuilds the activity, as the system would after a configuration
        // change, and get() returns the new instance, so the pages checked here are the restored
        // ones.
        wdfb_Activity posts = Robolectric.buildActivity(wdfb_Activity.class).setup().recreate().get();
        await(() -> rows(posts, 2) != null);
        assertEquals(List.of("雄县二层小院|"), rows(posts, 2));
        // Child 2 of the title bar is the action that turns on edit mode; on the restored screen
        // it still reaches page 2 and shows its line2.
        click(((ViewGroup) posts.findViewById(R.id.titlebar)).getChildAt(2));
        assertEquals(View.VISIBLE, page(posts, 2).getView().findViewById(R.id.line2).getVisibility());
    }

    @Test
    public void deletingSelectedPostsRemovesThem() {
        wdfb_Activity posts = myPosts(1);
        View page = page(posts, 1).getView();
        // Deleting with nothing selected stops at this toast.
        click(page.findViewById(R.id.dell));
        assertEquals("请选择房源信息", ShadowToast.getTextOfLatestToast());

        // A tap selects a row only after edit mode is on.
        click(((ViewGroup) posts.findViewById(R.id.titlebar)).getChildAt(2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.line2).getVisibility());
        tapRow(list(posts, 1), "安新县十字街口门面房");
        click(page.findViewById(R.id.dell));
        // Deleting asks first in a dialog, and text2 in that dialog confirms.
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.text2));
        // The deletion goes through the backend, so the test waits until one row is left.
        await(() -> rows(posts, 1).size() == 1);
        assertEquals(List.of("容和苑 三室两厅 带车位|未通过"), rows(posts, 1));

        // A freshly opened screen also lacks the post, which shows the deletion was saved and not
        // only dropped from the adapter.
        assertEquals(List.of("容和苑 三室两厅 带车位|未通过"), rows(myPosts(1), 1));
    }

    @Test
    public void editedDraftGoesToReview() throws Exception {
        wdfb_Activity posts = myPosts(2);
        fybj_Activity edit = edit(posts, 2, "雄县二层小院");
        // In a draft the views block stays GONE, while the published listing in the next test
        // shows it.
        assertEquals(View.GONE, edit.findViewById(R.id.views).getVisibility());
        type(edit, R.id.ed1, "雄县二层小院 已翻新");
        click(edit.findViewById(R.id.text4)); // the loaded 院落层数 is kept as it is
        choose(edit.findViewById(R.id.text4), "3-4间");
        chooseAddress(edit, "雄县新华路8号");
        type(edit, R.id.ed7, "1600");
        tapRow(edit.findViewById(R.id.myrecycle3), "整租");
        click(edit.findViewById(R.id.but1));
        // The edit screen finishes itself after a successful submit, and only then is the toast
        // read.
        await(edit::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The record with id 10 is the edited draft; get() fails the test if the backend has no
        // such record.
        JsonObject sent = houses().stream().filter(h -> "10".equals(h.get("id").getAsString())).findFirst().get();
        // courtyardFloor keeps the loaded 2层, while room takes the 3-4间 picked through text4.
        assertEquals("2层|3-4间", sent.get("courtyardFloor").getAsString() + "|" + sent.get("room").getAsString());

        wdfb_Activity again = myPosts(1);
        // Only tab 2 is awaited, and then both tabs are read: the draft has moved to tab 1 as 审核中,
        // and tab 2 is empty.
        await(() -> rows(again, 2) != null);
        assertTrue(rows(again, 1).contains("雄县二层小院 已翻新|审核中"));
        assertEquals(List.of(), rows(again, 2));
    }

    /**
     * The review states in the edit screen: a rejected listing shows its reason and can be sent
     * again, which puts it back in review (reason gone, no resubmit); a published one is read-only.
     */
    @Test
    public void reviewStatesDecideWhatCanBeResubmitted() throws Exception {
        wdfb_Activity posts = myPosts(1);
        fybj_Activity rejected = edit(posts, 1, "容和苑 三室两厅 带车位");
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.sb_line).getVisibility());
        assertEquals("房源照片与描述不符，请补充实拍照片", ((TextView) rejected.findViewById(R.id.sb_text)).getText().toString());
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.but1).getVisibility());
        // Resubmitting the rejected listing closes its edit screen.
        click(rejected.findViewById(R.id.but1));
        await(rejected::isFinishing);

        wdfb_Activity again = myPosts(1);
        // Both posts in tab 1 are now 审核中, still in their earlier order.
        assertEquals(List.of("容和苑 三室两厅 带车位|审核中", "安新县十字街口门面房|审核中"), rows(again, 1));
        fybj_Activity inReview = edit(again, 1, "容和苑 三室两厅 带车位");
        assertEquals(View.GONE, inReview.findViewById(R.id.sb_line).getVisibility());
        assertEquals(View.GONE, inReview.findViewById(R.id.but1).getVisibility());

        fybj_Activity published = edit(myPosts(0), 0, "容和苑 一室一厅 拎包入住");
        assertEquals(View.VISIBLE, published.findViewById(R.id.views).getVisibility());
        assertEquals(View.GONE, published.findViewById(R.id.but1).getVisibility());
    }
}

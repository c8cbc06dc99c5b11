/*
 * Covers the listing form as seed user 1. A published listing shows in the user's posts under
 * review and loads back into the edit screen. A draft lands only in drafts and stays out of the
 * public courtyard list. A failed photo upload removes only the failed pictures. The form helper
 * sets the listing type and name that each case starts from.
 */
package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.ListingsHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.wd.fybj_Activity;
import com.elvora.xionganju.myActivity.wd.wdfb_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Publishing a listing and saving it as a draft (fangyuan_fabu_Activity). */
public class FabuTest extends ListingsHarness {

    /**
     * text1 opens the listing-type chooser and choose picks its entry by label.
     */
    private fangyuan_fabu_Activity form(String listingType, String name) {
        login("1");
        fangyuan_fabu_Activity fabu = open(fangyuan_fabu_Activity.class);
        click(fabu.findViewById(R.id.text1));
        choose(fabu.findViewById(R.id.text1), listingType);
        type(fabu, R.id.ed1, name);
        return fabu;
    }

    /**
     * Only rows attached as children are searched, after idle lets pending layout run, so a row
     * scrolled out of view is not found and the assertion fails.
     */
    private static View row(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void publishedListingWaitsInReview() throws Exception {
        fangyuan_fabu_Activity fabu = form("住宅", "温泉花园 新房 两室");
        type(fabu, R.id.ed2, "温泉花园");
        type(fabu, R.id.ed3, "2室1厅1卫");
        type(fabu, R.id.ed4, "88");
        type(fabu, R.id.ed5, "4/6层");
        chooseAddress(fabu, "温泉花园5号楼");
        assertEquals("河北省保定市雄县", ((TextView) fabu.findViewById(R.id.text2)).getText().toString());
        type(fabu, R.id.ed7, "1500");
        // The three rental-type rows come from the backend; tapping before they arrive would find
        // no row.
        await(() -> ((RecyclerView) fabu.findViewById(R.id.myrecycle3)).getChildCount() == 3);
        click(row(fabu.findViewById(R.id.myrecycle3), "合租"));
        click(row(fabu.findViewById(R.id.myrecycle4), "精装修"));
        pick(fabu, R.id.myRecycle1, png("room"));
        // upImgList grows only once the upload has answered, so submitting earlier would send no
        // photo.
        await(() -> fabu.ad1.getUpImgList().size() == 1);
        click(fabu.findViewById(R.id.but1));
        await(fabu::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        wdfb_Activity posts = myPosts(1);
        // Rows read as name|status; the new listing must be on page 1 with its review status and
        // absent from page 0.
        assertTrue(rows(posts, 1).contains("温泉花园 新房 两室|审核中"));
        await(() -> rows(posts, 0) != null);
        assertFalse(rows(posts, 0).toString().contains("新房"));

        // What the edit screen loads back: address, rental type, label and the uploaded photo.
        tapRow(page(posts, 1).getView().findViewById(R.id.myrecycle1), "温泉花园 新房 两室");
        fybj_Activity edit = (fybj_Activity) openNext(posts);
        await(() -> ((TextView) edit.findViewById(R.id.ed1)).getText().length() > 0);
        assertEquals("河北省保定市雄县", ((TextView) edit.findViewById(R.id.text2)).getText().toString());
        assertEquals("温泉花园5号楼", ((TextView) edit.findViewById(R.id.ed6)).getText().toString());
        assertEquals("88", ((TextView) edit.findViewById(R.id.ed4)).getText().toString());
        // A checked box on the rental type and white text on the label are how the edit screen
        // marks the saved choices.
        assertTrue(((CheckBox) row(edit.findViewById(R.id.myrecycle3), "合租").findViewById(R.id.check1)).isChecked());
        assertEquals(Color.WHITE, ((TextView) row(edit.findViewById(R.id.myrecycle4), "精装修").findViewById(R.id.text1)).getCurrentTextColor());
        assertEquals(1, pictures(edit, R.id.myRecycle1));
    }

    @Test
    public void draftGoesToDraftsAndStaysOutOfTheLists() {
        fangyuan_fabu_Activity fabu = form("院落", "草稿 东院");
        type(fabu, R.id.ed11, "200");
        // Child 0 of the title bar is its left action; leaving the filled form asks whether to
        // save a draft, and text2 answers yes.
        click(((ViewGroup) fabu.findViewById(R.id.titlebar)).getChildAt(0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否保存草稿箱?", ((TextView) ask.findViewById(R.id.con)).getText().toString());
        click(ask.findViewById(R.id.text2));
        await(fabu::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        wdfb_Activity posts = myPosts(2);
        assertTrue(rows(posts, 2).contains("草稿 东院|"));
        await(() -> rows(posts, 1) != null);
        assertFalse(rows(posts, 1).toString().contains("东院"));

        // The public list of courtyards (the home screen's category entry) leaves the draft out.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), fangchan_list_Activity.class)
                .putExtra("listingType", "2").putExtra("listingTypename", "院落").putExtra("isload", true);
        fangchan_list_Activity courtyards = open(fangchan_list_Activity.class, list);
        RecyclerView shown = courtyards.findViewById(R.id.myrecycle1);
        // Waits for the backend's items, then idles so the list lays them out as children before
        // their names are read.
        await(() -> shown.getAdapter().getItemCount() > 0);
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            names.add(((TextView) shown.getChildAt(i).findViewById(R.id.text1)).getText().toString());
        }
        assertEquals(List.of("安新县农家独院 带菜园"), names);
    }

    /** fabu's showError 10+n / 20+n takes back the last n picks of that grid, and only them. */
    @Test
    public void failedUploadTakesBackItsPicturesOnly() throws Exception {
        login("1");
        fangyuan_fabu_Activity fabu = open(fangyuan_fabu_Activity.class);
        pick(fabu, R.id.myRecycle1, png("first"));
        await(() -> fabu.ad1.getUpImgList().size() == 1);
        // The port is read before stopping, so the backend can be started again on the same
        // address in the finally block even when a wait fails.
        int port = Uri.parse(fabu.getString(R.string.base_url)).getPort();
        backend.stop();
        try {
            // With the backend down, the second pick on grid 1 fails and the grid drops back to
            // its one earlier picture; the first pick on grid 2 fails and leaves it empty.
            pick(fabu, R.id.myRecycle1, png("second"));
            await(() -> pictures(fabu, R.id.myRecycle1) == 1);
            pick(fabu, R.id.myRecycle2, png("third"));
            await(() -> pictures(fabu, R.id.myRecycle2) == 0);
        } finally {
            backend = server.Backend.start(port);
        }
        assertEquals(1, fabu.ad1.getUpImgList().size());
        assertEquals(0, fabu.ad2.getUpImgList().size());
    }
}

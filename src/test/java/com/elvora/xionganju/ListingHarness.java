package com.elvora.xionganju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.myActivity.MapSelectedAddressActivity;
import com.elvora.xionganju.myActivity.wd.wdfb_Activity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Helpers for the listing screens: the picker, the map screen, popups, grids and my posts. */
public abstract class ListingHarness extends Harness {

    /**
     * The repeated-click guard keeps the last click's time in a static field, while Robolectric
     * resets the clock for each test: a test run after a longer one would have its clicks dropped.
     */
    @Before
    public void forgetLastClick() throws Exception {
        java.lang.reflect.Field called = com.elvora.xionganju.util.RAUtils.class.getDeclaredField("called");
        called.setAccessible(true);
        called.setBoolean(null, false);
    }

    /** A small real PNG in the app's files dir. */
    protected static File png(String name) throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xFF3366);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the add tile of an image grid and hands back the system picker's answer: one file. */
    protected static void pick(Activity screen, int gridId, File picture) {
        RecyclerView grid = screen.findViewById(gridId);
        idle();
        int add = grid.getAdapter().getItemCount() - 1;
        click(grid.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.fiv));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    /** Pictures shown in an image grid (its add tile left out). */
    protected static int pictures(Activity screen, int gridId) {
        RecyclerView grid = screen.findViewById(gridId);
        int n = 0;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (grid.getAdapter().getItemViewType(i) != 1) n++;
        }
        return n;
    }

    /** Taps wz_line, fills the map screen, confirms and hands its result back to the screen. */
    protected static void chooseAddress(Activity screen, String address) throws Exception {
        click(screen.findViewById(R.id.wz_line));
        Intent request = shadowOf(screen).getNextStartedActivity();
        MapSelectedAddressActivity map = open(MapSelectedAddressActivity.class, request);
        type(map, R.id.ed_province, "河北省");
        type(map, R.id.ed_city, "保定市");
        type(map, R.id.ed_town, "雄县");
        type(map, R.id.ed_address, address);
        type(map, R.id.ed_lat, "38.99");
        type(map, R.id.ed_lng, "116.10");
        click(map.findViewById(R.id.but1));
        assertTrue(map.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the entry shown as label in the popup anchored (as its tag) on the anchor view. */
    protected static void choose(View anchor, String label) {
        await(() -> anchor.getTag() instanceof PopupWindow);
        ListView list = ((PopupWindow) anchor.getTag()).getContentView().findViewById(R.id.lsvMore);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the popup");
    }

    /** Taps the row of a RecyclerView whose text1 shows this text. */
    protected static void tapRow(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.text1)).getText().toString())) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** My posts opened on a tab (0 published, 1 in review, 2 drafts), loaded. */
    protected static wdfb_Activity myPosts(int tab) {
        login("1");
        wdfb_Activity posts = open(wdfb_Activity.class);
        ((TabLayout) posts.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        await(() -> rows(posts, tab) != null);
        return posts;
    }

    /** The page of a tab (the screen's own fragment list). */
    @SuppressWarnings("unchecked")
    protected static Fragment page(wdfb_Activity posts, int tab) {
        idle();
        return ((List<? extends Fragment>) field(posts, "flist")).get(tab);
    }

    protected static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** "name|badge" of each row of a tab (badge empty when hidden), or null before the first answer. */
    protected static List<String> rows(wdfb_Activity posts, int tab) {
        Fragment page = page(posts, tab);
        if (page.getView() == null || field(page, "list") == null) {
            return null;
        }
        RecyclerView list = page.getView().findViewById(R.id.myrecycle1);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView badge = row.findViewById(R.id.zt);
            rows.add(((TextView) row.findViewById(R.id.text1)).getText() + "|"
                    + (badge.getVisibility() == View.VISIBLE ? badge.getText() : ""));
        }
        return rows;
    }
}

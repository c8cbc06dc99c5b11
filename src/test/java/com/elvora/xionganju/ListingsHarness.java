package com.elvora.xionganju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvora.xionganju.myActivity.MapSelectedAddressActivity;
import com.elvora.xionganju.myActivity.wd.wdfb_Activity;
import com.elvora.xionganju.myFragment.wdfb_fragment;
import com.elvora.xionganju.mybean.fangyuanBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * What the listing tests share: the names a list shows, seeded listings, stand-in fields, the
 * picker, the map screen, popups, grids and my posts.
 */
public abstract class ListingsHarness extends Harness {

    /** The listing names the list's adapter holds, in order. */
    protected static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            names.add(((fangyuanBean) adapter.getItem(i)).getListingName());
        }
        return names;
    }

    /** Lays the list out 1080 px wide and this many px tall. */
    protected static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** Clicks the list's row at this position, laying the list out first. */
    protected static void clickRow(RecyclerView list, int position) {
        layOut(list, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The listings as the backend replacement holds them. */
    protected List<JsonObject> houses() {
        return field(field(backend, "store"), "houses");
    }

    /** Adds n published listings "新房源 1".."新房源 n" to the backend (newer than the seed). */
    protected void addListings(int n) {
        List<JsonObject> houses = houses();
        JsonObject model = houses.get(0);
        for (int i = 1; i <= n; i++) {
            JsonObject h = model.deepCopy();
            h.addProperty("id", String.valueOf(100 + i));
            h.addProperty("listingName", "新房源 " + i);
            houses.add(h);
        }
    }

    /** Installs an app with an activity that answers this action on this URI scheme. */
    protected static void installApp(String packageName, String action, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        pm.installPackage(info);
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(activity, filter);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view of this type inside the dialog. */
    protected static <T extends View> T find(Dialog dialog, Class<T> type) {
        return find(dialog.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The page of a tab, as the screen's fragment manager holds it (also after a recreation). */
    protected static Fragment page(wdfb_Activity posts, int tab) {
        idle();
        return posts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof wdfb_fragment).collect(Collectors.toList()).get(tab);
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

/*
 * Checks the listing detail screen against seeded listings in the test backend, opening it with a
 * houseId extra. The screen must fill its text fields, list nearby listings, toggle the favourite
 * state, dial the service number, try to share, and send a marker tap to whichever map app is
 * installed. Installed apps are faked through the package manager shadow, and started activities
 * and toasts are read back from Robolectric. Without a login, or for listing 11, the screen
 * finishes instead.
 */
package com.elvora.xionganju;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myActivity.loginActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Listing detail: its fields and neighbours, favourite, call, share, the map app, and refusals. */
public class ListingDetailTest extends ListingsHarness {

    private static fangyuan_xiangqing_Activity detail(String houseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fangyuan_xiangqing_Activity.class);
        intent.putExtra("houseId", houseId);
        fangyuan_xiangqing_Activity screen = open(fangyuan_xiangqing_Activity.class, intent);
        // Waits for either outcome, finishing or a filled nearby list, so tests of refused
        // listings return instead of hanging on a list that never loads.
        await(() -> screen.isFinishing() || names(screen.findViewById(R.id.myrecycle3)).size() > 0);
        return screen;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int favouriteIcon(fangyuan_xiangqing_Activity screen) {
        // Reads which mipmap resource the favourite icon was created from, so the test can tell
        // the plain icon from the filled one.
        return shadowOf(((ImageView) screen.findViewById(R.id.sc)).getDrawable()).getCreatedFromResId();
    }

    private static Intent awaitStarted() {
        // A one-element array lets the lambda store the intent it polls, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    @Test
    public void detailShowsTheListingAndListingsNearby() {
        login("1");
        fangyuan_xiangqing_Activity screen = detail("2");
        View v = screen.getWindow().getDecorView();
        assertEquals(ListingSearchTest.H2, text(v, R.id.text1));
        assertEquals("发布人：刘房东", text(v, R.id.text11));
        assertEquals("雄县·温泉路88号温泉花园2号楼", text(v, R.id.text2));
        assertEquals("1800", text(v, R.id.text3));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.line1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.line3).getVisibility());
        assertEquals(asList("126", "3室2厅2卫", "11/18", "温泉花园", "整租"), asList(text(v, R.id.t1_1),
                text(v, R.id.t1_2), text(v, R.id.t1_3), text(v, R.id.t1_4), text(v, R.id.t1_5)));

        RecyclerView nearby = screen.findViewById(R.id.myrecycle3);
        // All seven published listings appear, the opened one among them at position 0.
        assertEquals(7, names(nearby).size());
        assertEquals(ListingSearchTest.H2, names(nearby).get(0)); // nearest first
        clickRow(nearby, 1);
        // Row 1 opens another detail screen of the same class.
        assertEquals(fangyuan_xiangqing_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFavouriteToggleChangesWhatAReopenShows() {
        login("1");
        fangyuan_xiangqing_Activity screen = detail("2");
        assertEquals(R.mipmap.shoucang, favouriteIcon(screen));
        click(screen.findViewById(R.id.sc));
        await(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening with the same id proves the toggle was stored in the backend and not only
        // redrawn on the first screen.
        fangyuan_xiangqing_Activity again = detail("2");
        assertEquals(R.mipmap.yishoucang, favouriteIcon(again));

        click(again.findViewById(R.id.sc));
        await(() -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.shoucang, favouriteIcon(detail("2")));
    }

    @Test
    public void callServiceDialsTheServicePhone() {
        // Registers a handler for ACTION_DIAL on the tel scheme before the click, so the dial
        // intent has somewhere to go.
        installApp("com.example.dialer", Intent.ACTION_DIAL, "tel");
        login("1");
        fangyuan_xiangqing_Activity screen = detail("2");
        click(screen.findViewById(R.id.but1));
        Intent dial = awaitStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0312-5550100", dial.getDataString());
    }

    @Test
    public void shareAndTheMapAppAnswerAsTheDeviceAllows() {
        login("1");
        fangyuan_xiangqing_Activity screen = detail("2");
        click(screen.findViewById(R.id.fx));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast()); // no WeChat on this device

        AMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        // The marker list and the click listener are taken straight from fields of the map object,
        // and the listener is invoked directly.
        List<Marker> markers = field(map, "markers");
        assertEquals(1, markers.size());
        AMap.OnMarkerClickListener tap = field(map, "markerClickListener");
        tap.onMarkerClick(markers.get(0));
        assertEquals("请安装百度地图或高德地图", ShadowToast.getTextOfLatestToast());

        installApp("com.autonavi.minimap", Intent.ACTION_VIEW, "androidamap");
        tap.onMarkerClick(markers.get(0));
        Intent amap = nextStarted();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // With only this package installed, the intent is addressed to it and carries the
        // listing's coordinates unchanged to five decimals: 38.99640, 116.10310.
        assertTrue(amap.getDataString(), amap.getDataString().contains("&lat=38.99640&lon=116.10310"));

        installApp("com.baidu.BaiduMap", Intent.ACTION_VIEW, "baidumap"); // tried first, in BD-09
        tap.onMarkerClick(markers.get(0));
        String[] baidu = nextStarted().getData().getQueryParameter("location").split(",");
        assertEquals(39.002055, Double.parseDouble(baidu[0]), 1e-6);
        // Worked number: 38.99640, 116.10310 comes back as 39.002055, 116.109712, shifted north by
        // about 0.005655 and east by about 0.006402.
        assertEquals(116.109712, Double.parseDouble(baidu[1]), 1e-6);

        // Gives listing 1 an empty image array in the backend store before its screen opens, so
        // share meets a listing with no picture.
        houses().get(0).add("listingImages", new JsonArray()); // listing 1 without pictures
        fangyuan_xiangqing_Activity bare = detail("1");
        // Clears the earlier failure toast, so the next assertion cannot pass on the old one.
        ShadowToast.reset();
        click(bare.findViewById(R.id.fx));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailClosesWithoutLoginOrForAnUnpublishedListing() {
        // Opened directly rather than through detail(), and with no login.
        fangyuan_xiangqing_Activity guest = open(fangyuan_xiangqing_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), fangyuan_xiangqing_Activity.class).putExtra("houseId", "2"));
        assertTrue(guest.isFinishing());
        assertEquals(loginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("1");
        assertTrue(detail("11").isFinishing()); // another user's listing under review
    }
}

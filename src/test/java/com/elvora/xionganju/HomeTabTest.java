/*
 * Drives MainActivity's home tab, fragment1, under Robolectric against the backend the harness
 * serves. The tests check that the banner, notice, category labels and both listing sections fill
 * in, and that taps open the web page, the category list and a listing's detail. They also cover
 * refresh and load more paging through listings, and a picked county or a location fix narrowing
 * both sections. Each test opens MainActivity, takes its fragment1 view and waits with await for
 * the asynchronous loads before asserting anything.
 */
package com.elvora.xionganju;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.fangchan_list_Activity;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myActivity.webviewActivity;
import com.elvora.xionganju.myFragment.fragment1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/** The home tab: banners, notices, categories, both listing sections, refresh, load more, district. */
public class HomeTabTest extends ListingsHarness {

    /**
     * H1 to H3 and H7 are taken from ListingSearchTest so both tests name the same seeded
     * listings; H4 to H6 are further seed names that only the home tab checks.
     */
    static final String H1 = ListingSearchTest.H1, H2 = ListingSearchTest.H2, H3 = ListingSearchTest.H3,
            H4 = "安新县农家独院 带菜园", H5 = "容城县城郊土地 适合仓储", H6 = "容和苑 一室一厅 拎包入住",
            H7 = ListingSearchTest.H7;

    /**
     * Reads a TextView's shown text from the home view; an id that is not a TextView fails with a
     * ClassCastException.
     */
    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheFeedAndOpensWhatIsTapped() throws Exception {
        MainActivity main = open(MainActivity.class);
        fragment1 tab = fragment(main, fragment1.class);
        View home = tab.getView();
        RecyclerView recommended = home.findViewById(R.id.myrecycle1), all = home.findViewById(R.id.myrecycle2);
        // The banner widget holds its pager as its first child, so the ViewPager is reached
        // through getChildAt(0) and not by an id of its own.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // One wait covers every asynchronous load: 7 listings in all, 4 recommended, the second
        // category label, two slides and the notice text. Asserting on any of them earlier could
        // race the network answers.
        await(() -> names(all).size() == 7 && names(recommended).size() == 4 && "商铺".equals(text(home, R.id.lx_2))
                && banner.getAdapter().getCount() == 2 && text(home, R.id.xiaoxi).contains("谨防租房诈骗"));
        assertEquals(asList(H1, H7, H4, H3), names(recommended)); // most favourited first
        assertEquals(asList(H7, H6, H5, H4, H3, H2, H1), names(all)); // newest first
        assertEquals(asList("住宅", "土地", "院落"), asList(text(home, R.id.lx_1), text(home, R.id.lx_3), text(home, R.id.lx_4)));

        click(banner.getChildAt(0)); // the first slide has a link
        Intent page = nextStarted();
        assertEquals(webviewActivity.class.getName(), page.getComponent().getClassName());
        // The link is matched inside the extras' string form, so the check holds whichever extra
        // key carries the URL.
        assertTrue(page.getExtras().toString().contains("/files/banner1.html"));

        click(home.findViewById(R.id.type2));
        fangchan_list_Activity shops = (fangchan_list_Activity) openNext(main);
        // Only H3 comes back for the 商铺 category, and the list fills asynchronously, hence the
        // wait.
        await(() -> names(shops.findViewById(R.id.myrecycle1)).equals(asList(H3)));
        assertEquals("商铺", ((TextView) shops.findViewById(R.id.text2)).getText().toString());

        // clickRow lays the list out 4000 px tall so row 1 has a view holder; in the order H1, H7,
        // H4, H3 that row is H7, whose detail intent carries houseId "7".
        clickRow(recommended, 1);
        Intent detail = nextStarted();
        assertEquals(fangyuan_xiangqing_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("houseId"));
    }

    @Test
    public void refreshShowsNewListingsAndLoadMoreAppendsTheNextPage() {
        MainActivity main = open(MainActivity.class);
        fragment1 tab = fragment(main, fragment1.class);
        RecyclerView all = tab.getView().findViewById(R.id.myrecycle2);
        await(() -> names(all).size() == 7);

        addListings(5); // 12 published: pages of 10 and 2
        // With 12 published listings and pages of 10, a refresh reloads page one: 10 rows, with
        // the newest added listing, "新房源 5", first.
        tab.onRefresh(tab.getView().findViewById(R.id.refresh_lay));
        await(() -> names(all).size() == 10 && names(all).get(0).equals("新房源 5"));
        // Load more appends page two, the two oldest listings, so H2 and H1 land at positions 10
        // and 11.
        tab.onLoadMore(tab.getView().findViewById(R.id.refresh_lay));
        await(() -> names(all).size() == 12);
        assertEquals(asList(H2, H1), names(all).subList(10, 12));

        backend.stop(); // a refresh empties the list at once; scrolling it meanwhile is safe
        // The list is laid out 1000 px tall so it has rows to scroll when the refresh clears it.
        layOut(all, 1000);
        tab.onRefresh(tab.getView().findViewById(R.id.refresh_lay));
        all.scrollBy(0, 500);
        // No children right after the scroll shows the list was emptied before the failing request
        // answered.
        assertEquals(0, all.getChildCount());
        await(() -> "网络连接失败".equals(toast()));
    }

    @Test
    public void pickingACountyNarrowsBothSections() {
        MainActivity main = open(MainActivity.class);
        View home = fragment(main, fragment1.class).getView();
        RecyclerView recommended = home.findViewById(R.id.myrecycle1), all = home.findViewById(R.id.myrecycle2);
        await(() -> names(all).size() == 7 && names(recommended).size() == 4);

        click(home.findViewById(R.id.line1));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView cities = find(picker, ListView.class);
        cities.performItemClick(null, 2, 2); // row 0 is the located city, then 容城县, 安新县, 雄县
        idle();
        assertEquals("安新县", text(home, R.id.xian));
        // For 安新县 both sections reload and keep only H7 and H4, in the same order in each.
        await(() -> names(all).equals(asList(H7, H4)) && names(recommended).equals(asList(H7, H4)));
    }

    /** The device's geocoder, placing every fix in 雄县. */
    @Implements(Geocoder.class)
    public static class XiongxianGeocoder {
        /**
         * Reports a geocoder as present, for code that checks Geocoder.isPresent before geocoding.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every coordinate gets the same address with 雄县 as its sub-locality, so the fix below
            // resolves to that county whatever its values.
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("河北省");
            address.setLocality("保定市");
            address.setSubLocality("雄县");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = XiongxianGeocoder.class)
    public void aLocationFixNarrowsBothSectionsToItsCounty() {
        MainActivity main = open(MainActivity.class); // no location permission yet
        View home = fragment(main, fragment1.class).getView();
        RecyclerView recommended = home.findViewById(R.id.myrecycle1), all = home.findViewById(R.id.myrecycle2);
        await(() -> names(all).size() == 7 && names(recommended).size() == 4);

        // The permission is granted only after the first load, so the lists waited for above are
        // unfiltered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.99);
        fix.setLongitude(116.10);
        fix.setTime(1);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        List<List<String>> shown = new ArrayList<>(); // every 推荐 answer after the fix
        // The observer is registered after the first load and before the permission callback, so
        // it records only the recommended reloads the fix causes.
        recommended.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(names(recommended));
            }
        });
        // Calls the permission callback directly with request code 10002, the way the granted
        // result would reach the activity.
        main.onPermissionsGranted(10002, List.of(Manifest.permission.ACCESS_FINE_LOCATION));
        // For 雄县 the all section keeps H3, H2 and H1; shown.size() == 2 waits for both recommended
        // reloads that the assertion below compares.
        await(() -> "雄县".equals(text(home, R.id.xian)) && names(all).equals(asList(H3, H2, H1)) && shown.size() == 2);
        assertEquals(asList(asList(H1, H3, H2), asList(H1, H3, H2)), shown); // setLoc's and the refresh's
    }

    /** With location off, the explanation leads to the settings screen; coming back asks for the permission. */
    @Test
    public void comingBackFromLocationSettingsAsksForThePermission() {
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, opening the main screen shows the explanation dialog held in
        // mDialog.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = open(MainActivity.class);
        // The dialog's but2 leads to an alert whose positive button starts the location settings
        // screen for a result.
        click(((Dialog) field(main, "mDialog")).findViewById(R.id.but2));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is turned back on before the result arrives, and the result comes back
        // RESULT_CANCELED. The only fine location request the test then expects comes from
        // returning from settings.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(asList(Manifest.permission.ACCESS_FINE_LOCATION), asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }
}

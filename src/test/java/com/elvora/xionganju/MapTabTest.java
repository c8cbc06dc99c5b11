/*
 * Tests the home screen's map tab: after login and a tap on its bar tab, the map's markers and
 * click listener are read from fields of the map object. Markers group listings by community, so
 * seven listings give six markers. Tapping one opens a bottom dialog that lists that group, and a
 * keyword search narrows the markers and moves the camera.
 */
package com.elvora.xionganju;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;
import com.elvora.xionganju.myFragment.fragment2;
import com.elvora.xionganju.mybean.mapBean;
import com.elvora.xionganju.myview.ButtomDialogView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The map tab: one marker per group of listings, a group's listings, and the keyword search. */
public class MapTabTest extends ListingsHarness {

    /**
     * Set by openMapTab and shared by both tests.
     */
    private View tab;
    private AMap map;

    private void openMapTab() {
        login("1");
        MainActivity main = open(MainActivity.class);
        click(barTab(main, R.id.line2));
        tab = fragment(main, fragment2.class).getView();
        map = ((MapView) tab.findViewById(R.id.mapView)).getMap();
    }

    private List<Marker> markers() {
        return field(map, "markers");
    }

    /** What a marker shows: its text and count, as "温泉花园 2套". */
    private static String label(Marker marker) {
        // The marker's icon keeps the inflated view it was drawn from, and its two text views give
        // the name and the count.
        View icon = field(field(marker, "icon"), "view");
        return ((TextView) icon.findViewById(R.id.text1)).getText() + " " + ((TextView) icon.findViewById(R.id.text2)).getText();
    }

    @Test
    public void markersGroupListingsAndATapListsAGroup() {
        openMapTab();
        await(() -> markers().size() == 6); // 7 listings, two homes in one community
        List<String> labels = new ArrayList<>();
        for (Marker m : markers()) labels.add(label(m));
        Marker group = markers().get(0);
        assertEquals("温泉花园 2套", label(group));
        // The order is fixed: the community holding H1 and H2 comes first and the shop second.
        assertEquals("雄县县城主街临街商铺 1套", labels.get(1));

        AMap.OnMarkerClickListener tap = field(map, "markerClickListener");
        tap.onMarkerClick(group);
        await(() -> ShadowDialog.getLatestDialog() instanceof ButtomDialogView);
        Dialog listings = ShadowDialog.getLatestDialog();
        RecyclerView list = listings.findViewById(R.id.myrecycle1);
        // Compared as sets, since the dialog's order of the two homes is not asserted.
        assertEquals(new HashSet<>(asList(ListingSearchTest.H1, ListingSearchTest.H2)), new HashSet<>(names(list)));
        clickRow(list, 0);
        assertEquals(fangyuan_xiangqing_Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aKeywordSearchKeepsMatchingMarkersAndCentresOnTheFirst() {
        openMapTab();
        await(() -> markers().size() == 6);
        ((EditText) tab.findViewById(R.id.ed1)).setText("白洋淀");
        click(tab.findViewById(R.id.ss));
        // Only the marker whose community matches the keyword is left.
        await(() -> markers().size() == 1);
        assertEquals("白洋淀家园", ((mapBean) markers().get(0).getObject()).getCommunityName());
        LatLng centre = field(field(map, "camera"), "target");
        assertEquals(38.9297, centre.latitude, 1e-6);
        // The camera target equals that community's coordinates, 38.9297 and 115.9304.
        assertEquals(115.9304, centre.longitude, 1e-6);
    }
}

package com.elvora.xionganju;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;


/** The home tab: banners, notices, categories, both listing sections, refresh, load more, district. */
public class HomeTabTest extends ListingsHarness {

    static final String H1 = ListingSearchTest.H1, H2 = ListingSearchTest.H2, H3 = ListingSearchTest.H3,
            H4 = "安新县农家独院 带菜园", H5 = "容城县城郊土地 适合仓储", H6 = "容和苑 一室一厅 拎包入住",
            H7 = ListingSearchTest.H7;

    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheFeedAndOpensWhatIsTapped() throws Exception {
        MainActivity main = open(MainActivity.class);
        fragment1 tab = fragment(main, fragment1.class);
        View home = tab.getView();
        RecyclerView recommended = home.findViewById(R.id.myrecycle1), all = home.findViewById(R.id.myrecycle2);
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        await(() -> names(all).size() == 7 && names(recommended).size() == 4 && "商铺".equals(text(home, R.id.lx_2))
                && banner.getAdapter().getCount() == 2 && text(home, R.id.xiaoxi).contains("谨防租房诈骗"));
        assertEquals(asList(H1, H7, H4, H3), names(recommended)); // most favourited first
        assertEquals(asList(H7, H6, H5, H4, H3, H2, H1), names(all)); // newest first
        assertEquals(asList("住宅", "土地", "院落"), asList(text(home, R.id.lx_1), text(home, R.id.lx_3), text(home, R.id.lx_4)));

        click(banner.getChildAt(0)); // the first slide has a link
        Intent page = nextStarted();
        assertEquals(webviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("/files/banner1.html"));

        click(home.findViewById(R.id.type2));
        fangchan_list_Activity shops = (fangchan_list_Activity) openNext(main);
        await(() -> names(shops.findViewById(R.id.myrecycle1)).equals(asList(H3)));
        assertEquals("商铺", ((TextView) shops.findViewById(R.id.text2)).getText().toString());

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
        tab.onRefresh(tab.getView().findViewById(R.id.refresh_lay));
        await(() -> names(all).size() == 10 && names(all).get(0).equals("新房源 5"));
        tab.onLoadMore(tab.getView().findViewById(R.id.refresh_lay));
        await(() -> names(all).size() == 12);
        assertEquals(asList(H2, H1), names(all).subList(10, 12));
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
        await(() -> names(all).equals(asList(H7, H4)) && names(recommended).equals(asList(H7, H4)));
    }
}

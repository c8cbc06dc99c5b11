/*
 * Exercises the listing list screen against the seeded backend. It covers a keyword submitted with
 * the IME search action, the county, type, rent and rental-mode filter popups, and paging through
 * load more. Each step asserts the listing names the adapter holds, in order. Filters stack until
 * one is reset to no limit. H1, H2, H3 and H7 are seed names that other test classes also compare
 * against.
 */
package com.elvora.xionganju;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.fangchan_list_Activity;
import com.elvora.xionganju.myFragment.fragment1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Listing search: the keyword from the home search box, the four filters, paging of the list. */
public class ListingSearchTest extends ListingsHarness {

    static final String H1 = "温泉花园 两室一厅 精装修", H2 = "温泉花园 三室两厅 南北通透", H3 = "雄县县城主街临街商铺",
            H7 = "白洋淀家园 两室 近白洋淀";

    /**
     * Opens the list directly with the extras type -1 and isload true, which is the state in which
     * the filter test expects all seven published listings.
     */
    private static fangchan_list_Activity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fangchan_list_Activity.class);
        intent.putExtra("type", -1);
        intent.putExtra("isload", true);
        return open(fangchan_list_Activity.class, intent);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a filter's menu and waits until it is showing. */
    private static View menu(fangchan_list_Activity list, int line) {
        // Keeps the previous popup so that a menu left open by an earlier step is not mistaken for
        // the new one.
        PopupWindow before = popup();
        click(list.findViewById(line));
        await(() -> popup() != null && popup() != before && popup().isShowing());
        return popup().getContentView();
    }

    private static void search(fangchan_list_Activity list, String keyword) {
        ((EditText) list.findViewById(R.id.ed1)).setText(keyword);
        ((EditText) list.findViewById(R.id.ed1)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theHomeSearchBoxFindsListingsByKeyword() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(fragment(main, fragment1.class).getView().findViewById(R.id.line0));
        fangchan_list_Activity list = (fangchan_list_Activity) openNext(main);
        RecyclerView rv = list.findViewById(R.id.myrecycle1);
        assertEquals(View.GONE, list.findViewById(R.id.line0).getVisibility());
        // Reached from the home box, the list stays empty and its filter bar stays hidden until a
        // keyword is searched.
        assertEquals(0, names(rv).size());

        search(list, "温泉");
        await(() -> names(rv).equals(asList(H2, H1)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.line0).getVisibility());
    }

    @Test
    public void eachFilterNarrowsTheListAndNoLimitWidensIt() {
        fangchan_list_Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.myrecycle1);
        await(() -> names(rv).size() == 7);

        click(menu(list, R.id.line1).findViewById(R.id.text2)); // 雄县
        await(() -> names(rv).equals(asList(H3, H2, H1)));
        assertEquals("雄县", ((TextView) list.findViewById(R.id.text1)).getText().toString());

        click(menu(list, R.id.line2).findViewById(R.id.t2)); // 住宅
        // The type filter drops the shop H3 and keeps the county choice.
        await(() -> names(rv).equals(asList(H2, H1)));

        View rent = menu(list, R.id.line4);
        click(rent.findViewById(R.id.but1)); // nothing chosen or typed
        assertEquals("请选择或输入租金区间", ShadowToast.getTextOfLatestToast());
        ((EditText) rent.findViewById(R.id.ed1)).setText("1000");
        ((EditText) rent.findViewById(R.id.ed2)).setText("1500");
        click(rent.findViewById(R.id.but1));
        // Only H1 lies in 1000 to 1500; H2 rents at 1800, as the detail test shows.
        await(() -> names(rv).equals(asList(H1)));
        assertEquals("1000 - 1500", ((TextView) list.findViewById(R.id.text4)).getText().toString());

        click(menu(list, R.id.line1).findViewById(R.id.text1)); // 不限: homes of 1000-1500 in every county
        await(() -> names(rv).equals(asList(H7, H1)));

        clickRow(menu(list, R.id.line3).findViewById(R.id.myrecycle1), 2); // 不限, 整租, 合租
        // Rental mode stacks on the county and rent filters still in force and leaves H7 only.
        await(() -> names(rv).equals(asList(H7)));
        assertEquals("合租", ((TextView) list.findViewById(R.id.text3)).getText().toString());
    }

    @Test
    public void loadMoreAppendsPagesUntilTheLastAndASearchStartsOver() {
        addListings(15); // 22 published: pages of 10, 10 and 2
        fangchan_list_Activity list = openList();
        RecyclerView rv = list.findViewById(R.id.myrecycle1);
        // First page: 10 of the 22, newest first, so it starts at the last added listing.
        await(() -> names(rv).size() == 10);
        List<String> first = names(rv);
        assertEquals("新房源 15", first.get(0));

        list.onLoadMore(list.findViewById(R.id.refresh_lay));
        await(() -> names(rv).size() == 20);
        assertEquals(first, names(rv).subList(0, 10));
        list.onLoadMore(list.findViewById(R.id.refresh_lay));
        await(() -> names(rv).size() == 22);
        // After two more pages, the oldest seed listing H1 ends the list at index 21.
        assertEquals(H1, names(rv).get(21));

        list.onLoadMore(list.findViewById(R.id.refresh_lay));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(22, names(rv).size());

        search(list, "新房源");
        // The search starts again from page one, whose ten rows are exactly the ten newest added
        // listings.
        await(() -> names(rv).equals(first));
        layOut(rv, 1000);
        // Laid out 1000 px tall so that the scroll can reach the end and trigger paging without
        // calling onLoadMore.
        rv.scrollBy(0, 100000); // to the end: the refresh layout asks for the next page
        // 15 is the first 10 plus the 5 remaining matches.
        await(() -> names(rv).size() == 15);

        backend.stop(); // a search empties the list at once; scrolling it meanwhile is safe
        rv.scrollBy(0, -100000);
        search(list, "温泉");
        rv.scrollBy(0, 500);
        // With the backend stopped the search cannot answer, yet the list is already empty right
        // after it, before the network failure toast.
        assertEquals(0, rv.getChildCount());
        await(() -> "网络连接失败".equals(toast()));
    }
}

/*
 * Checks seed user 1's rentals list wdzf_Activity, its detail screen wdzf_xx_Activity and deleting
 * a rental. The first test goes from the list to a detail and on to the house page, then turns on
 * edit mode in the list and deletes the first row. The second test opens the detail with no id and
 * with an id the backend does not know.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;

import org.junit.Test;

/** Seed user 1's rentals: 2 (house 2) and 1 (house 7, with two pictures). */
public class RentalsTest extends ScreenHarness {

    @Test
    public void rentalOpensItsDetailAndIsDeletedInEditMode() {
        login("1");
        wdzf_Activity screen = open(wdzf_Activity.class);
        RecyclerView list = screen.myrecycle1;
        // The rows come from the backend, so the count is awaited before any row is read.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("温泉花园 三室两厅 南北通透", text(row(list, 0), R.id.text1));
        click(row(list, 1));
        // started() gives the intent launched by the row tap, and the detail screen is built from
        // that intent.
        wdzf_xx_Activity detail = open(wdzf_xx_Activity.class, started());
        await(() -> "白洋淀家园 两室 近白洋淀".equals(detail.text1.getText().toString()));
        assertEquals("78m²", detail.text2.getText().toString());
        assertEquals("4/11", detail.text3.getText().toString());
        assertEquals("保定市安新县白洋淀大道9号白洋淀家园1号楼", detail.text4.getText().toString());
        assertEquals("￥1300", detail.text5.getText().toString());
        // House 7's two pictures fill the detail's myrecycle1.
        assertEquals(2, detail.myrecycle1.getAdapter().getItemCount());
        click(detail.findViewById(R.id.line1));
        Intent house = started();
        assertEquals(fangyuan_xiangqing_Activity.class.getName(), house.getComponent().getClassName());
        assertEquals("7", house.getStringExtra("houseId"));

        // The right title bar action turns on edit mode, where tapping row 0 selects it instead of
        // opening its detail.
        click(right(screen.titlebar));
        click(row(list, 0));
        click(screen.findViewById(R.id.dell));
        confirm();
        // After the confirm, the delete goes to the backend, and only the other rental is left.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("白洋淀家园 两室 近白洋淀", text(row(list, 0), R.id.text1));
    }

    /** A detail without an id closes at once; one the backend does not know closes after its error. */
    @Test
    public void detailOfNoOrAnUnknownRentalCloses() {
        login("1");
        // Without an id extra the detail finishes while it is created, so isFinishing is already
        // true after open.
        assertTrue(open(wdzf_xx_Activity.class).isFinishing());
        Intent unknown = new Intent().putExtra("id", "999");
        // setClassName points the bare intent at the detail activity in the app's package.
        wdzf_xx_Activity detail = open(wdzf_xx_Activity.class, unknown.setClassName("com.elvora.xionganju", wdzf_xx_Activity.class.getName()));
        await(detail::isFinishing);
        assertEquals("租房记录不存在", toast());
    }
}

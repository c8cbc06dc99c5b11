/*
 * Covers seed user 1's favourites. Tapping a row opens the listing detail with its houseId. The
 * title bar's right action switches to edit mode and shows line2. There select-all checks every
 * row, and unselecting or reselecting one row updates the select-all box. Deleting everything then
 * shows the empty view.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;
import com.elvora.xionganju.myActivity.fangyuan_xiangqing_Activity;

import org.junit.Test;

/** Seed user 1's favourites: houses 7, 4 and 1, newest first. */
public class FavouritesTest extends ScreenHarness {

    private static boolean selected(RecyclerView list, int position) {
        // row() lays the list out first, so the row at this position is attached when its box is
        // read.
        return ((CheckBox) row(list, position).findViewById(R.id.check)).isChecked();
    }

    @Test
    public void listOpensTheListingAndDeletesAllInEditMode() {
        login("1");
        wdsc_Activity screen = open(wdsc_Activity.class);
        RecyclerView list = screen.myrecycle1;
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("白洋淀家园 两室 近白洋淀", text(row(list, 0), R.id.text1));
        // Outside edit mode a row tap opens the detail screen; the first row holds house 7.
        click(row(list, 0));
        Intent detail = started();
        assertEquals(fangyuan_xiangqing_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("houseId"));

        click(right(screen.titlebar));
        assertEquals(View.VISIBLE, screen.line2.getVisibility());
        click(screen.all);
        assertTrue(selected(list, 0) && selected(list, 1) && selected(list, 2));
        // One row unselected clears the select-all box without touching the others; reselected, it checks it.
        click(row(list, 1));
        assertFalse(screen.check.isChecked());
        assertTrue(selected(list, 0) && selected(list, 2));
        click(row(list, 1));
        assertTrue(screen.check.isChecked());
        click(screen.findViewById(R.id.dell));
        confirm();
        // line1 shows once the list comes back empty, and the list itself is hidden.
        await(() -> screen.line1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}

/*
 * Checks the messages tab, fragment3 in MainActivity, for user 1: opening a message, its read
 * state, and deleting in edit mode. openTab logs in, switches the bottom bar to line4 and waits
 * until all three messages are listed, so each test starts with the list loaded. unread reads a
 * row's dot, which is visible only while the message is unread.
 */
package com.elvora.xionganju.myFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.webviewActivity;

import org.junit.Before;
import org.junit.Test;

/** The messages tab of seed user 1: messages 3 (unread), 2 (unread), 1 (read), newest first. */
public class MessagesTest extends ScreenHarness {

    private MainActivity main;
    private View tab;
    private RecyclerView list;

    @Before
    public void openTab() {
        login("1");
        main = open(MainActivity.class);
        click(barTab(main, R.id.line4));
        tab = fragment(main, fragment3.class).getView();
        // isShown shows that the bar tap really brought the tab on screen, not just that the
        // fragment was created.
        assertTrue(tab.isShown());
        list = tab.findViewById(R.id.myrecycle1);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    private boolean unread(int position) {
        return row(list, position).findViewById(R.id.dot).getVisibility() == View.VISIBLE;
    }

    @Test
    public void openingAnUnreadMessageMarksItReadAndOpensItsPage() {
        assertEquals("房源审核未通过", text(row(list, 0), R.id.text1));
        assertTrue(unread(0));
        click(row(list, 0));
        // Unlike the read message further down, this page is awaited instead of read at once from
        // started().
        Intent page = awaitStarted();
        assertEquals(webviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("房源审核未通过", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/files/msg3.html"));
        // Shown again, the tab reloads the list from the backend: the message is now read.
        click(barTab(main, R.id.line1));
        click(barTab(main, R.id.line4));
        await(() -> !unread(0));
        // Message 2 is still unread; only the opened message changed.
        assertTrue(unread(1));
        // A read message opens at once.
        click(row(list, 2));
        assertEquals("欢迎使用雄安租房", started().getStringExtra("title"));
    }

    @Test
    public void deletingInEditModeRemovesTheSelectedMessages() {
        // sz turns on edit mode, which shows line2.
        click(tab.findViewById(R.id.sz));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.line2).getVisibility());
        click(tab.findViewById(R.id.dell));
        assertEquals("请选择消息", toast());
        // In edit mode a tap selects the row instead of opening it.
        click(row(list, 1));
        // started() is null, so the tap opened no page.
        assertEquals(null, started());
        click(tab.findViewById(R.id.dell));
        confirm();
        // Row 1, message 2, was deleted, so messages 3 and 1 remain, in that order.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("房源审核未通过", text(row(list, 0), R.id.text1));
        assertEquals("欢迎使用雄安租房", text(row(list, 1), R.id.text1));
    }
}

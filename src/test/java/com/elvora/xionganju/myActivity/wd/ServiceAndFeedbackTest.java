/*
 * Checks the customer service screen wdkf_Activity, which lists two contacts loaded from the
 * backend and opens the dialer from but1. Also checks the feedback screen yjfk_Activity, which
 * refuses empty text with a toast and closes after a successful send.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;

import org.junit.Test;

/** Customer service (the contacts and the phone) and feedback. */
public class ServiceAndFeedbackTest extends ScreenHarness {

    @Test
    public void serviceShowsTheContactsAndDialsThePhone() {
        // This test calls no login before opening the service screen.
        wdkf_Activity screen = open(wdkf_Activity.class);
        RecyclerView list = screen.myrecycle1;
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("客服微信", text(row(list, 0), R.id.text1));
        assertEquals("xazf_kefu01", text(row(list, 0), R.id.text2));
        assertEquals("xazf_kefu02", text(row(list, 1), R.id.text2));
        click(screen.findViewById(R.id.but1));
        Intent dial = started();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0312-5550100", dial.getDataString());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        login("1");
        yjfk_Activity screen = open(yjfk_Activity.class);
        click(screen.findViewById(R.id.but1));
        assertEquals("请输入您的宝贵意见", toast());
        // An empty submit leaves the screen open, so the text can be entered afterwards.
        assertFalse(screen.isFinishing());
        screen.ed1.setText("希望增加容城县的房源");
        click(screen.findViewById(R.id.but1));
        await(screen::isFinishing);
        assertEquals("提交成功", toast());
    }
}

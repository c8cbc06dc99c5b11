/*
 * Checks the mine tab, fragment4 in MainActivity, for the logged-in user 1: the profile name it
 * loads, and logging out through a confirmation dialog. Logging out must clear the cached login
 * user, finish MainActivity and start loginActivity.
 */
package com.elvora.xionganju.myFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elvora.xionganju.AccountHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.loginActivity;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab: the logged-in user's profile, and logging out. */
public class MineTabTest extends AccountHarness {

    @Test
    public void showsTheProfileAndLogsOut() {
        login("1");
        MainActivity main = open(MainActivity.class);
        click(barTab(main, R.id.line5));
        View mine = fragment(main, fragment4.class).getView();
        assertTrue(mine.isShown());
        TextView name = mine.findViewById(R.id.text1);
        // The name arrives from the backend after the tab is shown, so it is awaited.
        await(() -> "李雄安".equals(name.getText().toString()));

        click(mine.findViewById(R.id.but1));
        // text2 in the latest dialog confirms the logout; the assertions below hold only after
        // that tap.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text2));
        assertNull(cacheUtils.getLoginUserBean());
        assertTrue(main.isFinishing());
        assertEquals(loginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks the profile screen grxx_Activity against a running backend: uploading an avatar, editing
 * the nickname and sex through their own screens, and failures. Before each test the user logs in
 * as user 1 and the screen is opened through loaded(), which waits until the screen's user field
 * is set. Opening a second screen with loaded() and comparing its values is how the tests show
 * that a change was saved on the backend and not only shown on screen.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvora.xionganju.R;
import com.elvora.xionganju.ScreenHarness;

import org.junit.Before;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** The personal info screen of seed user 1 (李雄安, 男, avatar1.png). */
public class ProfileTest extends ScreenHarness {

    private grxx_Activity profile;

    @Before
    public void openProfile() {
        login("1");
        profile = loaded();
    }

    private static grxx_Activity loaded() {
        grxx_Activity screen = open(grxx_Activity.class);
        // user stays null until the profile has arrived, so reading it earlier would throw.
        await(() -> screen.user != null);
        return screen;
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        assertTrue(profile.user.getIcon().endsWith("/files/avatar1.png"));
        click(profile.findViewById(R.id.line1));
        pick(profile);
        // The icon changes from avatar1.png to a path under /files/up once the uploaded file has
        // been stored in the user.
        await(() -> profile.user.getIcon().contains("/files/up"));
        String icon = loaded().user.getIcon();
        assertEquals(profile.user.getIcon(), icon);
        // The saved icon URL is fetched directly; a 200 shows that the backend serves the uploaded
        // file.
        HttpURLConnection served = (HttpURLConnection) new URL(icon).openConnection();
        assertEquals(200, served.getResponseCode());
    }

    @Test
    public void nicknameAndSexComeBackFromTheirScreensAndAreSaved() throws Exception {
        assertEquals("李雄安", text(profile, R.id.text1));
        assertEquals("男", text(profile, R.id.text2));
        click(profile.findViewById(R.id.line2));
        // answer handles the screen started for a result. The nickname screen shows the current
        // name in ed1, and after the right title bar action is tapped the profile shows the new
        // name.
        answer(profile, text_input_Activity.class, input -> {
            assertEquals("李雄安", input.ed1.getText().toString());
            input.ed1.setText("雄安小李");
            click(right(input.titlebar));
        });
        await(() -> "雄安小李".equals(text(profile, R.id.text1)));
        click(profile.findViewById(R.id.line3));
        answer(profile, xingbie_Activity.class, sex -> {
            // line2 on the sex screen selects 女, as the wait below confirms.
            click(sex.findViewById(R.id.line2));
            click(right(sex.titlebar));
        });
        await(() -> "女".equals(text(profile, R.id.text2)));
        grxx_Activity again = loaded();
        assertEquals("雄安小李", text(again, R.id.text1));
        assertEquals("女", text(again, R.id.text2));
    }

    /**
     * showError's tags: 1 (the upload) keeps the screen and the saved avatar, 2 (the profile)
     * closes it. Rows tapped and an upload failing before the profile has loaded do nothing.
     */
    @Test
    public void failedUploadKeepsTheAvatarAndFailedLoadCloses() throws Exception {
        // With the backend stopped, every later request fails.
        backend.stop();
        click(profile.findViewById(R.id.line1));
        pick(profile);
        await(() -> "网络连接失败".equals(toast()));
        assertFalse(profile.isFinishing());
        assertTrue(profile.user.getIcon().endsWith("/files/avatar1.png"));
        // This screen is opened with open rather than loaded, because with the backend down its
        // user never arrives.
        grxx_Activity again = open(grxx_Activity.class);
        click(again.findViewById(R.id.line2));
        click(again.findViewById(R.id.line3));
        // getNextStartedActivityForResult is null here, so neither row tap started a screen.
        assertEquals(null, shadowOf(again).getNextStartedActivityForResult());
        click(again.findViewById(R.id.line1));
        pick(again);
        await(again::isFinishing);
    }
}

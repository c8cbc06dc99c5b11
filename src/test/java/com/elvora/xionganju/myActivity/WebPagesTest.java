/*
 * Checks that the web page screen takes its title from the title extra and loads the url extra. A
 * content extra is loaded as HTML data, and an empty url makes the screen finish at once. The chat
 * screen's file chooser callback gets null on a cancelled pick and one file URI on a real one.
 */
package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.elvora.xionganju.ScreenHarness;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The web page screen and the chat page with its file chooser. */
public class WebPagesTest extends ScreenHarness {

    /**
     * Every intent carries a title plus exactly one of url or content under key.
     */
    private static Intent page(String title, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), webviewActivity.class)
                .putExtra("title", title).putExtra(key, value);
    }

    @Test
    public void pageShowsItsTitleAndLoadsItsUrl() {
        webviewActivity screen = open(webviewActivity.class, page("常见问题", "url", "https://app.housing.example/api/display/agreement?id=3"));
        assertEquals("常见问题", screen.titlebar.getTitleView().getText().toString());
        assertEquals("https://app.housing.example/api/display/agreement?id=3", shadowOf(screen.webview).getLastLoadedUrl());
    }

    /** HTML content is shown as it is, not read as URL-encoded; with neither content nor url the screen closes. */
    @Test
    public void contentIsLoadedAsHtmlAndNothingCloses() {
        webviewActivity screen = open(webviewActivity.class, page("平台介绍", "content", "<p>雄安租房 100% #1</p>"));
        assertEquals("<p>雄安租房 100% #1</p>", shadowOf(screen.webview).getLastLoadDataWithBaseURL().data);
        // An empty url with no content makes the screen finish during setup.
        assertTrue(open(webviewActivity.class, page("平台介绍", "url", "")).isFinishing());
    }

    /** A cancelled pick answers the page with null, so its next upload opens the picker again. */
    @Test
    public void chatFileChooserReceivesThePickedFile() throws Exception {
        liaotian_Activity chat = open(liaotian_Activity.class);
        WebView web = chat.webview;
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://w1011.ttkefu.com/"));
        List<Uri[]> chosen = new ArrayList<>();
        // A true return means the screen kept the callback and started a picker for result; chosen
        // records each value handed back.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, chosen::add, null));
        // A cancelled pick still calls back once, with null.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, chosen::add, null));
        // pick answers the second request with a file URI to a PNG written in the cache directory,
        // and the callback receives exactly that file.
        pick(chat);
        assertEquals(1, chosen.get(1).length);
        assertEquals("file", chosen.get(1)[0].getScheme());
        assertTrue(new File(chosen.get(1)[0].getPath()).length() > 0);
    }
}

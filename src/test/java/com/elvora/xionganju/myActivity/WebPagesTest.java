package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.elvora.xionganju.ScreenHarness;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The web page screen and the chat page with its file chooser. */
public class WebPagesTest extends ScreenHarness {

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

    /** HTML content is shown as it is; with neither content nor url the screen closes. */
    @Test
    public void contentIsLoadedAsHtmlAndNothingCloses() {
        webviewActivity screen = open(webviewActivity.class, page("平台介绍", "content", "<p>雄安租房</p>"));
        assertEquals("<p>雄安租房</p>", shadowOf(screen.webview).getLastLoadData().data);
        assertTrue(open(webviewActivity.class, page("平台介绍", "url", "")).isFinishing());
    }

    @Test
    public void chatFileChooserReceivesThePickedFile() throws Exception {
        liaotian_Activity chat = open(liaotian_Activity.class);
        WebView web = chat.webview;
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://w1011.ttkefu.com/"));
        Uri[][] chosen = new Uri[1][];
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, null));
        pick(chat);
        assertEquals(1, chosen[0].length);
        assertEquals("file", chosen[0][0].getScheme());
        assertTrue(new File(chosen[0][0].getPath()).length() > 0);
    }
}

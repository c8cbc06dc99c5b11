/*
 * Covers WeChat login on both login screens. A bound openId logs seed user 2 straight in. A new
 * openId goes through the bind screen with a phone and code. Afterwards the same openId logs
 * straight in as user 4. The screen's own auth listener is handed the openId, since the click
 * alone ends in an error.
 */
package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.elvora.xionganju.AccountHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.cacheUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.util.Collections;

/**
 * WeChat login: the UMeng stand-in answers onError, so the test hands the screen's own auth
 * listener the openId, as the real SDK would.
 */
public class WechatLoginTest extends AccountHarness {

    /**
     * The click must first show the authorization-failed toast; the listener is then read by
     * reflection from the private field mAuthListener, so renaming that field breaks this helper.
     */
    private static void authorize(Activity screen, String openId) throws ReflectiveOperationException {
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        click(screen.findViewById(R.id.img1));
        assertTrue(toast().startsWith("授权失败："));
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("mAuthListener");
        field.setAccessible(true);
        ((UMAuthListener) field.get(screen)).onComplete(SHARE_MEDIA.WEIXIN, 0, Collections.singletonMap("openid", openId));
    }

    @Test
    public void boundOpenIdLogsStraightIn() throws Exception {
        login_code_Activity screen = open(login_code_Activity.class);
        authorize(screen, "wx_openid_wangxiaorong");
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertEquals("2", cacheUtils.getLoginUserBean().getUid());
        assertLoggedInMainOpened(screen);
    }

    @Test
    public void unboundOpenIdBindsAPhoneAndLogsIn() throws Exception {
        loginActivity screen = open(loginActivity.class);
        authorize(screen, "wx_openid_new");
        // The bind screen is started after an answer from the backend, so the test waits for it
        // before opening it.
        await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Activity bind = openNext(screen);
        assertTrue(bind instanceof bangdingzhanghao_Activity);
        type(bind, R.id.ed1, "13800000004");
        type(bind, R.id.ed2, sendCode(bind, "13800000004"));
        click(bind.findViewById(R.id.but1));
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertEquals("4", cacheUtils.getLoginUserBean().getUid());
        assertLoggedInMainOpened(bind);

        // Authorizing again after logout proves the openId is now bound to user 4.
        cacheUtils.loginOut();
        authorize(open(loginActivity.class), "wx_openid_new");
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertEquals("4", cacheUtils.getLoginUserBean().getUid());
    }
}

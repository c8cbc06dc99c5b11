/*
 * Covers account settings as seed user 1: the password is changed by phone code and the account
 * moved to a new phone in two screens. Account deletion is checked too. Each change is proven by a
 * later password login or its refusal.
 */
package com.elvora.xionganju.myActivity.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvora.xionganju.AccountHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's account settings: change password, change phone, delete account. */
public class AccountSettingsTest extends AccountHarness {

    @Test
    public void changePassword() {
        login("1");
        xgmm_Activity screen = open(xgmm_Activity.class);
        type(screen, R.id.ed1, "13800000001");
        type(screen, R.id.ed2, sendCode(screen, "13800000001"));
        // The first submit checks phone and code; the screen then asks for the new password, which
        // the second submit saves.
        click(screen.findViewById(R.id.but1));
        awaitToast("请输入新密码");
        type(screen, R.id.ed3, "888888");
        type(screen, R.id.ed4, "888888");
        click(screen.findViewById(R.id.but1));
        awaitToast("密码已修改");
        assertTrue(screen.isFinishing());
        assertPasswordLogin("13800000001", "888888", "1");
    }

    @Test
    public void changePhoneInTwoSteps() throws Exception {
        login("1");
        bdsj_Activity old = open(bdsj_Activity.class);
        type(old, R.id.ed1, "13800000001");
        type(old, R.id.ed2, sendCode(old, "13800000001"));
        click(old.findViewById(R.id.but1));
        Activity step2 = openNext(old);
        assertTrue(step2 instanceof bdsj2_Activity);
        type(step2, R.id.ed1, "13800000008");
        type(step2, R.id.ed2, sendCode(step2, "13800000008"));
        click(step2.findViewById(R.id.but1));
        awaitToast("操作成功！");
        assertTrue(step2.isFinishing());
        // Success on step two finishes both step screens.
        assertTrue(old.isFinishing());
        // The unchanged password now logs in with the new phone, still as user 1.
        assertPasswordLogin("13800000008", "123456", "1");
    }

    @Test
    public void deleteAccount() throws Exception {
        login("1");
        zxzh_Activity screen = open(zxzh_Activity.class);
        String notice = shadowOf(screen.webview).getLastLoadedUrl();
        assertTrue(fetch(notice).contains("<h3>注销账号须知</h3>"));
        // An unknown notice id answers with the body 404.
        assertEquals("404", fetch(notice.replace("id=4", "id=9")));
        click(screen.findViewById(R.id.but1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text2));
        awaitToast("已注销");
        assertNull(cacheUtils.getLoginUserBean());
        assertLoggedInMainOpened(screen);

        // The deleted account's old phone and password are refused.
        submitPasswordLogin("13800000001", "123456");
        awaitToast("手机号或密码错误");
        assertNull(cacheUtils.getLoginUserBean());
    }
}

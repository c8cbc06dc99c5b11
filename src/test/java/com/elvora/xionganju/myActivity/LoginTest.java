/*
 * Covers login by SMS code and by password against the backend. A valid code logs seed user 1 in
 * and starts the send button's countdown. A disabled account and a wrong password are refused with
 * the server's message. A code is refused when wrong, and again once it has been used. Each
 * refusal is proven by an empty saved login and, where checked, no started activity.
 */
package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.elvora.xionganju.AccountHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.Test;

/** Login by SMS code and by password, and the code and error rules they rest on. */
public class LoginTest extends AccountHarness {

    /** Opens the SMS login screen with the phone typed and the agreement ticked. */
    private static loginActivity smsScreen(String phone) {
        loginActivity screen = open(loginActivity.class);
        type(screen, R.id.ed1, phone);
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        return screen;
    }

    private static void submitCode(loginActivity screen, String code) {
        type(screen, R.id.ed2, code);
        click(screen.findViewById(R.id.but1));
    }

    @Test
    public void smsCodeLogsIn() {
        loginActivity screen = smsScreen("13800000001");
        String code = sendCode(screen, "13800000001");
        TextView send = screen.findViewById(R.id.text1);
        // After idle the countdown's first tick has run: the button reads 60s and is disabled.
        idle();
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());

        submitCode(screen, code);
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertEquals("1", cacheUtils.getLoginUserBean().getUid());
        assertLoggedInMainOpened(screen);
    }

    @Test
    public void disabledAccountIsRefused() {
        loginActivity screen = smsScreen("13800000003");
        submitCode(screen, sendCode(screen, "13800000003"));
        awaitToast("账号被禁用");
        assertNull(cacheUtils.getLoginUserBean());
        // No started activity means the screen did not move on after the refusal.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void passwordLogsIn() {
        assertPasswordLogin("13800000001", "123456", "1");
    }

    /** A failure answer shows the server's message and saves no login. */
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        login_code_Activity screen = submitPasswordLogin("13800000001", "654321");
        awaitToast("手机号或密码错误");
        assertNull(cacheUtils.getLoginUserBean());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A wrong code, and a code already used, are refused with the server's message. */
    @Test
    public void wrongOrUsedCodeIsRefused() {
        loginActivity screen = smsScreen("13800000001");
        String code = sendCode(screen, "13800000001");
        // Chooses a code that cannot match the real one: 111111 if the sent code is 000000,
        // otherwise 000000.
        submitCode(screen, code.equals("000000") ? "111111" : "000000");
        awaitToast("验证码错误或已过期");
        assertNull(cacheUtils.getLoginUserBean());

        // The real code still works after one wrong try; reusing it on a fresh screen after logout
        // must then be refused.
        submitCode(screen, code);
        await(() -> cacheUtils.getLoginUserBean() != null);
        cacheUtils.loginOut();

        loginActivity again = smsScreen("13800000001");
        submitCode(again, code);
        awaitToast("验证码错误或已过期");
        assertNull(cacheUtils.getLoginUserBean());
    }
}

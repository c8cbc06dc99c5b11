package com.elvora.xionganju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.login_code_Activity;
import com.elvora.xionganju.util.cacheUtils;

import org.robolectric.shadows.ShadowToast;

/** For the account screens: typing, the latest toast (the app's own or utilcode's), password login. */
public abstract class AccountHarness extends Harness {

    /** Waits for a toast with this text, then forgets it, so the next wait needs a new one. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(toast()));
        ShadowToast.reset();
    }

    /** Taps the send-code text (text1) and returns the code the backend sent to phone. */
    protected static String sendCode(Activity screen, String phone) {
        String before = smsCode(phone);
        click(screen.findViewById(R.id.text1));
        awaitToast("验证码已发送");
        String code = smsCode(phone);
        assertTrue(code != null && !code.equals(before));
        return code;
    }

    /** Fills and submits the password login screen (agreement ticked). */
    protected static login_code_Activity submitPasswordLogin(String phone, String password) {
        ShadowToast.reset();
        login_code_Activity screen = open(login_code_Activity.class);
        type(screen, R.id.ed1, phone);
        type(screen, R.id.ed2, password);
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        click(screen.findViewById(R.id.but1));
        return screen;
    }

    /** The password login succeeds as the user with this uid: login saved, MainActivity opened. */
    protected static void assertPasswordLogin(String phone, String password, String uid) {
        cacheUtils.loginOut();
        login_code_Activity screen = submitPasswordLogin(phone, password);
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertEquals(uid, cacheUtils.getLoginUserBean().getUid());
        assertLoggedInMainOpened(screen);
    }

    /** MainActivity was the last screen started from this one. */
    protected static void assertLoggedInMainOpened(Activity from) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the register and forgot-password screens against the backend, then proves each new
 * password by logging in with it through the shared password-login helper.
 */
package com.elvora.xionganju.myActivity;

import static org.junit.Assert.assertNull;

import com.elvora.xionganju.AccountHarness;
import com.elvora.xionganju.R;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.Test;

/** Register and forgot password; each is shown to hold by a later password login. */
public class AccountTest extends AccountHarness {

    @Test
    public void registerNeedsMatchingPasswordsThenLogsIn() {
        zhuce_Activity screen = open(zhuce_Activity.class);
        type(screen, R.id.ed1, "新租客");
        type(screen, R.id.ed2, "13800000009");
        type(screen, R.id.ed3, sendCode(screen, "13800000009"));
        type(screen, R.id.ed4, "abcdef");
        // ed5 differs from ed4 by one letter, so this submit must end in the mismatch toast with
        // no saved login.
        type(screen, R.id.ed5, "abcdeg");
        click(screen.findViewById(R.id.but1));
        awaitToast("密码输入不一致");
        assertNull(cacheUtils.getLoginUserBean());

        type(screen, R.id.ed5, "abcdef");
        click(screen.findViewById(R.id.but1));
        await(() -> cacheUtils.getLoginUserBean() != null);
        // The uid is read back because the backend assigns it to a new user, so it cannot be known
        // in advance.
        String uid = cacheUtils.getLoginUserBean().getUid();
        assertLoggedInMainOpened(screen);
        assertPasswordLogin("13800000009", "abcdef", uid);
    }

    @Test
    public void forgotPasswordSetsANewOneAndLogsIn() {
        wangjimima_Activity screen = open(wangjimima_Activity.class);
        type(screen, R.id.ed1, "13800000001");
        type(screen, R.id.ed2, sendCode(screen, "13800000001"));
        // The first submit, with only phone and code, makes the screen ask for the new password;
        // the second submit sets it.
        click(screen.findViewById(R.id.but1));
        awaitToast("请输入新密码");
        type(screen, R.id.ed3, "654321");
        type(screen, R.id.ed4, "654321");
        click(screen.findViewById(R.id.but1));
        await(() -> cacheUtils.getLoginUserBean() != null);
        assertLoggedInMainOpened(screen);
        assertPasswordLogin("13800000001", "654321", "1");
    }
}

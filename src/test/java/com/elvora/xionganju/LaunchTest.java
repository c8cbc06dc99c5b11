/*
 * Drives the splash screen through Robolectric: each test opens it, lets the main looper run 1.5 s
 * of delayed work, then acts on the latest dialog. Agreeing must set the flag read by
 * cacheUtils.getShowXy, finish the splash and start the main screen with its content shown.
 * Declining must finish the splash with the flag false and start nothing. Destroying the splash
 * before the delay passes must leave no dialog and no next activity.
 */
package com.elvora.xionganju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.elvora.xionganju.myActivity.MainActivity;
import com.elvora.xionganju.myActivity.welcome;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * First launch: the consent dialog after the splash; agreeing opens the home tab, declining
 * closes, leaving before it shows ends the launch.
 */
public class LaunchTest extends Harness {

    private Dialog consent(Activity splash) {
        // Advances the paused main looper by 1500 ms, so the dialog can only appear here if the
        // splash schedules it within that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingOpensTheHomeTab() throws Exception {
        welcome splash = open(welcome.class);
        Dialog dialog = consent(splash);
        click(dialog.findViewById(R.id.but2));
        assertTrue(cacheUtils.getShowXy());
        assertTrue(splash.isFinishing());
        Activity main = openNext(splash);
        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.fl_change).isShown());
    }

    @Test
    public void decliningCloses() {
        welcome splash = open(welcome.class);
        click(consent(splash).findViewById(R.id.but1));
        assertTrue(splash.isFinishing());
        assertEquals(false, cacheUtils.getShowXy());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingDuringTheSplashShowsNothing() {
        ActivityController<welcome> splash = Robolectric.buildActivity(welcome.class).setup();
        // Tears the splash down before any looper time passes, so the delayed dialog work runs
        // against a destroyed activity.
        splash.pause().stop().destroy();
        assertEquals(null, consent(splash.get()));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }
}

/*
 * Runs the app on the main looper, with the backend on the port from the app's own base_url
 * string. The 1.5 s wait is advanced on the looper's clock, and the consent dialog is captured
 * before accepting it. Its second capture is the activity the splash started. The finally block
 * stops the backend even when a step throws.
 */
package com.elvora.xionganju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command (not a test: surefire's default patterns leave it out). It plays the
 * host's part under Robolectric: starts the backend replacement, opens the app from its launcher,
 * lets the 1.5 s splash pass and saves a PNG of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.Backend backend = server.Backend.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = open(launcher);
            // idleFor moves the paused main looper's clock forward, so the splash's delayed work
            // runs at once and the consent dialog exists for the next line.
            shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
            Dialog consent = ShadowDialog.getLatestDialog();
            save(consent.getWindow().getDecorView(), "consent");
            // but2 accepts the dialog; only after that does the splash start the activity read on
            // the next line.
            consent.findViewById(R.id.but2).performClick();
            Activity home = open(shadowOf(splash).getNextStartedActivity());
            // Thirty rounds of a 100 ms real sleep and an idle give the home screen's background
            // requests about 3 s to answer and post their results to the main thread.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(home.getWindow().getDecorView(), "home");
        } finally {
            backend.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // A component whose class is not an Activity fails in asSubclass; setup takes the activity
        // through create, start and resume with this intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void save(View view, String name) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + file.getAbsolutePath());
    }
}

package com.elvora.xionganju;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvora.xionganju.mybean.login_Bean;
import com.elvora.xionganju.util.cacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the tests share: a fresh backend replacement per test on the port of the app's base_url,
 * the SMS codes it prints, a logged-in user, clicks past the repeated-click guard, and waiting for
 * the presenter's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected server.Backend backend;

    @Before
    public void startBackend() {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        backend = server.Backend.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /**
     * The app's repeated-click guard keeps its last time in a static field, while Robolectric's
     * clock starts again with every test: without this, a test's first clicks are dropped.
     */
    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        java.lang.reflect.Field called = com.elvora.xionganju.util.RAUtils.class.getDeclaredField("called");
        called.setAccessible(true);
        called.setBoolean(null, false);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in as the seed user with this uid (1: 13800000001, the main demo user). */
    protected static void login(String uid) {
        login_Bean bean = new login_Bean();
        bean.setUid(uid);
        cacheUtils.saveLoginUserBean(bean);
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last. */
    protected static Activity openNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click after the app's repeated-click guard has let time pass. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The last code the backend's SMS stand-in printed for this phone. */
    protected static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(printed.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Text of the latest toast: a plain one, or utilcode's (BaseActivity's error toasts) by its view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            TextView message = t.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type);
    }

    /** A tab of MainActivity's bottom bar, not a view of the same id inside a tab's fragment. */
    protected static View barTab(Activity main, int id) {
        ViewGroup root = (ViewGroup) main.findViewById(R.id.fl_change).getParent();
        return root.getChildAt(root.getChildCount() - 1).findViewById(id);
    }

    /** The page at this url from the backend replacement, or "404" when it has none. */
    protected static String fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() == 404) {
            return "404";
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            super.write(buf, off, len);
            synchronized (printed) {
                printed.write(buf, off, len);
            }
        }
    }
}

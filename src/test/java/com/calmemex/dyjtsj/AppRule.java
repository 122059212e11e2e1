package com.calmemex.dyjtsj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Starts the stand-in server from the seed for each test and stops it after; drives screens the
 * way a user does and waits for the replies, which arrive on the main looper.
 */
public class AppRule extends ExternalResource {
    public StubServer server;

    /** -Dstub.external=true: use the stand-in already running (README) instead of starting one */
    private final boolean external = Boolean.getBoolean("stub.external");

    @Override
    protected void before() throws Throwable {
        if (!external) {
            server = StubServer.start("stubs/server/seed.json");
        }
    }

    @Override
    protected void after() {
        if (!external) {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the given one started last, brought up as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the seed's merchant, as the app stores it. */
    public static void loggedIn() {
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("USER_ID", "1");
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("SHOPKEEPER_ID", "1001");
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("USER_NAME", "13800000001");
    }
}

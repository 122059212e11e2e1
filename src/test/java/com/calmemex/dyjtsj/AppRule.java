package com.calmemex.dyjtsj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
        waitFor(10, condition);
    }

    public static void waitFor(int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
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

    /** Clicks the view showing this text inside root (or the clickable view around it). */
    public static void clickText(View root, String text) {
        View found = locate(root, text);
        assertNotNull("no view shows " + text, found);
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type inside root. */
    public static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = findFirst(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean hasText(View root, String text) {
        return locate(root, text) != null;
    }

    /** The view showing the text; a list shows only what fits, so it is scrolled through as the user would. */
    private static View locate(View root, String text) {
        View found = find(root, text);
        if (found == null && root instanceof android.support.v7.widget.RecyclerView
                && ((android.support.v7.widget.RecyclerView) root).getAdapter() != null) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) root;
            for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found = find(root, text);
            }
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list once it holds that many rows; looked up afresh, as a screen may rebuild it. */
    public static RecyclerView list(Activity screen, int id, int rows) {
        waitFor(() -> {
            RecyclerView list = screen.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return screen.findViewById(id);
    }

    /** Answers the picker the screen started last with a picture, as the album does. */
    public static void pickPicture(Activity screen) throws java.io.IOException {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        java.io.File picture = java.io.File.createTempFile("picked", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** Swipes the row's menu open, as a finger does. */
    public static View swiped(RecyclerView list, int position) {
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) list).smoothOpenRightMenu(position, 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // the menu slides in as the row is drawn, which the test host does not do by itself
        list.getChildAt(position).computeScroll();
        return list.getChildAt(position);
    }

    /** Tells the list's scroll listeners that it came to rest, as at the end of a fling. */
    public static void cameToRest(RecyclerView list) {
        try {
            java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
            listeners.setAccessible(true);
            for (Object listener : (java.util.List<?>) listeners.get(list)) {
                ((RecyclerView.OnScrollListener) listener).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of an object that the screen keeps to itself (a popup, a dialog). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seed's merchant, as the app stores it. */
    public static void loggedIn() {
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("USER_ID", "1");
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("SHOPKEEPER_ID", "1001");
        com.calmemex.dyjtsj.utils.SharedPreferencesUtils.put("USER_NAME", "13800000001");
    }
}

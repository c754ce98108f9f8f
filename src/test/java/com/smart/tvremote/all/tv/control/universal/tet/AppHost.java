package com.smart.tvremote.all.tv.control.universal.tet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs the app under Robolectric the way Android runs it: the launcher activity first, then every
 * activity the app starts, with results handed back to the activity that asked for them, and each
 * finished activity removed. Intents for other apps (mail, share, store, settings) are kept in
 * {@link #outside}. Used by the start command ({@link AppStart}) and by the tests.
 */
public final class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /** Intents the app sent to other apps, oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** Simple names of the activities that came to the front, in order. */
    public final List<String> fronts = new ArrayList<>();
    /**
     * The head is the front activity; push, peek and pop all work at the head.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    private boolean print;

    /**
     * parent is the activity that started this one; forResult holds only when that start was a
     * startActivityForResult for the same intent.
     */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Entry parent;
        final boolean forResult;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Entry parent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.parent = parent;
            this.forResult = forResult;
        }
    }

    public AppHost() {
        // A phone has a WebView installed; the splash checks for it.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.applicationInfo = new android.content.pm.ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        webView.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(webView);
        // Each resume is logged, so an activity that comes back appears in fronts again.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) {
                fronts.add(a.getClass().getSimpleName());
                if (print) System.out.println("front: " + a.getClass().getName());
            }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Gives the host what a phone on Wi-Fi has: an active network with Internet (Robolectric's has none). */
    public AppHost online() {
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return this;
    }

    public AppHost printing() {
        print = true;
        return this;
    }

    /** Starts the launcher activity and runs until the app rests. */
    public Activity launch() {
        // Null if the app has no launcher activity; open then fails on it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        return settle();
    }

    /** Starts one activity of the app as if the app had started it, and runs until the app rests. */
    public Activity open(Intent intent) {
        // An implicit intent has no class to build, so it is refused.
        if (intent.getComponent() == null) throw new IllegalArgumentException("no component: " + intent);
        // Never for result: the current front gets no result back.
        push(intent, stack.peek(), false);
        return settle();
    }

    public Activity front() {
        Entry top = stack.peek();
        return top == null ? null : top.controller.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T front(Class<T> type) {
        Activity a = front();
        if (!type.isInstance(a)) throw new AssertionError("front is " + (a == null ? "none" : a.getClass().getSimpleName()) + ", not " + type.getSimpleName());
        return (T) a;
    }

    /** Clicks a view of the front activity and runs until the app rests. */
    public Activity click(int viewId) {
        View v = front().findViewById(viewId);
        if (v == null) throw new AssertionError("no view " + app.getResources().getResourceEntryName(viewId) + " in " + front().getClass().getSimpleName());
        v.performClick();
        return settle();
    }

    /** Presses back on the front activity and runs until the app rests. */
    public Activity back() {
        Activity a = front();
        // Goes through the dispatcher, so registered back callbacks (fragments, dialogs) get the
        // press before the activity.
        if (a instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        else a.onBackPressed();
        return settle();
    }

    /** Runs the main looper (clock included, up to 30 s ahead) and follows started/finished activities until nothing changes. */
    public Activity settle() {
        return settle(30_000);
    }

    public Activity settle(long maxClockMillis) {
        long ran = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            // A change repeats the loop without moving the clock, so new activities' posted work
            // runs first.
            if (changed) continue;
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // Zero means nothing is scheduled. The limit is checked before a step, so the clock
            // can pass it by up to one step.
            if (next.isZero() || ran >= maxClockMillis) break;
            // next is an uptime, so now is subtracted; steps run from 1 ms to 1 s. A task 2500 ms
            // ahead takes steps of 1000, 1000 and 500.
            long step = Math.max(1, Math.min(next.toMillis() - android.os.SystemClock.uptimeMillis(), 1000));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            ran += step;
        }
        return front();
    }

    /** Ends the app's activities, top first, as Android does when the task is closed (their dialogs stop their searches). */
    public void close() {
        while (!stack.isEmpty()) destroy(stack.pop());
        // No clock advance here: only cleanup that is already posted runs.
        settle(0);
    }

    /** Waits (real time, the main looper running) until the condition holds, for work on other threads. */
    public void await(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each round can move the looper clock up to a second, while the sleep gives other
            // threads real time.
            settle(200);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        settle();
    }

    /** Waits until UDP port 1900, which each SSDP search of the app binds, is free of an earlier test's search (at most its 9 s). */
    public void awaitSsdpPort() {
        await(AppHost::ssdpPortFree, 20_000);
    }

    /** Whether no socket holds UDP port 1900 now. */
    public static boolean ssdpPortFree() {
        // Bind probe; try-with-resources releases the port at once, so the probe holds nothing.
        try (DatagramSocket socket = new DatagramSocket(1900)) {
            return true;
        } catch (SocketException e) {
            return false;
        }
    }

    private boolean follow() {
        boolean changed = false;
        // finished activities leave; the one below comes back, with its result if it asked for one
        for (Entry e : new ArrayList<>(stack)) {
            if (e.controller.get().isFinishing()) {
                finish(e);
                changed = true;
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Entry caller = stack.peek();
            ComponentName c = next.getComponent();
            // Goes outside when there is no component, the package is another one, or the class is
            // not an activity here.
            if (c == null || !c.getPackageName().equals(app.getPackageName()) || !isActivity(c.getClassName())) {
                outside.add(next);
                // Also drops the caller's next for-result record, so the match below lines up with
                // the following intent.
                if (caller != null) shadowOf(caller.controller.get()).getNextStartedActivityForResult();
                continue;
            }
            boolean forResult = false;
            if (caller != null) {
                ShadowActivity.IntentForResult r = shadowOf(caller.controller.get()).peekNextStartedActivityForResult();
                // filterEquals ignores extras, so an intent with the same target, action and data
                // counts as a match.
                if (r != null && r.intent.filterEquals(next)) {
                    shadowOf(caller.controller.get()).getNextStartedActivityForResult();
                    forResult = true;
                }
            }
            // The new activity starts alone, with no caller and so no result to return.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Entry e : new ArrayList<>(stack)) destroy(e);
                stack.clear();
                caller = null;
            } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                // Pops down to the nearest instance of the target class and destroys it too, so a
                // new one replaces it; with none on the stack, everything goes.
                while (!stack.isEmpty() && !stack.peek().controller.get().getClass().getName().equals(c.getClassName())) {
                    destroy(stack.pop());
                }
                if (!stack.isEmpty()) destroy(stack.pop());
                caller = stack.peek();
            }
            push(next, caller, forResult);
            changed = true;
        }
        return changed;
    }

    private boolean isActivity(String className) {
        try {
            // Class.forName initializes the class, running its static code.
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, Entry caller, boolean forResult) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Android's order: the caller pauses, the new activity is created and resumed, then the
        // caller stops unless it is finishing.
        if (caller != null) caller.controller.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (caller != null && !caller.controller.get().isFinishing()) caller.controller.stop();
        stack.push(new Entry(controller, intent, caller, forResult));
    }

    private void finish(Entry e) {
        // Only the front activity leaving brings the one below back.
        boolean wasTop = stack.peek() == e;
        stack.remove(e);
        destroy(e);
        // A result is sent only if the parent is still on the stack; it arrives before the parent
        // resumes, as on Android.
        if (e.forResult && e.parent != null && stack.contains(e.parent)) {
            ShadowActivity child = shadowOf(e.controller.get());
            shadowOf(e.parent.controller.get()).receiveResult(e.intent, child.getResultCode(), child.getResultIntent());
        }
        Entry top = stack.peek();
        if (wasTop && top != null && !top.controller.get().isFinishing()) top.controller.restart().resume();
    }

    private void destroy(Entry e) {
        try {
            e.controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already paused/stopped: destroy what is left
            e.controller.destroy();
        }
    }
}

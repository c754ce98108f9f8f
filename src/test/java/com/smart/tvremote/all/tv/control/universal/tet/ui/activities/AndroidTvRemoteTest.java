package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.remote.AndroidTvEndpoint;
import app.remote.KeyStoreLoader;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import stubs.tv.AndroidTv;

/** The Android TV remote against the stand-in TV (stubs.tv.AndroidTv) on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {
    /**
     * Records what the app sent; tests read its keys, texts, appLinks, voice and code, and write
     * code to null before an action that should make it print one.
     */
    private AndroidTv tv;
    private AppHost host;
    private ServiceController<ClientListenerService> service;

    @Before
    public void setUp() throws Exception {
        // The port the TV actually listens on is read back through tv.port() when the address is
        // stored.
        tv = AndroidTv.start(0);
        KeyStoreLoader.cachedInstance = null; // a new process: the key store is read from its file
        host = new AppHost().online();
        // commit rather than apply, so the address is on disk before the screen and service start
        // reading preferences.
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putString("androidtv_address", "127.0.0.1:" + tv.port()).commit();
        startService();
    }

    /** Android creates the app's service for the screen's bindService; Robolectric hands out the binder set here. */
    private void startService() {
        // Kept in a field so secondStartConnectsWithoutPairing can destroy this instance and bind
        // a new one.
        service = Robolectric.buildService(ClientListenerService.class).create();
        shadowOf(host.app).setComponentNameAndServiceForBindService(new ComponentName(host.app, ClientListenerService.class), service.get().onBind(null));
    }

    @After
    public void tearDown() {
        host.close();
        tv.stop();
    }

    /** The TV the devices dialog lists asks for its code: a wrong one is refused, the one the TV printed pairs. */
    @Test
    public void pairsWithTheCodeTheTvShows() {
        AndroidRemoteActivity remote = start();
        String shown = pickTheTv(remote);
        // Flips the lowest bit of the first two hex digits and keeps the rest, so the code is
        // always wrong yet the same length; for "A1B2C3" the prefix 0xA1 becomes 0xA0 and "A0B2C3"
        // is entered.
        enterCode(remote, String.format("%02X", Integer.parseInt(shown.substring(0, 2), 16) ^ 1) + shown.substring(2));
        // A refused code brings the devices dialog back instead of the remote.
        host.await(() -> fragment(remote, "androidDevicesDialogFragment") != null, 20_000);
        assertEquals(remote.getString(R.string.connecting_failed), title(remote));
        assertFalse(remote.getViewModel().isConnected2());

        // Picking again starts a new pairing, so the TV prints a code different from the refused
        // round's.
        assertNotEquals(shown, pickTheTv(remote));
        enterCode(remote, tv.code);
        host.await(() -> remote.getViewModel().isConnected2(), 20_000);
        assertEquals("Android TV", title(remote));
    }

    /** Home, volume up, OK, a digit and a swipe go as key presses, typed text as edits, an app tile as its link, the microphone as voice. */
    @Test
    public void sendsKeysTextAppLinksAndVoice() {
        AndroidRemoteActivity remote = pairedRemote();
        // each press goes out from its own coroutine: wait for it before the next one
        host.click(R.id.ivHome);
        // Each control adds two entries to tv.keys, so each wait counts up by two; without these
        // waits the order in tv.keys could differ from the list asserted below.
        host.await(() -> tv.keys.size() >= 2, 10_000);
        host.click(R.id.ivVolUp);
        host.await(() -> tv.keys.size() >= 4, 10_000);
        host.click(R.id.tvOK);
        host.await(() -> tv.keys.size() >= 6, 10_000);
        host.click(R.id.ivNumpad);
        ((RecyclerView) remote.findViewById(R.id.rvNumpad)).getChildAt(0).findViewById(R.id.cvNum).performClick();
        host.await(() -> tv.keys.size() >= 8, 10_000);
        host.click(R.id.ivTouch);
        View pad = remote.findViewById(R.id.clTouchPad);
        // A horizontal drag from x=10 to x=400 at y=100 within 50 ms, read by the touch pad as one
        // swipe and sent as a single key.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 400, 100, 0));
        host.await(() -> tv.keys.size() >= 10, 10_000);
        assertEquals(Arrays.asList("3 1", "3 2", "24 1", "24 2", "23 1", "23 2", "8 1", "8 2", "22 1", "22 2"), tv.keys);

        host.click(R.id.ivKeyboard);
        View field = fragment(remote, "enterTextDialog").requireView().findViewById(R.id.etText);
        // Typing through an InputConnection, as a soft keyboard does; each committed character
        // reaches the TV as its own text entry, so "hi" arrives as "h" then "i".
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("hi", 1);
        host.await(() -> tv.texts.size() >= 2, 10_000);
        assertEquals(Arrays.asList("h", "i"), tv.texts);

        // The text dialog is dismissed first so the next click reaches the activity's apps button.
        fragment(remote, "enterTextDialog").dismiss();
        host.click(R.id.ivApps);
        RecyclerView apps = remote.findViewById(R.id.rvApps);
        // Index 1 is the second app tile; its link is what the TV receives.
        apps.getChildAt(1).performClick();
        host.await(() -> !tv.appLinks.isEmpty(), 10_000);
        assertEquals(Arrays.asList("https://www.youtube.com"), tv.appLinks);

        // The voice button needs RECORD_AUDIO granted before it is tapped.
        shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        host.click(R.id.tvVoice);
        // The first tap starts voice; the wait needs "begin" and at least one payload entry before
        // the second tap stops it and "end" is sent.
        host.await(() -> tv.voice.size() >= 2, 10_000);
        host.click(R.id.tvVoice);
        host.await(() -> tv.voice.contains("end"), 10_000);
        assertEquals("begin", tv.voice.get(0));
        assertTrue(tv.voice.get(1).startsWith("payload "));
        assertEquals("end", tv.voice.get(tv.voice.size() - 1));
    }

    /** Cancelling the code dialog ends that pairing; the TV can be picked again from the toolbar. */
    @Test
    public void cancellingTheCodeEndsThePairing() {
        AndroidRemoteActivity remote = start();
        String first = pickTheTv(remote);
        // Tapping Cancel in the code dialog, with no code entered.
        fragment(remote, "pairingDialog").requireView().findViewById(R.id.tvCancel).performClick();
        host.settle();
        assertEquals(remote.getString(R.string.not_connected), title(remote));
        // The toolbar's cast button reopens the devices dialog after the cancelled pairing.
        host.click(R.id.ivCast);
        assertNotEquals(first, pickTheTv(remote));
    }

    /** A TV that ends the session is noticed: the screen says so and lists the TVs again. */
    @Test
    public void noticesTheTvGoingAway() {
        AndroidRemoteActivity remote = pairedRemote();
        // Stopping the TV mid-session; tearDown stops it again.
        tv.stop();
        host.await(() -> !remote.getViewModel().isConnected2() && fragment(remote, "androidDevicesDialogFragment") != null, 20_000);
        assertEquals(remote.getString(R.string.connecting_failed), title(remote));
    }

    /** The key store file keeps the app's certificate and the TV's: after a new start the TV connects with no code. */
    @Test
    public void secondStartConnectsWithoutPairing() throws Exception {
        pairedRemote();
        // Leaving the screen and destroying the service before the key store file is read back.
        host.back();
        service.destroy();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(host.app.openFileInput("TETRemote.keystore"), "TETRemote".toCharArray());
        // Two entries: the app's certificate and the TV's, as the test's description says.
        assertEquals(2, store.size());

        // Clearing the cache and binding a new service act as a new app process that must read the
        // key store from its file.
        KeyStoreLoader.cachedInstance = null;
        startService();
        // If the TV printed a code during this connection, code would become non-null and the
        // final assertNull would fail.
        tv.code = null;
        AndroidRemoteActivity remote = start();
        clickTheTv(remote);
        host.await(() -> remote.getViewModel().isConnected2(), 20_000);
        host.click(R.id.ivHome);
        host.await(() -> tv.keys.size() >= 2, 10_000);
        assertNull(fragment(remote, "pairingDialog"));
        assertNull(tv.code);
    }

    /** Two TVs found one after the other each keep their own address. */
    @Test
    public void endpointsKeepTheirOwnAddress() throws Exception {
        // Both endpoints share port, type and name "A" and differ only in address; getDescription
        // gives the bare host, and the URI authority is "host:port".
        AndroidTvEndpoint first = new AndroidTvEndpoint(InetAddress.getByName("10.0.0.1"), 6466, "/_androidtvremote2._tcp.", "A");
        AndroidTvEndpoint second = new AndroidTvEndpoint(InetAddress.getByName("10.0.0.2"), 6466, "/_androidtvremote2._tcp.", "A");
        assertEquals("10.0.0.1", first.getDescription());
        assertEquals("10.0.0.1:6466", first.getUri().getAuthority());
        assertNotEquals(first, second);
    }

    private AndroidRemoteActivity start() {
        return (AndroidRemoteActivity) host.open(new Intent(host.app, AndroidRemoteActivity.class));
    }

    private AndroidRemoteActivity pairedRemote() {
        AndroidRemoteActivity remote = start();
        enterCode(remote, pickTheTv(remote));
        host.await(() -> remote.getViewModel().isConnected2(), 20_000);
        return remote;
    }

    /** Picks the TV in the devices dialog and waits for the code dialog; returns the code the TV printed. */
    private String pickTheTv(AndroidRemoteActivity remote) {
        // Reset so the wait below notices the code printed for this pick rather than an earlier
        // one.
        tv.code = null;
        clickTheTv(remote);
        host.await(() -> tv.code != null && fragment(remote, "pairingDialog") != null, 20_000);
        return tv.code;
    }

    private void clickTheTv(AndroidRemoteActivity remote) {
        host.await(() -> fragment(remote, "androidDevicesDialogFragment") != null, 10_000);
        RecyclerView list = fragment(remote, "androidDevicesDialogFragment").requireView().findViewById(R.id.rvDevices);
        // The list fills in asynchronously once discovery reports the TV at the stored address.
        host.await(() -> list.getChildCount() > 0, 10_000);
        assertEquals("Android TV", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btnConnect).performClick();
        // Lets the click's work run so the next wait starts after the connect request.
        host.settle();
    }

    private void enterCode(AndroidRemoteActivity remote, String code) {
        View dialog = fragment(remote, "pairingDialog").requireView();
        ((EditText) dialog.findViewById(R.id.etCode)).setText(code);
        dialog.findViewById(R.id.tvPair).performClick();
        host.settle();
    }

    private static DialogFragment fragment(AndroidRemoteActivity remote, String tag) {
        return (DialogFragment) remote.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String title(AndroidRemoteActivity remote) {
        return ((TextView) remote.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The address setting and NSD's providers report from threads of their own: services found at once are all kept. */
    @Test
    public void servicesFoundOnSeveralThreadsAtOnceAreAllKept() throws Exception {
        // Eight threads each add 500 endpoints; all start together on the latch so calls to
        // trackService overlap.
        ServiceDiscoverer discoverer = new ServiceDiscoverer(host.app.getSystemService(NsdManager.class));
        int threads = 8, each = 500;
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        CountDownLatch go = new CountDownLatch(1);
        List<Future<?>> done = new ArrayList<>();
        for (int t = 0; t < threads; t++) {
            int first = t * each;
            done.add(pool.submit(() -> {
                go.await();
                for (int n = first; n < first + each; n++) {
                    InetAddress address = InetAddress.getByAddress(new byte[] {10, 0, (byte) (n >> 8), (byte) n});
                    discoverer.trackService(new AndroidTvEndpoint(address, 6466, "/_androidtvremote2._tcp.", "TV " + n), true);
                }
                return null;
            }));
        }
        go.countDown();
        // Future.get rethrows any exception from a worker, wrapped in ExecutionException, which
        // fails the test.
        for (Future<?> f : done) f.get(); // a write that met another throws here
        pool.shutdown();
        // 8 × 500 = 4000 distinct endpoints must all remain after the concurrent adds.
        assertEquals(threads * each, discoverer.getResolvedServices().size());
    }
}

/*
 * Runs the Roku remote against a local Roku TV from stubs.tv that listens on free SSDP and HTTP
 * ports, which startTv writes to PREF_REMOTE before launching the app. Each test opens the remote,
 * whose device dialog discovers the TV, and chooseTv picks it. Keys, long presses, channel
 * launches and typed letters then reach the TV, whose request log is compared in order. Other
 * tests stop the TV, or replace it with a socket that drops connections. They check that
 * remote.rokuOptions.commands empties and that a single ROKU_NETWORK_ERROR broadcast goes out.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.roku.DiscoveryManager2;
import app.roku.RokuChannelModel;
import app.roku.RokuDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.tv.RokuTv;

/** The Roku remote against the stand-in Roku TV on 127.0.0.1 (free ports, PREF_REMOTE ssdp_address and roku_port). */
@RunWith(RobolectricTestRunner.class)
public class RokuRemoteTest {
    /**
     * Tests that stop the TV early set this to null, so stopTv does not stop it twice.
     */
    private RokuTv tv;
    private final AppHost host = new AppHost().online();
    private RokuRemoteActivity remote;

    @Before
    public void startTv() throws Exception {
        tv = RokuTv.start(0, 0);
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit()
                .putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort()).putInt("roku_port", tv.httpPort()).commit();
        // remoteApi is static and lives on between tests in the JVM. Resetting it keeps a previous
        // test's value from reaching this test's discovery.
        DiscoveryManager2.remoteApi = null;
        host.awaitSsdpPort();
        host.launch();
    }

    @After
    public void stopTv() {
        if (remote != null) {
            remote.finish();
            host.settle();
        }
        if (tv != null) tv.stop();
    }

    private RokuDevicesDialogFragment openRemote() {
        remote = (RokuRemoteActivity) host.open(new Intent(host.app, RokuRemoteActivity.class));
        return (RokuDevicesDialogFragment) remote.getSupportFragmentManager().findFragmentByTag("rokuDevicesDialogFragment");
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device dialog lists the stand-in; choosing it makes it the TV that gets the keys. */
    private void chooseTv(RokuDevicesDialogFragment dialog) {
        RecyclerView list = dialog.getBinding().rvDevices;
        // Discovery may take up to 40 s, and the view holder must exist before row 0 can be
        // clicked.
        host.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 40_000);
        assertEquals("StandIn Roku", dialog.getDevices().get(0).getName());
        row(list, 0).performClick();
        host.settle();
        // After the pick, the remote's title shows the chosen device's name.
        assertEquals("StandIn Roku", remote.rokuHelper.tvTitle.getText().toString());
    }

    private void awaitReceived(String... requests) {
        // Waits for at least as many requests as expected, then compares the full log in order, so
        // any extra request fails.
        host.await(() -> tv.received.size() >= requests.length, 10_000);
        assertEquals(Arrays.asList(requests), tv.received);
    }

    @Test
    public void keysGoToTheChosenTv() {
        chooseTv(openRemote());
        host.click(R.id.ivHome);
        host.click(R.id.cvVolUp);
        host.click(R.id.tvOK);
        // tvhdmi1 sends the HDMI1 input key.
        host.click(R.id.tvhdmi1);
        // a held key: down on the long press, up on release
        View up = remote.findViewById(R.id.clUp);
        up.performLongClick();
        // The arguments are downTime, eventTime, action, x, y and metaState; only ACTION_UP
        // matters, and it releases the held key.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The held key produces keydown followed by keyup instead of a single keypress.
        awaitReceived("keypress/Home", "keypress/VolumeUp", "keypress/Select", "keypress/InputHDMI1", "keydown/Up", "keyup/Up");
    }

    @Test
    public void theChannelListShowsTheTvsChannelsAndATapLaunchesOne() {
        chooseTv(openRemote());
        host.click(R.id.ivApps);
        RecyclerView apps = remote.rokuHelper.rvApps;
        // Waiting for the third tile means all three channels are bound.
        host.await(() -> apps.findViewHolderForAdapterPosition(2) != null, 10_000);
        assertEquals(Arrays.asList("Netflix", "YouTube", "Hulu"),
                remote.rokuApps.stream().map(RokuChannelModel::getAppName).collect(Collectors.toList()));
        // Row 1 is YouTube in the list just checked, and the tap sends launch with its channel id,
        // 837 here.
        row(apps, 1).performClick();
        awaitReceived("launch/837");
    }

    @Test
    public void typedTextArrives() {
        chooseTv(openRemote());
        host.click(R.id.ivKeyboard);
        assertEquals(View.VISIBLE, remote.rokuHelper.keyboardLayout.getVisibility());
        EditText field = remote.rokuHelper.inputField;
        field.append("hi!");
        // Deleting the third character, the exclamation mark, sends Backspace.
        field.getText().delete(2, 3);
        field.append(" +");
        // Each character goes as a Lit_ keypress with its URL-encoded value, so ! is %21, space is
        // %20 and + is %2B.
        awaitReceived("keypress/Lit_h", "keypress/Lit_i", "keypress/Lit_%21", "keypress/Backspace", "keypress/Lit_%20", "keypress/Lit_%2B");
        // tv.text applies the presses in order: h, i, !, Backspace, space, + leaves hi +.
        assertEquals("hi +", tv.text.toString());
    }

    @Test
    public void withTheTvStoppedTheDialogShowsNoneFound() {
        tv.stop();
        // Set to null so stopTv skips a second stop.
        tv = null;
        RokuDevicesDialogFragment dialog = openRemote();
        // past one search and the dialog's 8-second rescan
        long end = System.currentTimeMillis() + 9_000;
        // end lies 9 s ahead; the 15 s limit only bounds the wait itself.
        host.await(() -> System.currentTimeMillis() > end, 15_000);
        assertTrue(dialog.getDevices().isEmpty());
        assertEquals(View.VISIBLE, dialog.getBinding().cldevices.getVisibility());
        // A search that finds nothing shows the no-devices view, not the no-internet one.
        assertEquals(View.GONE, dialog.getBinding().clNoInternet.getVisibility());
        assertEquals(0, dialog.getBinding().rvDevices.getAdapter().getItemCount());
    }

    @Test
    public void aKeyThatCannotBeSentIsTriedOnce() {
        RokuDevicesDialogFragment dialog = openRemote();
        // no TV chosen yet: the queue drops the key, and it is not sent later
        host.click(R.id.ivHome);
        // An empty queue shows the key was dropped rather than kept for later.
        host.await(() -> remote.rokuOptions.commands.isEmpty(), 5_000);
        chooseTv(dialog);
        host.click(R.id.tvOK);
        awaitReceived("keypress/Select");
        // the chosen TV goes away: one try, then the queue drops it and tells the app
        tv.stop();
        tv = null;
        host.click(R.id.ivHome);
        // the queue drops the key first, then tells the app
        host.await(() -> networkErrors() > 0, 5_000);
        assertTrue(remote.rokuOptions.commands.isEmpty());
        // Exactly one error broadcast means the key was tried once and not retried.
        assertEquals(1, networkErrors());
    }

    @Test
    public void aKeyTheTvDropsUnansweredLeavesTheQueue() throws IOException {
        chooseTv(openRemote());
        int port = tv.httpPort();
        tv.stop();
        tv = null;
        // the TV takes the connection and closes it without an answer
        AtomicInteger tries = new AtomicInteger();
        // Binds the stopped TV's old HTTP port on loopback with a backlog of 8, so the remote's
        // next request reaches this socket.
        try (ServerSocket dropping = new ServerSocket(port, 8, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    // Accepting and closing at once leaves the client with a connection that never
                    // sends a response.
                    try (Socket request = dropping.accept()) {
                        tries.incrementAndGet();
                    } catch (IOException closed) {
                        // accept throws once try-with-resources closes the server socket, which
                        // ends the thread.
                        return;
                    }
                }
            }).start();
            host.click(R.id.ivHome);
            // Both conditions must hold: the socket was reached, and the queue emptied after the
            // unanswered request.
            host.await(() -> tries.get() > 0 && remote.rokuOptions.commands.isEmpty(), 5_000);
        }
    }

    private long networkErrors() {
        // Counts the broadcasts with the ROKU_NETWORK_ERROR action that the shadow application
        // recorded.
        return shadowOf(host.app).getBroadcastIntents().stream().filter(i -> "ROKU_NETWORK_ERROR".equals(i.getAction())).count();
    }
}

/*
 * Drives the Fire TV remote screen under Robolectric against a local ADB-speaking TV from
 * stubs.tv. Each test gets a TV bound to a port the system picks. setUp points device discovery at
 * that TV through the connectsdk.devices system property and gives the app its ADB port through
 * PREF_REMOTE; tearDown undoes both. Tests open the remote, tap the single device listed in the
 * devices dialog, and then check three things: the commands the TV logged in tv.received, the
 * toasts shown, and how the device row and the connection banner react when the TV is stopped.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import firetv.DeviceAdapter;
import firetv.FireTvDialogFragment;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.tv.FireTv;
import theme.DeviceInfo;
import theme.DeviceType;

/** The Fire TV remote against the stand-in ADB daemon (stubs.tv.FireTv) on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class FireTvRemoteTest {
    /**
     * The host is built once per test instance with online(); tearDown closes it before stopping
     * the TV.
     */
    private final AppHost host = new AppHost().online();
    private FireTv tv;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the TV bind any free port. tv.port() reports the port chosen, so the
        // preference can only be written after start.
        tv = FireTv.start(0);
        // Makes discovery report exactly one device, named Living Room, at loopback. The awaits on
        // an item count of 1 and on the title Living Room depend on this value.
        System.setProperty("connectsdk.devices", "FireTV|Living Room|127.0.0.1|AFTMM");
        // commit writes the port synchronously, so it is stored before any activity reads it.
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putInt("firetv_adb_port", tv.port()).commit();
    }

    @After
    public void tearDown() {
        // The property is a JVM-wide setting, so clearing it keeps later test classes in the same
        // JVM from seeing this device list.
        host.close();
        tv.stop();
        System.clearProperty("connectsdk.devices");
    }

    /**
     * Returns null when no dialog with that tag is attached; keysWithoutATvOpenTheDeviceList
     * relies on this to check that the dialog closed.
     */
    private static FireTvDialogFragment devicesDialog(FireTvRemoteActivity remote) {
        return (FireTvDialogFragment) remote.getSupportFragmentManager().findFragmentByTag("firetvDevicesDialog");
    }

    /**
     * Opens the remote with isFireStick set to stick and waits up to 5 s for the dialog to list
     * the one device from connectsdk.devices. It then taps that row to start connecting and leaves
     * the caller to await the outcome.
     */
    private FireTvRemoteActivity openAndPick(boolean stick) {
        FireTvRemoteActivity remote = (FireTvRemoteActivity) host.open(
                new Intent(host.app, FireTvRemoteActivity.class).putExtra("isFireStick", stick));
        FireTvDialogFragment dialog = devicesDialog(remote);
        // Discovery fills the adapter off the test thread, hence the poll rather than a direct
        // count check.
        host.await(() -> dialog.devicesAdapter.getItemCount() == 1, 5000);
        RecyclerView list = dialog.binding.devicesRecycler;
        assertTrue(list.isShown());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return remote;
    }

    @Test
    public void connectsAndSendsKeysMenuAndText() {
        FireTvRemoteActivity remote = openAndPick(false);
        // the remote shows the TV once it answered (the title is set on the UI thread after the connection)
        host.await(() -> "Living Room".contentEquals(remote.binding.tvTitle.getText()), 30000);
        assertTrue(remote.getFireTvControl().isConnected());
        // Home, volume up, OK and menu are four commands, and the typed text is the fifth, which
        // is why the wait below is for exactly five.
        host.click(R.id.ivHomeNew);
        host.click(R.id.cvVolUp);
        host.click(R.id.tvOK);
        host.click(R.id.ivMenuNew);
        remote.binding.etKeyboard.setText("hi there");
        // The text goes out on the keyboard's Done action. As the expected command shows, the
        // space travels as %s inside single quotes.
        remote.binding.etKeyboard.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.await(() -> tv.received.size() == 5, 5000);
        // the keys go one thread each: their order on the wire is not fixed
        assertTrue(tv.received.containsAll(Arrays.asList("input keyevent 3", "input keyevent 24", "input keyevent 23",
                "input keyevent KEYCODE_MENU", "input text 'hi%sthere'")));
    }

    @Test
    public void stoppedTvShowsTheConnectError() {
        // Stopping the TV before the pick makes the connection attempt fail; the long wait leaves
        // room for the attempt to end.
        tv.stop();
        FireTvRemoteActivity remote = openAndPick(false);
        host.await(() -> "Failed to connect to Living Room".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(!remote.getFireTvControl().isConnected());
        // the row offers to connect again; it does not claim the TV is connected
        DeviceAdapter.DeviceViewHolder row = (DeviceAdapter.DeviceViewHolder) devicesDialog(remote).binding.devicesRecycler.findViewHolderForAdapterPosition(0);
        assertTrue(row.getBinding().btnConnect.isShown());
        assertTrue(!row.getBinding().tvConnectedStatus.isShown());
    }

    @Test
    public void savedFireTvReconnectsByAddress() {
        // The saved entry gives only a name, the loopback address and the FIRETV type. No dialog
        // pick is needed: the remote reconnects from this JSON alone.
        String saved = new Gson().toJson(new DeviceInfo(0, "Den", "127.0.0.1", null, DeviceType.FIRETV, false, null, null));
        Intent intent = new Intent(host.app, FireTvRemoteActivity.class).putExtra("recentDevice", saved);
        FireTvRemoteActivity remote = (FireTvRemoteActivity) host.open(intent);
        host.await(() -> "Den".contentEquals(remote.binding.tvTitle.getText()), 30000);
        assertTrue(remote.getFireTvControl().isConnected());
        host.click(R.id.ivHomeNew);
        host.await(() -> tv.received.contains("input keyevent 3"), 5000);
        // a saved TV that does not answer: the banner says so
        tv.stop();
        // The same intent opens a second, separate activity. Only again's binding is checked,
        // since the first activity is still open.
        FireTvRemoteActivity again = (FireTvRemoteActivity) host.open(intent);
        host.await(() -> again.binding.clConnectionLost.isShown(), 30000);
        assertEquals(again.getString(R.string.connecting_failed), again.binding.connectionStatusText.getText().toString());
    }

    @Test
    public void keysWithoutATvOpenTheDeviceList() {
        // Opened with no extras, the remote has no TV and shows the devices dialog at once. Each
        // loop pass closes the dialog first, so the key press must be what reopens it.
        FireTvRemoteActivity remote = (FireTvRemoteActivity) host.open(new Intent(host.app, FireTvRemoteActivity.class));
        for (int key : new int[] {R.id.ivHomeNew, R.id.ivMenuNew}) {
            devicesDialog(remote).binding.closeButton.performClick();
            // settle lets the dismissal complete, so the fragment lookup then returns null.
            host.settle();
            assertNull(devicesDialog(remote));
            host.click(key);
            assertNotNull(devicesDialog(remote));
            assertEquals("No Fire TV Device Connected", ShadowToast.getTextOfLatestToast());
        }
        // Neither key press reached the TV.
        assertTrue(tv.received.isEmpty());
    }

    @Test
    public void bothTutorialsOpenFromTheRemote() {
        // The two intents differ only in isFireStick, which decides which tutorial the same
        // ivTutorial button opens.
        host.open(new Intent(host.app, FireTvRemoteActivity.class));
        host.click(R.id.ivTutorial);
        host.front(FireTvTutorialActivity.class);
        host.open(new Intent(host.app, FireTvRemoteActivity.class).putExtra("isFireStick", true));
        host.click(R.id.ivTutorial);
        host.front(FireStickTutorialActivity.class);
    }
}

/*
 * Exercises the Garralia remote against a local TV from stubs.tv that answers SSDP discovery and
 * HTTPS on free ports, covering PIN pairing, key presses and app launches. startTv replaces the
 * JVM-wide default HTTPS socket factory with one from the TV's client context, stores the SSDP
 * address and HTTPS port in PREF_REMOTE, calls host.awaitSsdpPort, and launches the app. stopTv
 * finishes any opened remote, restores the saved factory and stops the TV. The helpers open the
 * remote with or without a saved device, wait for a fresh PIN dialog, pair with the TV's expected
 * PIN, and compare the TV's whole received log in order.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.devices.DiscoveryCallback;
import com.google.gson.Gson;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import garralia.CastHelper;
import garralia.GarraliaDevicesViewModel;
import garralia.SettingsScreen;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.tv.GarraliaTv;
import theme.DeviceInfo;
import theme.DeviceType;

/**
 * The Garralia remote against the stand-in TV on 127.0.0.1 (free ports, PREF_REMOTE ssdp_address and
 * garralia_port); the test host trusts the stand-in's certificate as a phone would trust its TV's.
 */
@RunWith(RobolectricTestRunner.class)
public class GarraliaRemoteTest {
    private GarraliaTv tv;
    private final AppHost host = new AppHost().online();
    private SharedPreferences prefs;
    /**
     * Holds the factory that was the default before startTv, so stopTv can put it back; otherwise
     * later tests in the JVM would keep this test's factory.
     */
    private SSLSocketFactory systemFactory;
    /**
     * Set by open. stopTv finishes it only when a test opened one.
     */
    private GarraliaRemoteActivity remote;

    @Before
    public void startTv() throws Exception {
        // Both ports are 0, so the TV picks free SSDP and HTTPS ports, which are read back below.
        tv = GarraliaTv.start(0, 0);
        systemFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Has to happen before the app creates any HTTPS connection, because HttpsURLConnection
        // takes the default factory when each connection is created.
        HttpsURLConnection.setDefaultSSLSocketFactory(tv.clientContext().getSocketFactory());
        prefs = host.app.getSharedPreferences("PREF_REMOTE", 0);
        // Points discovery at this TV's SSDP port and the remote at its HTTPS port. commit stores
        // both synchronously before launch reads them.
        prefs.edit().putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort()).putInt("garralia_port", tv.httpsPort()).commit();
        host.awaitSsdpPort();
        // launch comes last, so the app starts with the preferences and the socket factory already
        // in place.
        host.launch();
    }

    @After
    public void stopTv() {
        // Stays null when a test fails before open, and nothing then needs finishing.
        if (remote != null) {
            remote.finish();
            host.settle();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(systemFactory);
        tv.stop();
    }

    /** Opens the remote as the saved-TV list does (recentDevice), or with no TV (the device dialog). */
    private void open(boolean saved) {
        Intent intent = new Intent(host.app, GarraliaRemoteActivity.class);
        // Without recentDevice, the remote opens the device dialog instead. The saved entry
        // carries the TV's name, the loopback address and the GARRALIA type, with the other fields
        // null or false.
        if (saved) {
            intent.putExtra("recentDevice", new Gson().toJson(new DeviceInfo(0, "GARRALIA StandIn TV", "127.0.0.1", null,
                    DeviceType.GARRALIA, false, null, null)));
        }
        remote = (GarraliaRemoteActivity) host.open(intent);
    }

    /** Waits for a new PIN dialog (not [previous]). */
    private Dialog pinDialog(Dialog previous) {
        // previous keeps the helper from returning the dialog that a wrong PIN just closed. With
        // null, any showing dialog counts; with a dialog, only a different instance does.
        host.await(() -> remote.getPairingDialog() != null && remote.getPairingDialog() != previous
                && remote.getPairingDialog().isShowing(), 10_000);
        return remote.getPairingDialog();
    }

    private static void enterPin(Dialog dialog, String pin) {
        ((EditText) dialog.findViewById(R.id.etCode)).setText(pin);
        // tvPair submits the PIN typed into etCode.
        dialog.findViewById(R.id.tvPair).performClick();
    }

    private void pair() {
        enterPin(pinDialog(null), tv.expectedPin());
        // Pairing counts as done once a token is stored under AUTH_TOKEN in PREF_REMOTE.
        host.await(() -> prefs.getString("AUTH_TOKEN", null) != null, 10_000);
    }

    private void awaitReceived(String... commands) {
        // Waits until at least as many commands arrived as expected, then compares the whole log
        // in order, so an extra or reordered command fails the check.
        host.await(() -> tv.received.size() >= commands.length, 10_000);
        assertEquals(Arrays.asList(commands), tv.received);
    }

    @Test
    public void dialogListsTheTvAndPairingWithThePinStoresTheToken() {
        open(false);
        SettingsScreen dialog = (SettingsScreen) remote.getSupportFragmentManager().findFragmentByTag("garraliaDevicesDialogFragment");
        RecyclerView list = dialog.getBinding().rvDevices;
        // Discovery may take up to 40 s. The view holder check makes sure row 0 is laid out before
        // it is clicked.
        host.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 40_000);
        assertEquals("GARRALIA StandIn TV", dialog.getDevices().get(0).getName());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // a wrong PIN: the TV denies it, nothing is stored and the PIN dialog comes again
        Dialog first = pinDialog(null);
        enterPin(first, "wrong");
        Dialog second = pinDialog(first);
        assertNull(prefs.getString("AUTH_TOKEN", null));
        enterPin(second, tv.expectedPin());
        host.await(() -> prefs.getString("AUTH_TOKEN", null) != null, 10_000);
        // After the correct PIN, the header shows the name the TV reported in discovery.
        assertEquals("GARRALIA StandIn TV", remote.binding.tvDeviceName.getText().toString());
    }

    @Test
    public void keysArriveAsCodeSetAndCode() {
        open(true);
        pair();
        // each key goes out on its own request: wait for one before pressing the next
        host.click(R.id.tvOK);
        // Each wait re-checks the full log, so the three keys must arrive in this exact order: key
        // 3,2, then key 5,1, then key 8,0.
        awaitReceived("key 3,2");
        host.click(R.id.cvVolUp);
        awaitReceived("key 3,2", "key 5,1");
        host.click(R.id.cvChDown);
        awaitReceived("key 3,2", "key 5,1", "key 8,0");
    }

    @Test
    public void youTubeTileLaunchesWithItsNamespaceAndAppId() {
        open(true);
        pair();
        host.click(R.id.ivApps);
        // the apps tab comes after the interstitial (the ads stand-in's placeholder), closed here
        ShadowDialog.getLatestDialog().dismiss();
        host.settle();
        // Once the dialog is gone, the cvRemote card is visible.
        assertEquals(View.VISIBLE, remote.binding.cvRemote.getVisibility());
        RecyclerView apps = remote.binding.rvApps;
        // Waits until the second tile is bound before clicking it; the test name ties that tile to
        // YouTube.
        host.await(() -> apps.findViewHolderForAdapterPosition(1) != null, 10_000);
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitReceived("launch NAME_SPACE=5 APP_ID=1");
    }

    @Test
    public void theNextStartUsesTheStoredToken() {
        open(true);
        pair();
        remote.finish();
        host.settle();
        // a new process: only the preferences keep the token
        GarraliaRemoteActivity.Companion.setAuthToken(null);
        // The PIN is read before reopening and compared afterwards. An unchanged PIN together with
        // no pairing dialog shows that the stored token was used.
        String pin = tv.expectedPin();
        open(true);
        host.click(R.id.tvOK);
        awaitReceived("key 3,2");
        assertEquals(pin, tv.expectedPin());
        assertNull(remote.getPairingDialog());
    }

    @Test
    public void aTokenTheTvRefusesBringsThePinDialogBack() {
        // Plants a token before opening; the TV does not accept it.
        prefs.edit().putString("AUTH_TOKEN", "Zstale").commit();
        open(true);
        host.click(R.id.tvOK);
        pinDialog(null);
        // The key that met the refused token is not replayed to the TV.
        assertTrue(tv.received.isEmpty());
    }

    @Test
    public void aStopEndsEverySearchTheDialogStarted() {
        open(false);
        SettingsScreen dialog = (SettingsScreen) remote.getSupportFragmentManager().findFragmentByTag("garraliaDevicesDialogFragment");
        GarraliaDevicesViewModel searches = dialog.garraliaDevicesViewmodel;
        // The helper holds a new socket for each search, which is how the test tells the second
        // search from the first.
        CastHelper helper = searches.getDiscovery();
        host.await(() -> helper.getSocket() != null, 10_000);
        DatagramSocket first = helper.getSocket();
        // a second search while the first still runs, as the dialog's burst of starts does
        AtomicInteger callsBack = new AtomicInteger();
        // The callback counts only failures; a stopped search must not report one.
        searches.startDiscovery(new DiscoveryCallback() {
            @Override public void onDiscoveryStarted() { }
            @Override public void onDiscoveryFailed() { callsBack.incrementAndGet(); }
            @Override public void onDeviceFound(DeviceInfo deviceInfo) { }
        });
        host.await(() -> helper.getSocket() != null && helper.getSocket() != first, 10_000);
        // Called after two searches have started; both must end.
        searches.stopDiscovery();
        // no search runs on to its 9 s: port 1900 is free at once
        host.await(AppHost::ssdpPortFree, 2_000);
        // a stopped search ends without calling back the dialog that stopped it
        host.await(() -> searches.getDiscoveryJob().isCompleted(), 2_000);
        assertEquals(0, callsBack.get());
    }

    @Test
    public void aTvWithoutTheBrandWordIsNotListed() {
        // Neither the name nor the manufacturer contains the brand word, so the filter has nothing
        // to match.
        tv.friendlyName = "Living room TV";
        tv.manufacturer = "Other";
        open(false);
        SettingsScreen dialog = (SettingsScreen) remote.getSupportFragmentManager().findFragmentByTag("garraliaDevicesDialogFragment");
        // First waits until the TV has served its description at least once, so discovery did
        // reach it. It then allows one more second for a row that should never appear.
        host.await(() -> tv.descriptionsServed.get() > 0, 20_000);
        long end = System.currentTimeMillis() + 1_000;
        host.await(() -> System.currentTimeMillis() > end, 5_000);
        assertTrue(dialog.getDevices().isEmpty());
        // The empty-state view cldevices remains visible.
        assertEquals(View.VISIBLE, dialog.getBinding().cldevices.getVisibility());
    }
}

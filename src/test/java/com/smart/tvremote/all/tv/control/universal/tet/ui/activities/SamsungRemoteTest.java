package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.brands.DialogUtils;
import app.devices.SamsungDevicesFragment;
import com.google.gson.Gson;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import samsung.socket.ConnectionState;
import stubs.tv.SamsungTv;
import theme.DeviceInfo;
import theme.DeviceType;

/**
 * The Samsung remote against the stand-in TV (wss on a free 127.0.0.1 port, self-signed; SSDP answered
 * on another), the app pointed at it by PREF_REMOTE ssdp_address and samsung_port.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteTest {
    private SamsungTv tv;
    private final AppHost host = new AppHost().online();
    private SharedPreferences prefs;
    private SamsungRemoteActivity remote;

    @Before
    public void startTv() throws Exception {
        // Zero for both ports; the ports actually in use are read back through ssdpPort() and
        // wsPort() on the next lines.
        tv = SamsungTv.start(0, 0);
        prefs = host.app.getSharedPreferences("PREF_REMOTE", 0);
        // commit() writes synchronously, so the address and port are stored before any activity
        // reads PREF_REMOTE.
        prefs.edit().putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort()).putInt("samsung_port", tv.wsPort()).commit();
        // a new process: no session, the power dialog not yet shown
        ConnectionState.disconnect();
        DialogUtils.INSTANCE.setTinted(false);
    }

    @After
    public void stopTv() throws Exception {
        while (host.front() != null) host.back();
        ConnectionState.disconnect();
        tv.stop();
    }

    /** Opens the remote as the saved-TV list does (recentDevice extra) and waits for the TV's answer. */
    private void openSaved() {
        openSavedNoWait();
        host.await(() -> tv.refuse ? ConnectionState.INSTANCE.isBlocked() : prefs.contains("127.0.0.1_samsungNewToken_token"), 10_000);
    }

    private void openSavedNoWait() {
        host.launch();
        Intent intent = new Intent(host.app, SamsungRemoteActivity.class).putExtra("recentDevice",
                new Gson().toJson(new DeviceInfo(8002, SamsungTv.NAME, "127.0.0.1", null, DeviceType.SAMSUNG, false, null, null)));
        remote = (SamsungRemoteActivity) host.open(intent);
    }

    /** Closes the placeholder interstitial the remote shows before its first tab switch or power key. */
    private void closeAd() {
        host.settle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // Asserting the interstitial is up makes a missing ad fail here rather than as a later
        // click that lands nowhere.
        assertTrue(ad.isShowing());
        ad.dismiss();
        host.settle();
    }

    private List<String> received(String field) {
        return tv.frames.stream().map(f -> {
            try {
                // Every frame must carry params.<field>; a frame without it fails the test as an
                // AssertionError.
                return new org.json.JSONObject(f).getJSONObject("params").getString(field);
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        }).collect(Collectors.toList());
    }

    private void awaitKeys(String... keys) {
        // frames holds everything sent since the TV started, so keys lists all keys so far, not
        // only the new one. For example, the second call passes KEY_ENTER and KEY_VOLUP. An extra
        // frame fails the equality check.
        host.await(() -> tv.frames.size() >= keys.length, 10_000);
        assertEquals(List.of(keys), received("DataOfCmd"));
    }

    @Test
    public void theListShowsTheTvAndPickingItConnectsAndKeepsTheToken() {
        host.launch();
        remote = (SamsungRemoteActivity) host.open(new Intent(host.app, SamsungRemoteActivity.class));
        SamsungDevicesFragment picker = (SamsungDevicesFragment) remote.getSupportFragmentManager()
                .findFragmentByTag("samsungDevicesDialogFragment");
        RecyclerView list = picker.getBinding().rvDevices;
        // 20 seconds, because the list fills only after the SSDP answer arrives.
        host.await(() -> list.findViewHolderForAdapterPosition(0) != null, 20_000);
        assertEquals(SamsungTv.NAME, picker.getDevices().get(0).getName());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.await(() -> !picker.isAdded(), 10_000);
        assertEquals(SamsungTv.NAME, remote.binding.tvDeviceName.getText().toString());
        assertEquals(tv.token, prefs.getString("127.0.0.1_samsungNewToken_token", null));
        // The first connect carries no token; only the reconnect at the end appends &token=.
        assertFalse(tv.connects.get(0).contains("token="));
        // the TV closes the connection: the next key reconnects with the kept token
        tv.dropConnections();
        // Wait until the drop is noticed, so the click goes through the reconnect path.
        host.await(() -> !ConnectionState.isConnected(), 5_000);
        host.click(R.id.tvOK);
        awaitKeys("KEY_ENTER");
        assertTrue(tv.connects.get(1).endsWith("&token=" + tv.token));
    }

    @Test
    public void okVolumeUpAndFiveArriveAsTheirKeys() {
        openSaved();
        // each key goes out from its own coroutine: wait for one before pressing the next
        host.click(R.id.tvOK);
        awaitKeys("KEY_ENTER");
        host.click(R.id.cvVolUp);
        awaitKeys("KEY_ENTER", "KEY_VOLUP");
        host.click(R.id.ivNumpad);
        closeAd();
        RecyclerView pad = remote.binding.rvNumbers;
        // Adapter position 4 is the key sent as KEY_5.
        host.await(() -> pad.findViewHolderForAdapterPosition(4) != null, 5_000);
        pad.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cvNum).performClick();
        awaitKeys("KEY_ENTER", "KEY_VOLUP", "KEY_5");
    }

    @Test
    public void typedAndSpokenTextIsSentWholeAsSendInputString() {
        openSaved();
        host.click(R.id.ivNumpad);
        closeAd();
        RecyclerView pad = remote.binding.rvNumbers;
        host.await(() -> pad.findViewHolderForAdapterPosition(9) != null, 5_000);
        // Position 9 opens the keyboard card, as the visibility check below confirms.
        pad.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.cvNum).performClick();
        host.settle();
        assertEquals(View.VISIBLE, remote.binding.cvKeyboard.getVisibility());
        // each text goes out from its own coroutine: wait for one before typing the next
        host.await(() -> tv.frames.size() >= 1, 5_000);
        remote.binding.etKeyboard.setText("hi");
        host.await(() -> tv.frames.size() >= 2, 5_000);
        // the mic asks the recognizer; its answer is added to the text
        host.click(R.id.voice_search_btn_roku);
        // The recognizer request is the latest intent sent outside the app.
        Intent ask = host.outside.get(host.outside.size() - 1);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of(" there"));
        // The leading space is kept as is; the answer is appended to "hi" to give "hi there".
        shadowOf(remote).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        host.await(() -> tv.frames.size() >= 3, 5_000);
        assertEquals(List.of("SendInputString", "SendInputString", "SendInputString"), received("TypeOfRemote"));
        // Cmd carries the text Base64-encoded.
        List<String> texts = received("Cmd").stream().map(c -> new String(Base64.decode(c, Base64.DEFAULT)))
                .collect(Collectors.toList());
        // opening the keyboard card clears the text, which is sent too
        assertEquals(List.of("", "hi", "hi there"), texts);
        // text typed after the TV dropped the connection goes out as text on the new one
        tv.dropConnections();
        host.await(() -> !ConnectionState.isConnected(), 5_000);
        remote.binding.etKeyboard.setText("hi again");
        try {
            host.await(() -> tv.frames.size() >= 4, 20_000);
        } catch (AssertionError e) {
            // whether the TV saw the reconnect tells a lost text from a connect that never came
            throw new AssertionError(tv.connects.size() + " connects, " + tv.frames.size() + " frames", e);
        }
        assertEquals("SendInputString", received("TypeOfRemote").get(3));
        assertEquals("hi again", new String(Base64.decode(received("Cmd").get(3), Base64.DEFAULT)));
    }

    @Test
    public void powerAsksFirst() {
        openSaved();
        host.click(R.id.ivPower);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Nothing reaches the TV until power-off is confirmed in the dialog.
        assertTrue(tv.frames.isEmpty());
        ask.findViewById(R.id.tvPowerOff).performClick();
        closeAd();
        awaitKeys("KEY_POWER");
    }

    @Test
    public void aTvThatRefusesShowsConnectingFailedAndGetsNoText() {
        tv.refuse = true;
        openSaved();
        assertTrue(ConnectionState.INSTANCE.isBlocked());
        // the failure reaches the screen in a post from the socket's thread
        host.await(() -> remote.binding.ivConnectionFailed.getVisibility() == View.VISIBLE, 5_000);
        assertEquals(remote.getString(R.string.connecting_failed), remote.binding.tvConnectionStatus.getText().toString());
        remote.binding.etKeyboard.setText("hi");
        host.settle();
        assertTrue(tv.frames.isEmpty());
    }

    @Test
    public void aTvNotReachedShowsConnectingFailedAndTheBannerTriesAgain() throws Exception {
        int nobody;
        // Take a free loopback port and close it at once, so nothing listens there and the connect
        // is refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            nobody = s.getLocalPort();
        }
        prefs.edit().putInt("samsung_port", nobody).commit();
        openSavedNoWait();
        host.await(() -> remote.binding.ivConnectionFailed.getVisibility() == View.VISIBLE, 15_000);
        prefs.edit().putInt("samsung_port", tv.wsPort()).commit();
        // the picker, opened meanwhile, closes when the connection comes
        remote.showDevicesDialog();
        host.settle();
        SamsungDevicesFragment picker = (SamsungDevicesFragment) remote.getSupportFragmentManager()
                .findFragmentByTag("samsungDevicesDialogFragment");
        // Tapping the connection-lost banner starts the new attempt.
        host.click(R.id.clConnectionLost);
        host.await(() -> remote.binding.clConnection.getVisibility() == View.GONE, 10_000);
        assertTrue(ConnectionState.isConnected());
        assertFalse(picker.isAdded());
    }
}

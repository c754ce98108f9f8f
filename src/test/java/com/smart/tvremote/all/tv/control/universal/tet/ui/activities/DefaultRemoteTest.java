/*
 * Tests the default remote screen with devices described in the system property connectsdk.devices
 * as pipe-separated fields: service, name, address, model and, for devices asking for a PIN, the
 * PIN they accept. openAndPick sets the property, opens the screen, waits for its devices dialog
 * to list one device, taps it and returns that device from DiscoveryManager, whose commands list
 * records each call the remote makes. tearDown clears the property and the static
 * CastSession.connectedDevice so no test inherits another's device.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.brands.DialogUtils;
import app.devices.DevicesDialogFragment;
import app.update.CastSession;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.google.gson.Gson;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import theme.DeviceInfo;
import theme.DeviceType;

/** The default remote through the Connect SDK stand-in, given one device. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRemoteTest {
    private final AppHost host = new AppHost().online();
    private DefaultRemoteActivity remote;

    @After
    public void tearDown() {
        host.close();
        System.clearProperty("connectsdk.devices");
        CastSession.connectedDevice = null;
    }

    /** A brand with no remote of its own opens this screen; it lists the device and connects to the row tapped. */
    private ConnectableDevice openAndPick(String device) {
        System.setProperty("connectsdk.devices", device);
        // A device left from an earlier test would otherwise count as connected before the list is
        // shown.
        CastSession.connectedDevice = null;
        remote = (DefaultRemoteActivity) host.open(new Intent(host.app, DefaultRemoteActivity.class));
        DevicesDialogFragment dialog = devicesDialog();
        // Discovery runs in the background; up to 30 s is allowed for the single described device
        // to appear.
        host.await(() -> dialog.devicesAdapter.getItemCount() == 1, 30000);
        RecyclerView list = dialog.binding.rvDevices;
        assertTrue(list.isShown());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        // The same device object the remote connected to, so its commands and isConnected reflect
        // the screen's calls.
        return DiscoveryManager.getInstanceOrMake(host.app).getAvailableDevices().get(0);
    }

    private DevicesDialogFragment devicesDialog() {
        return (DevicesDialogFragment) remote.getSupportFragmentManager().findFragmentByTag("devicesDialogFragment");
    }

    @Test
    public void connectsWithPinAndSendsKeys() {
        ConnectableDevice tv = openAndPick("webOS TV|LG TV|127.0.0.1|OLED55|1234");
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pin).getView()).setText("1234");
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.await(() -> remote.connectedDevice, 30000);
        assertEquals("LG TV", remote.binding.labelE.getText().toString());
        remote.binding.layoutKeypad.performClick();
        remote.binding.layoutBottom.performClick();
        remote.binding.layoutDpad.performClick();
        // Each control sends one command, recorded in click order.
        remote.binding.ivIconC.performClick();
        assertEquals(Arrays.asList("KeyControl.up", "VolumeControl.volumeUp", "TVControl.channelDown", "MediaControl.fastForward"),
                tv.commands);
    }

    @Test
    public void wrongPinFailsTheConnection() {
        ConnectableDevice tv = openAndPick("webOS TV|Den TV|127.0.0.1|OLED48|5678");
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pin).getView()).setText("0000");
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("Failed to Connected", ShadowToast.getTextOfLatestToast());
        assertTrue(!tv.isConnected() && CastSession.connectedDevice == null && !remote.connectedDevice);
    }

    @Test
    public void powerAsksFirstAndDisconnectLetsGo() {
        DialogUtils.INSTANCE.setTinted(false);
        // A device with no PIN field connects without a PIN dialog.
        ConnectableDevice tv = openAndPick("DLNA|Living Room TV|127.0.0.1|X1");
        host.await(() -> remote.connectedDevice, 30000);
        remote.binding.ivIconK.performClick();
        host.settle();
        // The power icon only opens a confirmation dialog; nothing is sent until its power-off
        // option is tapped.
        assertEquals(Collections.emptyList(), tv.commands);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvPowerOff).performClick();
        assertEquals(Collections.singletonList("PowerControl.powerOff"), tv.commands);
        // ivIconW opens a dialog whose disconnect option drops the device and resets the title.
        remote.binding.ivIconW.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDisconnect).performClick();
        host.settle();
        assertTrue(!tv.isConnected());
        assertEquals(remote.getString(R.string.not_connected), remote.binding.labelE.getText().toString());
    }

    @Test
    public void aTvSavedInRecentReconnects() {
        System.setProperty("connectsdk.devices", "DLNA|Living Room TV|127.0.0.1|X1");
        DeviceInfo saved = new DeviceInfo(0, "Living Room TV", "127.0.0.1", "X1", DeviceType.OTHER, false, null, null);
        // A saved DeviceInfo passed as JSON under recentDevice makes the screen connect to the
        // matching discovered device without showing the list.
        remote = (DefaultRemoteActivity) host.open(new Intent(host.app, DefaultRemoteActivity.class)
                .putExtra("recentDevice", new Gson().toJson(saved)));
        host.await(() -> remote.connectedDevice, 30000);
        assertEquals("Living Room TV", remote.binding.labelE.getText().toString());
        remote.binding.layoutKeypad.performClick();
        assertEquals(Collections.singletonList("KeyControl.up"), CastSession.connectedDevice.commands);
    }

    @Test
    public void keyWithNoDeviceOpensTheDeviceList() {
        System.setProperty("connectsdk.devices", "DLNA|Bedroom TV|127.0.0.1|X2");
        remote = (DefaultRemoteActivity) host.open(new Intent(host.app, DefaultRemoteActivity.class));
        // Closing the list leaves the screen with no device connected.
        devicesDialog().binding.ivClose.performClick();
        host.settle();
        assertTrue(devicesDialog() == null);
        // A key pressed with no device reopens the devices dialog instead of sending anything.
        remote.binding.layoutKeypad.performClick();
        host.settle();
        assertNotNull(devicesDialog());
    }
}

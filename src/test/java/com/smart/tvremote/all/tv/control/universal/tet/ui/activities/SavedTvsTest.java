/*
 * Drives the app through Robolectric to check that TVs saved in the Room database show in Recent,
 * outlive a restart, are kept once, can be renamed and deleted, and open their remotes. Before
 * each test a SamsungTv is started and its SSDP address and websocket port are written into
 * PREF_REMOTE, so the app's discovery and connection reach it. ConnectionState holds a
 * process-wide session, so setup and teardown both disconnect it and a test does not begin on the
 * previous test's connection. The helpers chain screens: launch closes any interstitial,
 * startAndOpenRecent passes the language screen and opens the Recent card, and restart swaps in a
 * new AppHost.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.IConsumerIrService;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdConfigNativeHelper;
import app.devices.SamsungDevicesFragment;
import app.devices2.AdItem;
import app.inject.AppComponent;
import app.inject.InjectableApplication;
import com.google.gson.Gson;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import samsung.socket.ConnectionState;
import stubs.tv.SamsungTv;
import theme.ConnType;
import theme.ConnectionMode;
import theme.DeviceInfo;
import theme.DeviceType;
import theme.RoomLocation;

/** Saved TVs (Room database) in Recent, with a Samsung stand-in TV on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SavedTvsTest {
    private SamsungTv tv;
    /**
     * Not final because restart replaces it; every helper reads this field, so after a restart
     * they all act on the new host.
     */
    private AppHost host = new AppHost().online();

    @Before
    public void startTv() throws Exception {
        // Port 0 for both lets the system pick free ports, which are read back through ssdpPort
        // and wsPort.
        tv = SamsungTv.start(0, 0);
        // commit writes synchronously, so the address and port are stored before any screen reads
        // them.
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort())
                .putInt("samsung_port", tv.wsPort()).commit();
        // a new process: no session, no saved list seen yet
        ConnectionState.disconnect();
        // The ad list is a static field, so without this reset a value from an earlier test in the
        // same JVM would carry over.
        AdConfigNativeHelper.ads = Collections.emptyList();
    }

    /**
     * Screens are closed front to back before the session ends and the TV stops, so no activity is
     * left talking to a closed socket.
     */
    @After
    public void stopTv() throws Exception {
        while (host.front() != null) host.back();
        ConnectionState.disconnect();
        tv.stop();
    }

    /** Closes the placeholder interstitial when one shows (online, the splash and Home's cards show one). */
    private void closeAd() {
        // getLatestDialog can be null or an already dismissed dialog, so this check lets closeAd
        // be called where no ad appeared.
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) ad.dismiss();
        host.settle();
    }

    private void launch() {
        host.launch();
        closeAd();
    }

    private RecentActivity recentCard() {
        // Home's Recent card may show an interstitial first, so it is closed before Recent is read
        // as the front screen.
        host.click(R.id.view4);
        closeAd();
        return host.front(RecentActivity.class);
    }

    /** First start: language, then Home; its "Recent remote" card opens Recent. */
    private RecentActivity startAndOpenRecent() {
        launch();
        // Leaves the first-start language screen for Home.
        host.click(R.id.llContinue);
        return recentCard();
    }

    /** A Samsung TV at the stand-in's address, stored as the save dialogs store one. */
    private void saved(String name) throws Exception {
        // Room refuses queries on the main thread by default, so the insert runs on its own thread
        // and join waits until the row is written.
        AppComponent app = (AppComponent) ((InjectableApplication) host.app).generatedComponent();
        // The id is null so the database assigns one; the address matches the TV's, which lets the
        // row's remote reach it.
        Thread t = new Thread(() -> app.savedDevicesDbProvider.get().deviceDao().insert(new AdItem(null, name, name, "127.0.0.1",
                "", ConnType.WIFI, RoomLocation.Default, ConnectionMode.NORMAL, DeviceType.SAMSUNG, null)));
        t.start();
        t.join();
    }

    private RecyclerView list(RecentActivity recent) {
        // settle runs pending work so the adapter's latest rows are laid out before view holders
        // are looked up.
        RecyclerView rv = recent.recentHelper.rvRecent;
        host.settle();
        return rv;
    }

    private String firstName(RecentActivity recent) {
        RecyclerView rv = list(recent);
        // Rows come from the database asynchronously, so the first one is awaited before its name
        // is read.
        host.await(() -> rv.findViewHolderForAdapterPosition(0) != null, 5_000);
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNameList)).getText().toString();
    }

    /** Opens the item menu of the first saved TV and picks one entry. */
    private void menu(RecentActivity recent, int entry) {
        list(recent).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMenuList).performClick();
        host.settle();
        // The item menu is a popup whose content is a ListView; entries are matched by item id,
        // not position, and if none matches nothing is clicked.
        ListView items = (ListView) shadowOf(host.app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == entry) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        host.settle();
    }

    /** Opens the Samsung remote (the brand list's way there is SamsungRemoteTest's) and picks the TV in its device list. */
    private void connectFromTheList() {
        // Opened without a recentDevice extra, the remote shows its device picker; the picker
        // leaving means the connection came, and back returns to Home.
        SamsungRemoteActivity remote = (SamsungRemoteActivity) host.open(new Intent(host.app, SamsungRemoteActivity.class));
        SamsungDevicesFragment picker = (SamsungDevicesFragment) remote.getSupportFragmentManager()
                .findFragmentByTag("samsungDevicesDialogFragment");
        RecyclerView devices = picker.getBinding().rvDevices;
        host.await(() -> devices.findViewHolderForAdapterPosition(0) != null, 20_000);
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.await(() -> !picker.isAdded(), 10_000);
        host.back();
    }

    /** The app ends (its screens close, the TV connection with the process); the next start goes through premium to Home. */
    private void restart() {
        while (host.front() != null) host.back();
        // Ending the session mimics the process ending with the app.
        ConnectionState.disconnect();
        // A new AppHost starts the app afresh; the language was chosen before, so the start goes
        // to premium and rlExit leaves it for Home.
        host = new AppHost().online();
        launch();
        host.click(R.id.rlExit);
    }

    @Test
    public void aConnectedTvIsSavedAndShownInRecentAfterARestart() {
        // The name is set before connecting, so the saved row carries the name the TV reports.
        tv.name = "Living room";
        launch();
        host.click(R.id.llContinue);
        connectFromTheList();
        restart();
        assertEquals("Living room", firstName(recentCard()));
    }

    @Test
    public void aTvConnectedAgainIsSavedOnce() {
        launch();
        host.click(R.id.llContinue);
        connectFromTheList();
        restart();
        // The same TV is connected a second time after the restart; the Recent list must still
        // hold one row for it.
        connectFromTheList();
        RecentActivity recent = recentCard();
        assertEquals(SamsungTv.NAME, firstName(recent));
        assertEquals(1, list(recent).getAdapter().getItemCount());
    }

    @Test
    public void theGridChoiceIsKept() {
        RecentActivity recent = startAndOpenRecent();
        // The list starts linear; after the toggle and a fresh Recent screen it is still a grid,
        // so the choice is stored outside the activity.
        assertFalse(list(recent).getLayoutManager() instanceof GridLayoutManager);
        host.click(R.id.ivToggleList);
        assertTrue(list(recent).getLayoutManager() instanceof GridLayoutManager);
        host.back();
        assertTrue(list(recentCard()).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void renameRefusesAnEmptyNameThenRenamesAndDeleteRemoves() throws Exception {
        saved("Living room");
        RecentActivity recent = startAndOpenRecent();
        assertEquals("Living room", firstName(recent));
        menu(recent, R.id.edit);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etName);
        // A name of only spaces counts as empty: the toast shows and the dialog stays open.
        name.setText("  ");
        rename.findViewById(R.id.tvRename).performClick();
        assertEquals(recent.getString(R.string.please_enter_tv_name), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        name.setText("Bedroom");
        rename.findViewById(R.id.tvRename).performClick();
        assertFalse(rename.isShowing());
        // The rename goes through the database, so the new name is awaited rather than read at
        // once.
        host.await(() -> "Bedroom".equals(firstName(recent)), 5_000);
        assertEquals(1, list(recent).getAdapter().getItemCount());
        menu(recent, R.id.delete);
        // Delete asks for confirmation in a dialog before the row is removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        host.await(() -> list(recent).getAdapter().getItemCount() == 0, 5_000);
        assertEquals(View.VISIBLE, recent.recentHelper.noTv.getVisibility());
    }

    @Test
    public void tappingASavedTvOpensItsRemoteWhichReconnects() throws Exception {
        saved("Living room");
        RecentActivity recent = startAndOpenRecent();
        firstName(recent);
        list(recent).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        SamsungRemoteActivity remote = host.front(SamsungRemoteActivity.class);
        // The row hands its TV to the remote as JSON under recentDevice, whose id is the saved
        // address.
        DeviceInfo device = new Gson().fromJson(remote.getIntent().getStringExtra("recentDevice"), DeviceInfo.class);
        assertEquals("127.0.0.1", device.getId());
        // Both the session and the TV's own record of a connect are awaited, so the key press goes
        // over a live socket.
        host.await(() -> ConnectionState.isConnected() && !tv.connects.isEmpty(), 10_000);
        host.click(R.id.tvOK);
        host.await(() -> tv.frames.size() == 1, 5_000);
        assertTrue(tv.frames.get(0).contains("KEY_ENTER"));
    }

    @Test
    public void anIrRemoteIsSavedUnderItsBrandAndItsRowOpensIt() {
        // Registers IrRemoteTest's Emitter as the consumer IR service and turns on the IR feature,
        // so the IR remote can open here.
        IrRemoteTest.Emitter emitter = new IrRemoteTest.Emitter(true);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        shadowOf(host.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        try {
            launch();
            host.click(R.id.llContinue);
            // Opening the IR remote for a brand saves it; back returns to Home.
            host.open(new Intent(host.app, IrRemoteActivity.class).putExtra("key_ir_brand_name", "LG"));
            host.back();
            RecentActivity recent = recentCard();
            assertEquals("LG", firstName(recent));
            list(recent).findViewHolderForAdapterPosition(0).itemView.performClick();
            host.settle();
            assertEquals("LG", host.front(IrRemoteActivity.class).getIntent().getStringExtra("key_ir_brand_name"));
            // renamed, then opened again from Recent: it stays one row
            host.back();
            menu(recent, R.id.edit);
            Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.etName)).setText("Kitchen LG");
            rename.findViewById(R.id.tvRename).performClick();
            host.await(() -> "Kitchen LG".equals(firstName(recent)), 5_000);
            list(recent).findViewHolderForAdapterPosition(0).itemView.performClick();
            host.settle();
            host.back();
            // await serves as a one-second wait so a late second insert from reopening the remote
            // has time to land before the rows are counted.
            long end = System.currentTimeMillis() + 1_000;
            host.await(() -> System.currentTimeMillis() > end, 5_000);
            assertEquals(1, list(recent).getAdapter().getItemCount());
        } finally {
            // Registers a fresh Emitter again even when the test fails, so later tests do not see
            // this one.
            ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IrRemoteTest.Emitter(false));
        }
    }
}

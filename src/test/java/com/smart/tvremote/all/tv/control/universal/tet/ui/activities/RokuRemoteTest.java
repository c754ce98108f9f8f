package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.roku.DiscoveryManager2;
import app.roku.RokuDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.tv.RokuTv;

/** Issue 9: the Roku remote against the stand-in Roku TV on 127.0.0.1 (free ports, PREF_REMOTE ssdp_address and roku_port). */
@RunWith(RobolectricTestRunner.class)
public class RokuRemoteTest {
    private RokuTv tv;
    private final AppHost host = new AppHost();
    private RokuRemoteActivity remote;

    @Before
    public void startTv() throws Exception {
        tv = RokuTv.start(0, 0);
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit()
                .putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort()).putInt("roku_port", tv.httpPort()).commit();
        DiscoveryManager2.remoteApi = null;
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void stopTv() {
        if (remote != null) {
            remote.finish();
            host.settle();
        }
        tv.stop();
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
        host.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 40_000);
        assertEquals("StandIn Roku", dialog.getDevices().get(0).getName());
        row(list, 0).performClick();
        host.settle();
        assertEquals("StandIn Roku", remote.rokuHelper.tvTitle.getText().toString());
    }

    private void awaitReceived(String... requests) {
        host.await(() -> tv.received.size() >= requests.length, 10_000);
        assertEquals(Arrays.asList(requests), tv.received);
    }

    @Test
    public void keysGoToTheChosenTv() {
        chooseTv(openRemote());
        host.click(R.id.ivHome);
        host.click(R.id.cvVolUp);
        host.click(R.id.tvOK);
        awaitReceived("keypress/Home", "keypress/VolumeUp", "keypress/Select");
    }
}

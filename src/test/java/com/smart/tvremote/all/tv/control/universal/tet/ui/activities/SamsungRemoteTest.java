package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.tv.SamsungTv;

@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteTest {
    SamsungTv tv;
    AppHost host;

    @Before
    public void setUp() throws Exception {
        tv = SamsungTv.start(0, 0);
        host = new AppHost().printing();
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit()
                .putString("ssdp_address", "127.0.0.1:" + tv.ssdpPort()).putInt("samsung_port", tv.wsPort()).commit();
    }

    @After
    public void tearDown() throws Exception {
        tv.stop();
    }

    @Test
    public void findConnectSendKeys() {
        host.launch();
        SamsungRemoteActivity remote = (SamsungRemoteActivity) host.open(new Intent(host.app, SamsungRemoteActivity.class));
        DialogFragment picker = (DialogFragment) remote.getSupportFragmentManager().findFragmentByTag("samsungDevicesDialogFragment");
        assertNotNull(picker);
        RecyclerView list = picker.getDialog().findViewById(R.id.rvDevices);
        host.await(() -> list.getAdapter().getItemCount() > 0, 10000);
        list.measure(1000, 1000); list.layout(0, 0, 1000, 1000);
        View item = list.getChildAt(0);
        System.out.println("item " + item);
        item.performClick();
        host.await(() -> tv.connects.size() > 0, 10000);
        System.out.println("connects " + tv.connects + " frames " + tv.frames + " fronts " + host.fronts);
    }
}

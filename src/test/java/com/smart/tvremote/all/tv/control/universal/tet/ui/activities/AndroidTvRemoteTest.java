package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.tv.AndroidTv;

@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {
    private AndroidTv tv;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        tv = AndroidTv.start(0);
        host = new AppHost();
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putString("androidtv_address", "127.0.0.1:" + tv.port()).commit();
        ClientListenerService service = Robolectric.buildService(ClientListenerService.class).create().get();
        shadowOf(host.app).setComponentNameAndServiceForBindService(new ComponentName(host.app, ClientListenerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        tv.stop();
    }

    @Test
    public void probe() {
        AndroidRemoteActivity a = (AndroidRemoteActivity) host.open(new Intent(host.app, AndroidRemoteActivity.class));
        System.out.println("fronts " + host.fronts);
        DialogFragment devices = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("androidDevicesDialogFragment");
        assertNotNull(devices);
        RecyclerView list = devices.requireView().findViewById(R.id.rvDevices);
        host.await(() -> list.getChildCount() > 0, 5000);
        list.getChildAt(0).findViewById(R.id.btnConnect).performClick();
        host.await(() -> tv.code != null, 10000);
        System.out.println("code " + tv.code);
        DialogFragment pairing = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pairingDialog");
        assertNotNull(pairing);
        ((EditText) pairing.requireView().findViewById(R.id.etCode)).setText(tv.code);
        pairing.requireView().findViewById(R.id.tvPair).performClick();
        host.await(() -> a.getViewModel().isConnected2(), 10000);
        a.findViewById(R.id.ivHome).performClick();
        host.await(() -> tv.keys.size() >= 2, 5000);
        System.out.println("keys " + tv.keys);
    }
}

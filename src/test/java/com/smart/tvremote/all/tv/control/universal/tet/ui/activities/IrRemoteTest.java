package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandSelectionTest.brands;
import static com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandSelectionTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.IConsumerIrService;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import app.brands.BrandCodes;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import irremote.IrRemoteFragment;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

/** IR codes of the picked brand go out through the phone's IR emitter. */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {
    private final AppHost host = new AppHost();

    /** The phone's IR emitter: the host's consumer_ir service, behind the real ConsumerIrManager. */
    static final class Emitter implements IConsumerIrService {
        final boolean present;
        /** Each transmission: the carrier frequency, then the pattern. */
        final List<int[]> sent = new CopyOnWriteArrayList<>();

        Emitter(boolean present) {
            this.present = present;
        }

        @Override public boolean hasIrEmitter() { return present; }
        @Override public void transmit(String packageName, int frequency, int[] pattern) {
            // Frequency first, then the pattern: 38000 with {1, 2} is stored as {38000, 1, 2}, the
            // same shape code() returns.
            int[] s = new int[pattern.length + 1];
            s[0] = frequency;
            System.arraycopy(pattern, 0, s, 1, pattern.length);
            sent.add(s);
        }
        @Override public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }
        @Override public IBinder asBinder() { return null; }
    }

    private Emitter phone(boolean emitter) {
        Emitter e = new Emitter(emitter);
        // Registered under the consumer IR service name, so the real ConsumerIrManager reaches
        // this object.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, e);
        // The feature is declared even for a phone without an emitter; hasIrEmitter alone decides.
        shadowOf(host.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        return e;
    }

    /** The service outlives the test in Robolectric's sandbox: later tests get a phone without an emitter. */
    @After
    public void noEmitterAfterwards() {
        // A new emitter that reports no hardware and has sent nothing.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new Emitter(false));
    }

    /** What the code set's file holds for the key: frequency, then the pattern (toCodeList's reading). */
    private static int[] code(String set, String key) throws Exception {
        // Reads /ir/<set>.txt from the test classpath; each line is a key, a space, then the code.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(IrRemoteTest.class.getResourceAsStream("/ir/" + set + ".txt")))) {
            for (String line; (line = in.readLine()) != null; ) {
                // The trailing space keeps powerOn from matching a powerOnOff line.
                if (line.startsWith(key + " ")) {
                    // The value starts after the key and its space.
                    String[] v = BrandCodes.toCodeList(line.substring(key.length() + 1)).split(",");
                    int[] out = new int[v.length];
                    for (int i = 0; i < v.length; i++) out[i] = Integer.parseInt(v[i]);
                    return out;
                }
            }
        }
        // A key the file lacks fails the test instead of comparing against nothing.
        throw new AssertionError(set + " has no " + key);
    }

    private void press(int key, Emitter e, int count) {
        host.click(key);
        // Waits for an exact count, so a key that sends twice fails.
        host.await(() -> e.sent.size() == count, 5000);
    }

    private static Dialog dialogWith(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && d.findViewById(viewId) != null);
        return d;
    }

    @Test
    public void keysSendTheBrandsCodes() throws Exception {
        Emitter emitter = phone(true);
        brands(host, true);
        tap(host, "SONY");
        IrRemoteActivity remote = (IrRemoteActivity) host.settle();
        // the hint to point the phone at the TV, until its OK is pressed once
        dialogWith(R.id.tvOk).findViewById(R.id.tvOk).performClick();
        assertTrue(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("isRemoteInstructionDone", false));
        // The codes load asynchronously; keys pressed earlier would have nothing to send.
        host.await(() -> remote.irCodes != null, 5000);
        // Sony is no flagged brand: its remote shows the power on/off pair, not the single key
        assertTrue(remote.findViewById(R.id.powerOn).isShown());
        press(R.id.powerOn, emitter, 1);
        press(R.id.volume_UP, emitter, 2);
        // a key the brand's codes lack (Sony's set has no red) sends nothing
        host.click(R.id.red);
        // The count must be exactly 3 here, which proves the red key added nothing.
        press(R.id.volume_UP, emitter, 3);
        assertArrayEquals(code("sony", "powerOn"), emitter.sent.get(0));
        assertArrayEquals(code("sony", "volume_UP"), emitter.sent.get(1));
        assertArrayEquals(emitter.sent.get(1), emitter.sent.get(2));
        // Sony's carrier (about 40 kHz) and its 2.4 ms start pulse, in the 26 us steps of toCodeList
        assertEquals(39857, emitter.sent.get(0)[0]);
        assertEquals(2496, emitter.sent.get(0)[1]);

        // a brand with several code sets: one page per set, each page sends its own set
        host.back();
        tap(host, "Haier");
        IRViewPagerActivity pager = (IRViewPagerActivity) host.settle();
        // One tab for each of this brand's six code sets.
        assertEquals(6, pager.getBinding().tabLayout.getTabCount());
        pressOnPage(pager, 0, emitter, 4);
        assertArrayEquals(code("nec_lg", "powerOnOff"), emitter.sent.get(3));
        // "does the remote work?": an answer closes the question; the next key asks again
        Dialog asked = dialogWith(R.id.tvYes);
        asked.findViewById(R.id.tvCancel).performClick();
        assertFalse(asked.isShowing());
        // false switches the page without smooth scrolling.
        pager.getBinding().viewPagerBrands.setCurrentItem(1, false);
        host.settle();
        pressOnPage(pager, 1, emitter, 5);
        assertArrayEquals(code("samsung", "powerOnOff"), emitter.sent.get(4));
        Dialog again = dialogWith(R.id.tvYes);
        // A new dialog instance, not the closed one shown again.
        assertNotSame(asked, again);
        again.findViewById(R.id.tvYes).performClick();
        assertFalse(again.isShowing());
    }

    private void pressOnPage(IRViewPagerActivity pager, int page, Emitter e, int count) {
        // Each page's fragment is found by the tag "f" plus its page number.
        Fragment f = pager.getSupportFragmentManager().findFragmentByTag("f" + page);
        IrRemoteFragment fragment = (IrRemoteFragment) f;
        // Each page loads its codes on its own; the key is pressed only once they are there.
        host.await(() -> fragment.getActionCodes() != null, 5000);
        fragment.requireView().findViewById(R.id.powerOnOff).performClick();
        host.await(() -> e.sent.size() == count, 5000);
    }

    @Test
    public void noEmitterLeadsToTheSmartRemotes() {
        Emitter emitter = phone(false);
        brands(host, true);
        tap(host, "SONY");
        assertTrue(host.settle() instanceof IrRemoteActivity);
        // the not-supported dialog's way out opens Brands in smart (Wi-Fi) mode
        dialogWith(R.id.tvGoToSmart).findViewById(R.id.tvGoToSmart).performClick();
        BrandsActivity smart = (BrandsActivity) host.settle();
        assertFalse(smart.isIrRemotes());
        // Without an emitter nothing is transmitted.
        assertEquals(0, emitter.sent.size());
    }
}

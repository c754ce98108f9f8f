/*
 * Runs the app under AppHost first as a free user and then as a buyer. The splash shows an
 * interstitial, which the close helper dismisses. The first buy on the premium screen records no
 * purchase. Once BillingClient.confirmNextPurchaseForTest is called, the next buy sets
 * AppPurhcased and the home screen loses its ad view. A second AppHost reads the same preferences
 * and checks that a later start of a premium user shows no ads. The interstitial, close and logged
 * helpers read dialogs and log lines through Robolectric shadows.
 */
package com.smart.tvremote.all.tv.control.universal.tet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import app.ads.AdConfigNativeHelper;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Ads and the premium screen for a free user, billing, and premium once a purchase is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /** A start is a new process: no native ad loaders cached from an earlier test. */
    @Before
    @After
    public void freshProcess() {
        // cachedAds is reached through the class, so it is static and outlives an AppHost;
        // clearing it before and after each test keeps an earlier test's ads out.
        AdConfigNativeHelper.cachedAds.clear();
    }

    @Test
    public void freeUserSeesAdsAndPremiumUntilTheStoreConfirmsAPurchase() {
        // online() matters because a buy without Internet only shows the no-internet dialog; see
        // the second test.
        AppHost host = new AppHost().online();
        SharedPreferences prefs = host.app.getSharedPreferences("PREF_REMOTE", 0);
        prefs.edit().putString("selectedLanguage", "English").commit(); // a later start (StartTest: the first)
        host.launch();
        host.front(SplashActivity.class);
        assertEquals(8, FirebaseRemoteConfig.getInstance().getLong("SPLASH_INTER_TIME"));
        // close fails the test if no interstitial dialog is showing, so this also asserts that the
        // splash showed one.
        close(host, interstitial());

        PremiumActivity premium = host.front(PremiumActivity.class);
        assertEquals("Placeholder price", ((TextView) premium.findViewById(R.id.tvPrice)).getText().toString());
        host.click(R.id.rlcontinue); // buy: the stand-in store answers unpaid
        host.front(PremiumActivity.class);
        // The premium screen stays in front and no purchase is stored, yet the button press is
        // still logged to analytics.
        assertFalse(prefs.getBoolean("AppPurhcased", false));
        assertTrue(logged("PURCAHSE_BTN_CONTINUE"));

        // Exiting premium leads home, where a free user gets a copy_ad view inside adFrame.
        host.click(R.id.rlExit);
        host.front(MainActivityNew.class);
        assertNotNull(host.front().findViewById(R.id.adFrame).findViewById(R.id.copy_ad));
        host.click(R.id.view3); // no interstitial ready yet: the card opens at once and one loads
        assertNull(interstitial());
        // Back returns home, and the second click on view3 finds the interstitial the first click
        // loaded; closing it lands on ThemesActivity.
        host.back();
        host.click(R.id.view3);
        close(host, interstitial());
        assertEquals("ThemesActivity", host.front().getClass().getSimpleName());
        host.back();

        host.click(R.id.ivPremium);
        BillingClient.confirmNextPurchaseForTest();
        host.click(R.id.rlcontinue);
        MainActivityNew main = host.front(MainActivityNew.class);
        assertTrue(prefs.getBoolean("AppPurhcased", false));
        // Once AppHurhcased-style flag AppPurhcased is true, home no longer builds the copy_ad
        // view.
        assertNull(main.findViewById(R.id.copy_ad));
        assertNotNull(main.getInterstitialController().ad); // loaded while free, never shown now

        // A new AppHost in the same test uses the same application preferences, so this is a later
        // start of a premium user.
        AppHost later = new AppHost().online();
        later.launch();
        assertEquals(Arrays.asList("SplashActivity", "MainActivityNew"), later.fronts);
        assertNull(later.front().findViewById(R.id.copy_ad));
        later.click(R.id.view3);
        assertNull(interstitial());
        assertEquals("ThemesActivity", later.front().getClass().getSimpleName());
    }

    @Test
    public void buyingOfflineShowsTheNoInternetDialogAndStartsNoPurchase() {
        AppHost host = new AppHost();
        host.open(new Intent(host.app, PremiumActivity.class));
        host.click(R.id.rlcontinue);
        host.front(PremiumActivity.class);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.connectNowBtn));
        assertFalse(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("AppPurhcased", false));
    }

    /** The placeholder interstitial on screen, or null. */
    private static Dialog interstitial() {
        // Returns the latest dialog only when it is showing and its content's first child is a
        // Button whose text starts with "Placeholder ad".
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        View v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return v instanceof Button && ((Button) v).getText().toString().startsWith("Placeholder ad") ? d : null;
    }

    private static void close(AppHost host, Dialog ad) {
        assertNotNull("no interstitial shown", ad);
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking that button dismisses the ad; settle then follows whatever activity the app
        // starts next.
        host.settle();
    }

    private static boolean logged(String event) {
        // The trailing space after the event name stops a longer name such as
        // PURCAHSE_BTN_CONTINUE_X from matching PURCAHSE_BTN_CONTINUE.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("logEvent " + event + " "));
    }
}

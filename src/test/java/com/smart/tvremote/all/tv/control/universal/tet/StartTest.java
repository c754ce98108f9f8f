/*
 * Starts the app from its launcher through AppHost and checks which screens come to the front. A
 * first run goes from the splash to the language screen and then home, with nothing purchased. A
 * second launch in the same test keeps the saved language, so it offers premium from the splash
 * before home. The other test opens home directly, clicks each card and goes back each time, and
 * checks that premium opens only once the host is online.
 */
package com.smart.tvremote.all.tv.control.universal.tet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Dialog;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its launcher, the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunChoosesLanguageThenLaterStartOffersPremiumThenHome() {
        AppHost host = new AppHost();
        host.launch();
        // fronts lists every resumed activity in order, so this also proves no other screen came
        // up in between.
        assertEquals(Arrays.asList("SplashActivity", "LanguageActivityNew"), host.fronts);
        host.click(R.id.llContinue);
        host.front(MainActivityNew.class);
        assertFalse(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("AppPurhcased", false));

        AppHost later = new AppHost();
        later.launch();
        // The language saved by the first run makes this a later start, which opens premium with
        // isFromSplash set.
        assertEquals(Arrays.asList("SplashActivity", "PremiumActivity"), later.fronts);
        assertTrue(later.front(PremiumActivity.class).getIntent().getBooleanExtra("isFromSplash", false));
        later.click(R.id.rlExit);
        later.front(MainActivityNew.class);
    }

    @Test
    public void homeCardsOpenTheirScreensAndPremiumOnlyOnline() {
        AppHost host = new AppHost();
        host.open(new Intent(host.app, MainActivityNew.class));
        host.click(R.id.view1);
        // view1 and view2 both open BrandsActivity and differ only in key_ir_remotes; each check
        // uses the opposite default, so a missing extra fails the test.
        assertFalse(host.front(BrandsActivity.class).getIntent().getBooleanExtra("key_ir_remotes", true));
        host.back();
        host.click(R.id.view2);
        assertTrue(host.front(BrandsActivity.class).getIntent().getBooleanExtra("key_ir_remotes", false));
        host.back();
        // cards and screens pair by index, e.g. view4 opens RecentActivity.
        int[] cards = {R.id.view3, R.id.view4, R.id.ivSettings, R.id.ivGuide};
        Class<?>[] screens = {ThemesActivity.class, RecentActivity.class, SettingsActivity.class, GuideActivity.class};
        for (int i = 0; i < cards.length; i++) {
            host.click(cards[i]);
            assertEquals(screens[i].getSimpleName(), host.front().getClass().getSimpleName());
            host.back();
        }
        // Without online() the host has no Internet, so home stays in front and a dialog with
        // connectNowBtn appears instead.
        host.click(R.id.ivPremium);
        host.front(MainActivityNew.class);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing() && offline.findViewById(R.id.connectNowBtn) != null);
        offline.dismiss();
        host.online().click(R.id.ivPremium);
        host.front(PremiumActivity.class);
    }
}

/*
 * Checks the Settings screen: the dark-mode switch recolours Settings, Home, the guide and a
 * remote and is kept in PREF_REMOTE across a new AppHost; each row opens its screen or sends an
 * Intent out of the app; store rows need the internet and hide promoted apps that are installed;
 * and rate us acts on the star count. Home.settings opens Settings from Home on the given host.
 * Colours are compared by reading each view's background as a ColorDrawable. Intents leaving the
 * app are read from host.outside.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import androidx.appcompat.widget.SwitchCompat;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Settings screen's dark-mode switch and rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Prefix of every store link the rows and the share text are expected to use.
     */
    private static final String STORE = "https://play.google.com/store/apps/";
    /**
     * Created without online(); eachRowOpensWhatItNames turns it on, while the store-row test
     * relies on staying offline.
     */
    private final AppHost host = new AppHost();

    private static int background(SettingsActivity s) {
        // Reads the colour of the Settings root layout.
        return background(s.findViewById(R.id.clSetting));
    }

    @Test
    public void darkModeSwitchStaysAfterRestart() {
        SettingsActivity settings = Home.settings(host);
        SwitchCompat dayNight = settings.findViewById(R.id.switchButton);
        assertTrue(dayNight.isChecked()); // checked = light
        assertEquals(settings.getLightBgColor(), background(settings));
        // Flipping the switch recolours at once and stores key_is_dark_mode as true.
        host.click(R.id.switchButton);
        assertEquals(settings.getDarkBgColor(), background(settings));
        assertTrue(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("key_is_dark_mode", false));

        // home and the guide follow it
        assertEquals(settings.getDarkBgColor(), background(host.back().findViewById(R.id.main)));
        // host.click returns the screen the click opened, here the guide.
        assertEquals(settings.getDarkBgColor(), background(((GuideActivity) host.click(R.id.ivGuide)).binding.clMain));
        host.back();
        // and so do the remotes: a dark page under a dark toolbar
        FireTvRemoteActivity remote = fireRemote(host);
        assertEquals(settings.getDarkBgColor(), background(remote.binding.getRoot()));
        assertEquals(settings.getMainCardBgColor(), background(remote.findViewById(R.id.cvToolbar)));

        // A new AppHost stands for a restart: the switch must be read back from the stored
        // preference, unchecked meaning dark.
        AppHost restarted = new AppHost();
        settings = Home.settings(restarted);
        assertFalse(((SwitchCompat) settings.findViewById(R.id.switchButton)).isChecked());
        assertEquals(settings.getDarkBgColor(), background(settings));
        // switched off, home and the guide are light again
        restarted.click(R.id.switchButton);
        assertEquals(settings.getLightBgColor(), background(restarted.back().findViewById(R.id.main)));
        assertEquals(settings.getLightBgColor(), background(((GuideActivity) restarted.click(R.id.ivGuide)).binding.clMain));
        restarted.back();
        assertNotEquals(settings.getDarkBgColor(), background(fireRemote(restarted).binding.getRoot()));
    }

    private static FireTvRemoteActivity fireRemote(AppHost host) {
        // The remote is finished right after opening so the test goes on from the screen below;
        // its colours, set on creation, can still be read.
        FireTvRemoteActivity remote = (FireTvRemoteActivity) host.open(new Intent(host.app, FireTvRemoteActivity.class));
        remote.finish();
        host.settle();
        return remote;
    }

    private static int background(View view) {
        // Throws ClassCastException if the view's background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void eachRowOpensWhatItNames() {
        Home.settings(host);
        // Online is set only after Settings is open, before any row is clicked.
        host.online();
        int[] rows = {R.id.rlPremium, R.id.cvLanguage, R.id.cvTutorials, R.id.cvFeedback, R.id.cvPrivacyPolicy};
        String[] screens = {"PremiumActivity", "LanguageActivityNew", "TutorialActivity", "FeedbackActivity", "PrivacyPolicyActivity"};
        for (int i = 0; i < rows.length; i++) {
            host.click(rows[i]);
            // Class names are compared as text, so each screen need not be imported.
            assertEquals(screens[i], host.front().getClass().getSimpleName());
            host.back();
            // Read as Settings so a row that leaves another screen in front fails here rather than
            // at the next click.
            host.front(SettingsActivity.class);
        }
        host.click(R.id.cvRateUs);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ratingbar).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        host.click(R.id.cvShare);
        // Sharing goes out through a chooser; the send Intent itself is its EXTRA_INTENT.
        Intent share = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=" + host.app.getPackageName()));

        int[] storeRows = {R.id.clVisitStore, R.id.clEdgeTranslate, R.id.clMusicPlayer, R.id.clScreenMirroring};
        String[] pages = {"dev?id=DEVELOPER_ID", "details?id=com.example.otherapp.first",
            "details?id=com.tt.real.music.player.audio.play.music.library", "details?id=com.example.otherapp.second"};
        for (int i = 0; i < storeRows.length; i++) {
            host.click(storeRows[i]);
            // Each store click adds to host.outside, so the newest entry belongs to this row.
            Intent store = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + pages[i], store.getDataString());
        }
        // Back from Settings returns to the main screen.
        host.click(R.id.ivBack);
        host.front(MainActivityNew.class);
    }

    @Test
    public void storeRowsNeedTheInternetAndInstalledPromoAppsHide() {
        PackageInfo music = new PackageInfo();
        music.packageName = "com.tt.real.music.player.audio.play.music.library";
        // With the music app installed its row is hidden, while the edge-translate row stays
        // shown.
        shadowOf(host.app.getPackageManager()).installPackage(music);
        SettingsActivity settings = Home.settings(host);
        assertEquals(View.GONE, settings.findViewById(R.id.clMusicPlayer).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.clEdgeTranslate).getVisibility());

        // The host is offline here, so the click sends nothing and shows the no-internet toast.
        host.click(R.id.clVisitStore);
        assertTrue(host.outside.isEmpty());
        assertEquals(host.app.getString(R.string.no_internet_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsAsksForStarsThenThanksLowRatingsAndSendsHighOnesToTheStore() {
        // Gives the store page an activity to resolve to, so the rate dialog has somewhere to send
        // a high rating.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "details?id=" + host.app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(page, browser);
        Home.settings(host);

        host.click(R.id.cvRateUs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing rate before picking stars only shows a toast.
        dialog.findViewById(R.id.btnRateNow).performClick();
        assertEquals("Please select rating first", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(2);
        dialog.findViewById(R.id.btnRateNow).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_feedback).getVisibility());
        host.settle();
        assertFalse(dialog.isShowing());
        assertTrue(host.outside.isEmpty());

        host.click(R.id.cvRateUs);
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(5);
        dialog.findViewById(R.id.btnRateNow).performClick();
        host.settle();
        assertFalse(dialog.isShowing());
        // filterEquals compares action, data, type, class and categories, ignoring extras.
        assertTrue(page.filterEquals(host.outside.get(0)));
        assertTrue(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("KEY_USER_RATED", false));
    }
}

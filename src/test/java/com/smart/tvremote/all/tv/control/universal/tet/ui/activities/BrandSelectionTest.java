/*
 * Tests the brand list: which remote screen each brand starts, the search filter, the hand-back to
 * the feedback screen and the IR brand list. brands walks from app launch past the language and
 * premium screens to home and taps one of two cards; tap searches for a name, scrolls to its row
 * and clicks it. Started screens are checked by taking the next intent from the Robolectric
 * application's started-activity queue, which consumes it, so each tap is checked before the next.
 * names and find turn adapter entries and laid-out rows into values the assertions compare.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.brands.BrandCatalog;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import theme.BrandEntry;

/** The brand list, its search, and the remote each brand opens. */
@RunWith(RobolectricTestRunner.class)
public class BrandSelectionTest {
    private final AppHost host = new AppHost();

    /** From the app's start (a returning user: language chosen, premium offer closed) to home's card. */
    static BrandsActivity brands(AppHost host, boolean irCard) {
        // Both language keys are preset so the start goes straight to the premium offer, closed
        // next through rlExit.
        host.app.getSharedPreferences("PREF_REMOTE", 0).edit().putString("localLanguage", "en").putString("selectedLanguage", "English").commit();
        host.launch();
        host.click(R.id.rlExit);
        MainActivityNew home = host.front(MainActivityNew.class);
        (irCard ? home.getMainTracker().view2 : home.getMainTracker().view1).performClick();
        host.settle();
        return host.front(BrandsActivity.class);
    }

    /** Types the name into the search field and taps its row (the host follows nothing yet). */
    static void tap(AppHost host, String name) {
        BrandsActivity brands = host.front(BrandsActivity.class);
        brands.getBinding().editTextTextSearch.setText(name);
        // The list is filtered asynchronously; the wait ends once the name is among the adapter's
        // current entries.
        host.await(() -> names(brands.getBrandsAdapter().getCurrentList()).contains(name), 5000);
        RecyclerView list = brands.getBinding().brandListRv;
        // Scrolling to the name's index makes its row a laid-out child, since find only searches
        // children that exist; a name not laid out gives null and a NullPointerException on click.
        list.scrollToPosition(names(brands.getBrandsAdapter().getCurrentList()).indexOf(name));
        host.settle();
        find(list, R.id.brandName, name).performClick();
    }

    /**
     * Returns the first laid-out row whose view textId shows exactly text, or null; rows scrolled
     * out of view are not searched.
     */
    static View find(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    private Intent started(Class<?> screen) {
        // Takes the oldest started intent off the queue, so a call consumes it; with nothing
        // started the intent is null and getComponent throws.
        Intent intent = shadowOf(host.app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static List<String> names(List<BrandEntry> entries) {
        List<String> out = new ArrayList<>();
        for (BrandEntry e : entries) out.add(e.getName());
        return out;
    }

    @Test
    public void eachBrandOpensItsRemote() {
        BrandsActivity brands = brands(host, false);
        assertFalse(brands.isIrRemotes());
        for (String name : new String[] {"TCL TV - Android", "SONY Bravia TV - Android", "Orient - Android", "Haier - Android", "Android TV Remote"}) {
            tap(host, name);
            // Each of these brands starts the Android TV remote with no extras at all.
            assertTrue(name, started(AndroidRemoteActivity.class).getExtras() == null);
        }
        tap(host, "Roku TV Remote");
        started(RokuRemoteActivity.class);
        tap(host, "Samsung Smart TV - Tizen");
        started(SamsungRemoteActivity.class);
        tap(host, "GARRALIA SmartCast TV Remote");
        started(GarraliaRemoteActivity.class);
        tap(host, "Fire TV Stick");
        // The stick brand passes isFireStick = true; the other brand sends no such extra.
        assertTrue(started(FireTvRemoteActivity.class).getBooleanExtra("isFireStick", false));
        tap(host, "Fire TV");
        assertFalse(started(FireTvRemoteActivity.class).hasExtra("isFireStick"));
        tap(host, "LG Smart TV - webOS");
        started(DefaultRemoteActivity.class);
        // the popular grid routes the same way; after a tap the search is cleared
        host.settle();
        assertEquals("", brands.getBinding().editTextTextSearch.getText().toString());
        ((View) find(brands.getBinding().popularBrands, R.id.tvPopular, "Roku").getParent()).performClick();
        started(RokuRemoteActivity.class);

        // from the remote feedback screen, Brands hands the picked brand back
        host.click(R.id.ivFeedback);
        FeedbackRemoteActivity feedback = host.front(FeedbackRemoteActivity.class);
        feedback.getBinding().btnTCL.performClick();
        host.settle();
        // When opened from the feedback screen the list hides its own feedback button.
        assertFalse(host.front(BrandsActivity.class).getBinding().ivFeedback.isShown());
        tap(host, "Roku TV Remote");
        host.settle();
        // No remote was started: the picked brand went back to the feedback screen, which shows
        // it.
        assertEquals(null, shadowOf(host.app).getNextStartedActivity());
        assertEquals("Roku TV Remote", host.front(FeedbackRemoteActivity.class).getBinding().tvBrand.getText().toString());

        // back home; the IR card lists the IR brands, and a brand with code sets opens the pager
        host.back();
        host.back();
        host.front(MainActivityNew.class).getMainTracker().view2.performClick();
        BrandsActivity ir = (BrandsActivity) host.settle();
        // The IR list holds the catalog's STB brands in the same order.
        host.await(() -> names(ir.getBrandsAdapter().getCurrentList()).equals(names(BrandCatalog.INSTANCE.getStbBrands())), 5000);
        // The IR list shows no popular grid.
        assertEquals(0, ir.getBinding().popularBrands.getAdapter().getItemCount());
        tap(host, "Haier");
        // One brand opens the pager screen, the other the single IR remote; both carry the brand
        // name under key_ir_brand_name.
        assertEquals("Haier", started(IRViewPagerActivity.class).getStringExtra("key_ir_brand_name"));
        tap(host, "SONY");
        assertEquals("SONY", started(IrRemoteActivity.class).getStringExtra("key_ir_brand_name"));
    }

    @Test
    public void searchFiltersByPrefix() {
        BrandsActivity brands = brands(host, false);
        // A copy of the grouped TV brands; the unfiltered adapter list must equal it element by
        // element.
        List<BrandEntry> all = new ArrayList<>(BrandCatalog.INSTANCE.getGroupedTvBrands());
        host.await(() -> brands.getBrandsAdapter().getCurrentList().equals(all), 5000);

        brands.getBinding().editTextTextSearch.setText("so");
        host.await(() -> brands.getBrandsAdapter().getCurrentList().size() < all.size(), 5000);
        List<String> shown = names(brands.getBrandsAdapter().getCurrentList());
        // prefix, any case, over the TV list and the popular grid
        assertTrue(shown.contains("SONY Bravia TV - Android") && shown.contains("SONY"));
        // Every shown name starts with "so" ignoring case, including an all-capitals name.
        for (String name : shown) assertTrue(name, name.toLowerCase().startsWith("so"));
        assertTrue(brands.getBinding().btnCrossClose.isShown());

        // no match: an empty list
        brands.getBinding().editTextTextSearch.setText("qqq");
        host.await(() -> brands.getBrandsAdapter().getCurrentList().isEmpty(), 5000);
        // No rows are laid out when the filtered list is empty.
        assertEquals(0, brands.getBinding().brandListRv.getChildCount());

        // the cross clears the search and brings the whole list back
        host.click(R.id.ivCross);
        host.await(() -> brands.getBrandsAdapter().getCurrentList().equals(all), 5000);
        assertEquals("", brands.getBinding().editTextTextSearch.getText().toString());
        assertFalse(brands.getBinding().btnCrossClose.isShown());
    }
}

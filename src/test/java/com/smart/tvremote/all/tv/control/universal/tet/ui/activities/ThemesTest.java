/*
 * Walks from the home screen into the theme picker under Robolectric. It checks that the ad page
 * in the pager hides the continue button, then confirms the Power theme. Finally it checks both
 * the stored preference and the drawable that a newly opened remote puts on its power key. After
 * each pager move, host.settle() runs before the next check reads the views.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A keypad theme picked in Themes, then shown by a remote. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    private final AppHost host = new AppHost();

    /**
     * Gives the resource id that the power key's background drawable was created from, read
     * through the drawable's Robolectric shadow.
     */
    private int powerKey() {
        return shadowOf(host.front(DefaultRemoteActivity.class).binding.ivIconK.getBackground()).getCreatedFromResId();
    }

    @Test
    public void themePickedInThemesIsStoredAndShownByARemote() {
        Home.reach(host);
        host.click(R.id.view3);
        ViewPager2 pager = host.front(ThemesActivity.class).findViewById(R.id.viewPagerTutorial);
        // the free user's list: Default, Red Bull, an ad page, Power, ...
        pager.setCurrentItem(2, false);
        host.settle();
        assertEquals(View.GONE, host.front().findViewById(R.id.llContinue).getVisibility());
        pager.setCurrentItem(3, false);
        host.settle();
        host.click(R.id.llContinue);
        host.front(MainActivityNew.class);
        // Mode 0 is MODE_PRIVATE, and the empty default makes this check fail if no theme was
        // stored.
        assertEquals("Power", host.app.getSharedPreferences("PREF_REMOTE", 0).getString("Selected_theme", ""));

        host.open(new Intent(host.app, DefaultRemoteActivity.class));
        assertEquals(R.drawable.theme_two_power, powerKey());
    }
}

package com.smart.tvremote.all.tv.control.universal.tet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: the app starts from its launcher, the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunChoosesLanguageThenLaterStartOffersPremiumThenHome() {
        AppHost host = new AppHost();
        host.launch();
        assertEquals(Arrays.asList("SplashActivity", "LanguageActivityNew"), host.fronts);
        host.click(R.id.llContinue);
        host.front(MainActivityNew.class);
        assertFalse(host.app.getSharedPreferences("PREF_REMOTE", 0).getBoolean("AppPurhcased", false));

        AppHost later = new AppHost();
        later.launch();
        assertEquals(Arrays.asList("SplashActivity", "PremiumActivity"), later.fronts);
        assertTrue(later.front(PremiumActivity.class).getIntent().getBooleanExtra("isFromSplash", false));
        later.click(R.id.rlExit);
        later.front(MainActivityNew.class);
    }
}

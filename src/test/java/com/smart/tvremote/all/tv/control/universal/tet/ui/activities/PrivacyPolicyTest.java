/*
 * Opens Settings, then the privacy policy, and checks that the WebView loaded the URL from the
 * privacy_policy_url string. The progress bar shows until the test calls the WebView client's
 * onPageFinished itself to end the load. Back then returns to Settings.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy, opened from Settings, in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    private final AppHost host = new AppHost();

    @Test
    public void policyPageLoadsInTheWebView() {
        Home.settings(host);
        host.click(R.id.cvPrivacyPolicy);
        PrivacyPolicyActivity policy = host.front(PrivacyPolicyActivity.class);
        WebView web = policy.findViewById(R.id.wvWeb);
        assertEquals(host.app.getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
        View progress = policy.findViewById(R.id.progressBar);
        // Until the page finishes, the bar is visible.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // the page has loaded: the progress bar goes
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
        host.back();
        host.front(SettingsActivity.class);
    }
}

/*
 * Tests app feedback from Settings: checked reasons and the free text are sent as a mailto intent
 * whose body holds one reason per line followed by the text, and submitting with nothing checked
 * shows a toast and sends nothing.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** App feedback from Settings, sent as a mail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final AppHost host = new AppHost();

    @Test
    public void twoReasonsAndATextGoOutAsAMail() {
        Home.settings(host);
        host.click(R.id.cvFeedback);
        FeedbackActivity feedback = host.front(FeedbackActivity.class);
        host.click(R.id.checkboxAppCrash);
        host.click(R.id.checkboxIRRemoteIssue);
        EditText text = feedback.findViewById(R.id.etFeedback);
        // The text field stays hidden until the "other" reason is checked.
        assertEquals(View.GONE, text.getVisibility());
        host.click(R.id.checkboxOtherIssue);
        assertEquals(View.VISIBLE, text.getVisibility());
        text.setText("the volume key is slow");
        host.click(R.id.tv_submit);

        Intent mail = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String body = Uri.decode(mail.getDataString().split("&body=")[1]);
        // Reasons appear in checkbox order, each on its own line, with the typed text last; trim
        // drops surrounding whitespace.
        assertEquals(host.app.getString(R.string.reason_app_crash) + "\n" + host.app.getString(R.string.reason_ir_remote) + "\n"
            + "the volume key is slow", body.trim());
        // Submitting closes the feedback screen and returns to Settings.
        host.front(SettingsActivity.class);
    }

    @Test
    public void nothingChosenAsksForAReasonAndSendsNothing() {
        Home.settings(host);
        host.click(R.id.cvFeedback);
        host.click(R.id.tv_submit);
        assertEquals(host.app.getString(R.string.select_at_least_one), ShadowToast.getTextOfLatestToast());
        assertTrue(host.outside.isEmpty());
        host.front(FeedbackActivity.class);
        // Cancel closes the screen without sending.
        host.click(R.id.tv_cancel);
        host.front(SettingsActivity.class);
    }
}

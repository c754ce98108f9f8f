/*
 * Tests the report of a remote that does not work: opened from the brand list, filled with a brand
 * picked in Brands and an issue from a popup menu, and sent as a mail intent. The mail's body is
 * read back from the data string after "&body=" and checked line by line; with no brand chosen,
 * submitting only shows a toast.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import adapters.PopularBrandAdapter;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A report of a remote that does not work, from the brand list, sent as a mail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRemoteTest {
    private final AppHost host = new AppHost();

    /**
     * Reaches home, opens the TV brand card and then the list's feedback button.
     */
    private void openReport() {
        Home.reach(host);
        host.click(R.id.view1);
        host.click(R.id.ivFeedback);
        host.front(FeedbackRemoteActivity.class);
    }

    /** Clicks a row of the issue menu (an appcompat popup: a window of its own holding a list). */
    private void pickIssue(int row) {
        // The popup is the last view added to the activity's window manager; its list sits two
        // levels down.
        ShadowWindowManagerImpl windows = Shadow.extract(host.front().getWindowManager());
        View popup = windows.getViews().get(windows.getViews().size() - 1);
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) popup).getChildAt(0)).getChildAt(0);
        // performItemClick runs the list's item listener just as a tap on that row does.
        list.performItemClick(list.getChildAt(row), row, list.getAdapter().getItemId(row));
        host.settle();
    }

    @Test
    public void reportCarriesTheBrandPickedInBrands() {
        openReport();
        host.click(R.id.cvBrandName);
        BrandsActivity brands = host.front(BrandsActivity.class);
        // The first tile of the popular grid; its label is the brand expected on the report.
        PopularBrandAdapter.PopularBrandViewHolder first = (PopularBrandAdapter.PopularBrandViewHolder)
            brands.binding.popularBrands.findViewHolderForAdapterPosition(0);
        String brand = first.getBinding().tvLabel.getText().toString();
        first.getBinding().layoutContent.performClick();
        host.settle();
        FeedbackRemoteActivity report = host.front(FeedbackRemoteActivity.class);
        assertEquals(brand, ((TextView) report.findViewById(R.id.tvBrandName)).getText().toString());
        host.click(R.id.ivDropdown);
        pickIssue(1);
        String issue = ((TextView) report.findViewById(R.id.tvIssueDetail)).getText().toString();
        assertEquals(host.app.getString(R.string.issue_keys_not_working), issue);
        ((TextView) report.findViewById(R.id.etFeedback)).setText("power key does nothing");
        host.click(R.id.tvSubmit);

        // The mail is wrapped as EXTRA_INTENT in the first intent sent outside the app.
        Intent mail = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = Uri.decode(mail.getDataString().split("&body=")[1]);
        // Each field is on its own line, formatted as " label is value " followed by a newline.
        assertTrue(body, body.contains(" Tv Brand is " + brand + " \n"));
        assertTrue(body, body.contains(" Issue is " + issue + " \n"));
        assertTrue(body, body.contains(" Feedback is power key does nothing"));
        // After submitting, the brand list is back in front.
        host.front(BrandsActivity.class);
    }

    @Test
    public void noBrandPickedAsksForOne() {
        openReport();
        host.click(R.id.tvSubmit);
        assertEquals(host.app.getString(R.string.please_select_brand), ShadowToast.getTextOfLatestToast());
        assertTrue(host.outside.isEmpty());
        // The report stays open so a brand can still be chosen.
        host.front(FeedbackRemoteActivity.class);
    }
}

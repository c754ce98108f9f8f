/*
 * Checks that the connection guide opens from the home screen through ivGuide and that its six
 * text views show the three step titles and descriptions from string resources. It also checks
 * that the back button returns to MainActivityNew.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three-step connection guide, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private final AppHost host = new AppHost();

    @Test
    public void guideOpensFromHomeWithItsThreeSteps() {
        Home.reach(host);
        host.click(R.id.ivGuide);
        GuideActivity guide = host.front(GuideActivity.class);
        // views and texts are parallel arrays: entry i of one is checked against entry i of the
        // other, so both must keep the same length and order.
        int[] views = {R.id.tvStep1, R.id.tvStep1Desc, R.id.tvStep2, R.id.tvStep2Desc, R.id.tvStep3, R.id.tvStep3Desc};
        int[] texts = {R.string.guide_step_1, R.string.guide_step_1_desc, R.string.guide_step_2, R.string.guide_step_2_desc,
            R.string.guide_step_3, R.string.guide_step_3_desc};
        for (int i = 0; i < views.length; i++) {
            TextView step = guide.findViewById(views[i]);
            assertEquals(host.app.getString(texts[i]), step.getText().toString());
        }
        // Back from the guide must lead to the home screen again.
        host.click(R.id.ivBack);
        host.front(MainActivityNew.class);
    }
}

/*
 * Opens the tutorial from Settings and checks each of its three pages in turn. On each page, the
 * pager and the dot tabs must agree on the position, and the shown page must hold its title and
 * description strings, before a swipe moves on. The last swipe leaves the pager on the final page,
 * and the back button returns to Settings.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.smart.tvremote.all.tv.control.universal.tet.AppHost;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutorial pages, opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private final AppHost host = new AppHost();

    @Test
    public void pagesSwipeAndShowTheirTexts() {
        Home.settings(host);
        host.click(R.id.cvTutorials);
        TutorialActivity tutorial = host.front(TutorialActivity.class);
        ViewPager2 pager = tutorial.findViewById(R.id.viewPagerTutorial);
        TabLayout dots = tutorial.findViewById(R.id.tabLayout);
        assertEquals(3, dots.getTabCount());
        int[] titles = {R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3};
        int[] texts = {R.string.tutorial_desc_1, R.string.tutorial_desc_2, R.string.tutorial_desc_3};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, dots.getSelectedTabPosition());
            // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the shown
            // page's holder is looked up there by adapter position.
            RecyclerView.ViewHolder shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
            assertEquals(host.app.getString(titles[page]), ((TextView) shown.itemView.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(host.app.getString(texts[page]), ((TextView) shown.itemView.findViewById(R.id.tvDec)).getText().toString());
            // a swipe to the left
            pager.beginFakeDrag();
            // A leftward drag of 60% of the width passes the halfway point, so the pager settles
            // on the next page once the drag ends.
            pager.fakeDragBy(-pager.getWidth() * 0.6f);
            pager.endFakeDrag();
            host.settle();
        }
        // The third pass swiped from the last page, which has no page after it, so the pager stays
        // at index 2.
        assertEquals(2, pager.getCurrentItem());
        host.click(R.id.ivBack);
        host.front(SettingsActivity.class);
    }
}

/*
 * Holds the theme screen's views as final fields: a header card with back button and title, a tab
 * strip over a ViewPager2, and a continue layout. Nothing is looked up or checked here; the
 * constructor is the whole mapping.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_themes, built by ActivityInjector (case 20); the names are those ThemesActivity
 * and ActionClickListener use (headerView is the root again, headerCard the toolbar card).
 */
public final class ThemesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView headerCard;
    public final ImageView backButton;
    public final ConstraintLayout continueLayout;
    public final TabLayout tabLayout;
    public final ConstraintLayout headerView;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Three ConstraintLayout parameters (rootView, continueLayout, headerView) are interleaved
     * with other types, so passing two of them in swapped order compiles and binds the wrong
     * layout.
     */
    public ThemesBinding(ConstraintLayout rootView, CardView headerCard, ImageView backButton, ConstraintLayout continueLayout, TabLayout tabLayout, ConstraintLayout headerView, TextView titleText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerCard = headerCard;
        this.backButton = backButton;
        this.continueLayout = continueLayout;
        this.tabLayout = tabLayout;
        this.headerView = headerView;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // Returns rootView typed as View.
        return rootView;
    }
}

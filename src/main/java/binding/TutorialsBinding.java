/*
 * Holds the tutorial screen's views as final fields: a toolbar card with back icon and title, a
 * tab strip, an inner layout and the ViewPager2 of tutorials. The constructor copies arguments by
 * position into the same-named fields without checks.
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
 * Views of activity_tutorials, built by ActivityInjector (case 21) for TutorialActivity.
 */
public final class TutorialsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvToolbar;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ConstraintLayout clMain;
    public final TextView tvTitle;
    public final ViewPager2 viewPagerTutorial;

    /**
     * rootView and clMain are both ConstraintLayouts, first and fifth, so swapping them still
     * compiles; getRoot returns whichever came first.
     */
    public TutorialsBinding(ConstraintLayout rootView, CardView cvToolbar, ImageView ivBack, TabLayout tabLayout, ConstraintLayout clMain, TextView tvTitle, ViewPager2 viewPagerTutorial) {
        this.rootView = rootView;
        this.cvToolbar = cvToolbar;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.clMain = clMain;
        this.tvTitle = tvTitle;
        this.viewPagerTutorial = viewPagerTutorial;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the IR pager screen's four views as final fields: the outer layout, an inner layout, the
 * tab strip and the ViewPager2 of remotes.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_ir_viewpager: a tab per IR code set above the pager of IR remotes.
 */
public final class IrViewPagerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout main;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPagerBrands;

    /**
     * Stores each view as given, with no checks; the caller must pass views already found in the
     * inflated layout.
     */
    public IrViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPagerBrands) {
        this.rootView = rootView;
        this.main = main;
        this.tabLayout = tabLayout;
        this.viewPagerBrands = viewPagerBrands;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The outer layout, the view to hand to setContentView.
        return rootView;
    }
}

/*
 * Holds views of the premium screen that the caller has already found, under field names that
 * differ from the constructor's parameter names. It does no lookups or checks, and getRoot returns
 * the ConstraintLayout type itself rather than a plain View, which the covariant override allows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_premium, built by app.databinding.PremiumBinding. restoreButton (rlcontinue)
 * starts the purchase and purchaseButton (rlExit) leaves the screen, as PremiumActivity wires them.
 */
public final class PremiumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView arrowImage;
    public final ConstraintLayout background;
    public final ConstraintLayout purchaseButton;
    public final ConstraintLayout restoreButton;
    public final ConstraintLayout helpButton;
    public final TextView linkText;
    public final TextView subtitle;
    public final TextView footnote;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView headline;

    /**
     * Parameters follow the alphabetical order of their names and each lands in a differently
     * named field, e.g. tv1 becomes linkText and tvFeature1 becomes footnote, so callers must pass
     * views by position and not by what a field is called.
     */
    public PremiumBinding(ConstraintLayout rootView, ImageView imgContinue, ConstraintLayout main, ConstraintLayout rlExit,
                          ConstraintLayout rlcontinue, ConstraintLayout rlprivacy, TextView tv1, TextView tvDetailsUpgrade,
                          TextView tvFeature1, TextView tvPremium, TextView tvPrice, TextView tvUpgrade) {
        this.rootView = rootView;
        this.arrowImage = imgContinue;
        this.background = main;
        this.purchaseButton = rlExit;
        this.restoreButton = rlcontinue;
        this.helpButton = rlprivacy;
        this.linkText = tv1;
        this.subtitle = tvDetailsUpgrade;
        this.footnote = tvFeature1;
        this.titleText = tvPremium;
        this.priceText = tvPrice;
        this.headline = tvUpgrade;
    }

    /**
     * The narrowed return type lets callers use ConstraintLayout methods on the root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

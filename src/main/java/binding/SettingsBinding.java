/*
 * Gives the settings screen's code a final field for each of its views, filled once by the
 * constructor and never changed afterwards. The constructor copies each argument into the field of
 * the same name, so the order in which the caller passes views is the whole mapping: nothing looks
 * views up here and nothing checks them. getRoot hands back the first argument, the view the
 * screen is built around.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_settings, built by ActivityInjector (case 18) in the order of its lookups. The
 * field names are the ones SettingsActivity and ThemeColorApplier use; each row's field is named
 * after a neighbouring row, not after what its click opens (themeButton is the language row,
 * premiumButton the tutorials row, languageButton feedback, feedbackButton rate-us, rateButton the
 * premium row). icon1..15 and label1..21 follow the injector's order of the ImageViews and TextViews;
 * contentBackground is the root, divider1/2 the clSetting and clToolbBar containers.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The view getRoot returns, so the one to hand to setContentView.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout translateCard;
    public final ConstraintLayout musicCard;
    public final ConstraintLayout mirrorCard;
    public final ConstraintLayout divider1;
    public final ConstraintLayout divider2;
    public final ConstraintLayout moreButton;
    /**
     * card2, card3 and card4 carry no row meaning in their names; which card each holds depends
     * only on where the caller put it among the CardView arguments.
     */
    public final CardView card2;
    public final CardView languageButton;
    public final CardView themeButton;
    public final CardView card3;
    public final CardView privacyButton;
    public final CardView feedbackButton;
    public final CardView shareAppButton;
    /**
     * The only MaterialCardView among the fields; every other card is a plain CardView, and
     * several rows are ConstraintLayouts, so Material-only calls such as setting the stroke colour
     * apply to this field alone.
     */
    public final MaterialCardView themeCard;
    public final CardView premiumButton;
    public final CardView card4;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final ImageView icon10;
    public final ImageView backButton;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView languageFlag;
    public final ImageView icon15;
    /**
     * Like moreButton, this row is a ConstraintLayout, not a CardView, so card calls such as
     * setCardBackgroundColor are not available on it; only View calls such as setBackgroundColor
     * reach it.
     */
    public final ConstraintLayout rateButton;
    public final ConstraintLayout contentBackground;
    /**
     * The only SwitchCompat here; its checked state is whatever the screen's code sets, since the
     * binding holds no listener or value of its own.
     */
    public final SwitchCompat darkModeSwitch;
    /**
     * label1 to label17 are seventeen TextViews in a row in the constructor, so two swapped
     * neighbours still compile and silently point the fields at each other's text.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    public final TextView label17;
    /**
     * Sits between label17 and label18 in both field and argument order, so the label numbering
     * skips it; label18 is the next TextView after it.
     */
    public final TextView languageValue;
    public final TextView label18;
    public final TextView label19;
    public final TextView label20;
    public final TextView versionText;
    public final TextView label21;

    /**
     * Takes sixty views in one call and copies each into the field of the same name with no
     * checks; the parameter order equals the field order above, and the caller must follow it
     * exactly.
     */
    public SettingsBinding(ConstraintLayout rootView, ConstraintLayout translateCard, ConstraintLayout musicCard, ConstraintLayout mirrorCard, ConstraintLayout divider1, ConstraintLayout divider2, ConstraintLayout moreButton, CardView card2, CardView languageButton, CardView themeButton, CardView card3, CardView privacyButton, CardView feedbackButton, CardView shareAppButton, MaterialCardView themeCard, CardView premiumButton, CardView card4, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10, ImageView backButton, ImageView icon11, ImageView icon12, ImageView icon13, ImageView icon14, ImageView languageFlag, ImageView icon15, ConstraintLayout rateButton, ConstraintLayout contentBackground, SwitchCompat darkModeSwitch, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, TextView label15, TextView label16, TextView label17, TextView languageValue, TextView label18, TextView label19, TextView label20, TextView versionText, TextView label21) {
        this.rootView = rootView;
        this.translateCard = translateCard;
        this.musicCard = musicCard;
        this.mirrorCard = mirrorCard;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.moreButton = moreButton;
        this.card2 = card2;
        this.languageButton = languageButton;
        this.themeButton = themeButton;
        this.card3 = card3;
        this.privacyButton = privacyButton;
        this.feedbackButton = feedbackButton;
        this.shareAppButton = shareAppButton;
        this.themeCard = themeCard;
        this.premiumButton = premiumButton;
        this.card4 = card4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.backButton = backButton;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.languageFlag = languageFlag;
        this.icon15 = icon15;
        this.rateButton = rateButton;
        this.contentBackground = contentBackground;
        this.darkModeSwitch = darkModeSwitch;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.languageValue = languageValue;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.versionText = versionText;
        this.label21 = label21;
    }

    @Override
    public View getRoot() {
        // Returns rootView as a plain View, the type ViewBinding declares, so callers wanting
        // ConstraintLayout methods read rootView directly.
        return rootView;
    }
}

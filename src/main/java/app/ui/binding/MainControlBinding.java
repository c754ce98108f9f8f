package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of the main control screen. The ConstraintLayout root comes
 * first, followed by its panels, card, input field, icons, animations, lists and labels.
 */
public final class MainControlBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout panel3;
    public final ConstraintLayout panel4;
    public final ConstraintLayout panel5;
    public final ConstraintLayout panel6;
    public final ConstraintLayout panel7;
    public final ConstraintLayout panel8;
    public final ConstraintLayout panel9;
    public final ConstraintLayout panel10;
    public final ConstraintLayout panel11;
    public final ConstraintLayout panel12;
    public final ConstraintLayout panel13;
    public final ConstraintLayout panel14;
    public final ConstraintLayout panel15;
    public final MaterialCardView cardView;
    public final ConstraintLayout panel16;
    public final ConstraintLayout panel17;
    public final ConstraintLayout panel18;
    public final TextView label1;
    public final TextView label2;
    public final EditText inputField;
    public final Group group;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final LottieAnimationView animation1;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final AppCompatImageView compatIcon;
    public final ImageView icon10;
    public final LottieAnimationView animation2;
    public final ImageView icon11;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView icon15;
    public final ImageView icon16;
    public final LottieAnimationView animation3;
    public final ImageView icon17;
    public final ImageView icon18;
    public final LottieAnimationView animation4;
    public final ImageView icon19;
    public final ImageView icon20;
    public final ImageView icon21;
    public final ImageView icon22;
    public final ImageView icon23;
    public final ImageView icon24;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final AppCompatTextView compatLabel1;
    public final AppCompatTextView compatLabel2;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final ImageView icon25;

    /**
     * Many of the parameters share a type, so the compiler cannot catch arguments given in the
     * wrong order. MaterialCardView, EditText, AppCompatImageView and the AppCompatTextView pair
     * are spread among them, and callers must keep these exact positions.
     */
    public MainControlBinding(
            ConstraintLayout rootView,
            ConstraintLayout panel1,
            ConstraintLayout panel2,
            ConstraintLayout panel3,
            ConstraintLayout panel4,
            ConstraintLayout panel5,
            ConstraintLayout panel6,
            ConstraintLayout panel7,
            ConstraintLayout panel8,
            ConstraintLayout panel9,
            ConstraintLayout panel10,
            ConstraintLayout panel11,
            ConstraintLayout panel12,
            ConstraintLayout panel13,
            ConstraintLayout panel14,
            ConstraintLayout panel15,
            MaterialCardView cardView,
            ConstraintLayout panel16,
            ConstraintLayout panel17,
            ConstraintLayout panel18,
            TextView label1,
            TextView label2,
            EditText inputField,
            Group group,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            ImageView icon6,
            LottieAnimationView animation1,
            ImageView icon7,
            ImageView icon8,
            ImageView icon9,
            AppCompatImageView compatIcon,
            ImageView icon10,
            LottieAnimationView animation2,
            ImageView icon11,
            ImageView icon12,
            ImageView icon13,
            ImageView icon14,
            ImageView icon15,
            ImageView icon16,
            LottieAnimationView animation3,
            ImageView icon17,
            ImageView icon18,
            LottieAnimationView animation4,
            ImageView icon19,
            ImageView icon20,
            ImageView icon21,
            ImageView icon22,
            ImageView icon23,
            ImageView icon24,
            RecyclerView recyclerView,
            ScrollView scrollView,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView label7,
            AppCompatTextView compatLabel1,
            AppCompatTextView compatLabel2,
            TextView label8,
            TextView label9,
            TextView label10,
            TextView label11,
            ImageView icon25) {
        // Plain assignment with no null or type checks; each field keeps exactly the reference
        // that was passed in.
        this.rootView = rootView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.panel7 = panel7;
        this.panel8 = panel8;
        this.panel9 = panel9;
        this.panel10 = panel10;
        this.panel11 = panel11;
        this.panel12 = panel12;
        this.panel13 = panel13;
        this.panel14 = panel14;
        this.panel15 = panel15;
        // The MaterialCardView comes after panel15 and before panel16, so the panel numbering does
        // not match the argument position.
        this.cardView = cardView;
        this.panel16 = panel16;
        this.panel17 = panel17;
        this.panel18 = panel18;
        this.label1 = label1;
        this.label2 = label2;
        this.inputField = inputField;
        this.group = group;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.animation1 = animation1;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.compatIcon = compatIcon;
        this.icon10 = icon10;
        this.animation2 = animation2;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
        this.animation3 = animation3;
        this.icon17 = icon17;
        this.icon18 = icon18;
        this.animation4 = animation4;
        this.icon19 = icon19;
        this.icon20 = icon20;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.icon23 = icon23;
        this.icon24 = icon24;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        // compatLabel1 and compatLabel2 are AppCompatTextView, and they sit between label7 and
        // label8 in both the fields and the arguments.
        this.compatLabel1 = compatLabel1;
        this.compatLabel2 = compatLabel2;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.icon25 = icon25;
    }

    /**
     * Only the root is returned, and the other views are reached through their fields.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}

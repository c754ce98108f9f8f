/*
 * Keeps typed references to the views of a remote control screen that includes a trackpad, two
 * lists and a speech orb. The constructor copies all 73 arguments into fields by position, and
 * getRoot returns the root layout. There is no inflate method, so the caller must find every view
 * and supply it. No argument is checked for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.SpeechOrbView;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.TrackpadView;

import androidx.viewbinding.ViewBinding;

public final class RemoteControlBinding2 implements ViewBinding {
    /**
     * This is the root layout that getRoot returns, whatever ConstraintLayout the caller passed
     * first.
     */
    public final ConstraintLayout rootView;
    /**
     * This is the only LinearLayout, and its slot comes right after the root.
     */
    public final LinearLayout linearContainer;
    public final ConstraintLayout panel1;
    public final ConstraintLayout panel2;
    public final ConstraintLayout clConnectionLost;
    public final ConstraintLayout panel4;
    public final ConstraintLayout panel5;
    public final ConstraintLayout panel6;
    public final ConstraintLayout panel7;
    public final ConstraintLayout panel8;
    public final ConstraintLayout clRemote;
    public final ConstraintLayout panel10;
    public final ConstraintLayout panel11;
    public final ConstraintLayout panel12;
    public final ConstraintLayout panel13;
    /**
     * trackpadView is argument sixteen (the root, the LinearLayout, thirteen panels, then this
     * view), so adding a panel before it shifts its position.
     */
    public final TrackpadView trackpadView;
    public final ConstraintLayout panel14;
    public final ConstraintLayout panel15;
    public final ConstraintLayout panel16;
    public final ConstraintLayout panel17;
    public final ConstraintLayout panel18;
    public final ConstraintLayout panel19;
    /**
     * label1, label2 and label3 are arguments twenty-three to twenty-five, right after panel19 and
     * before the Group.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    public final Group group;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    /**
     * The four LottieAnimationViews are scattered through the icon run, after icon7, icon11,
     * icon19 and icon20. LottieAnimationView extends ImageView, so an animation passed into an
     * icon slot by mistake still compiles.
     */
    public final LottieAnimationView animation1;
    public final ImageView icon8;
    public final ImageView icon9;
    public final ImageView icon10;
    /**
     * compatIcon1 and compatIcon2 are AppCompatImageViews with the TextView label4 between them,
     * one of two TextViews inside the image run.
     */
    public final AppCompatImageView compatIcon1;
    public final TextView label4;
    public final AppCompatImageView compatIcon2;
    public final ImageView icon11;
    public final LottieAnimationView animation2;
    public final ImageView icon12;
    public final ImageView icon13;
    public final ImageView icon14;
    public final ImageView icon15;
    public final ImageView icon16;
    public final ImageView icon17;
    public final ImageView icon18;
    public final ImageView icon19;
    public final LottieAnimationView animation3;
    public final ImageView icon20;
    public final LottieAnimationView animation4;
    public final ImageView icon21;
    /**
     * label5 is a TextView between icon21 and icon22. Giving it an ImageView fails to compile, but
     * shifting the neighbouring icons does not.
     */
    public final TextView label5;
    public final ImageView icon22;
    public final ImageView icon23;
    public final ImageView icon24;
    public final ImageView icon25;
    public final ImageView icon26;
    /**
     * These two RecyclerViews are adjacent, so swapping list1 and list2 at the call site compiles
     * and silently exchanges the lists.
     */
    public final RecyclerView list1;
    public final RecyclerView list2;
    public final ScrollView scrollView;
    public final TextView label6;
    public final TextView label7;
    public final TextView connectionStatusText;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView deviceNameLabel;
    public final TextView label14;
    /**
     * This is the last argument and field, and the only view of its type here.
     */
    public final SpeechOrbView speechOrbView;

    /**
     * Every parameter has a field of the same name, but several types repeat (ConstraintLayout,
     * ImageView, TextView). Passing two same-typed arguments in the wrong order still compiles and
     * silently swaps the references, so any call site must follow exactly the order below.
     * (panel3, panel9, label8 and label13 are kept as clConnectionLost, clRemote,
     * connectionStatusText and deviceNameLabel, the names the Android TV screen's handlers use.)
     */
    public RemoteControlBinding2(
            ConstraintLayout rootView,
            LinearLayout linearContainer,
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
            TrackpadView trackpadView,
            ConstraintLayout panel14,
            ConstraintLayout panel15,
            ConstraintLayout panel16,
            ConstraintLayout panel17,
            ConstraintLayout panel18,
            ConstraintLayout panel19,
            TextView label1,
            TextView label2,
            TextView label3,
            Group group,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            ImageView icon6,
            ImageView icon7,
            LottieAnimationView animation1,
            ImageView icon8,
            ImageView icon9,
            ImageView icon10,
            AppCompatImageView compatIcon1,
            TextView label4,
            AppCompatImageView compatIcon2,
            ImageView icon11,
            LottieAnimationView animation2,
            ImageView icon12,
            ImageView icon13,
            ImageView icon14,
            ImageView icon15,
            ImageView icon16,
            ImageView icon17,
            ImageView icon18,
            ImageView icon19,
            LottieAnimationView animation3,
            ImageView icon20,
            LottieAnimationView animation4,
            ImageView icon21,
            TextView label5,
            ImageView icon22,
            ImageView icon23,
            ImageView icon24,
            ImageView icon25,
            ImageView icon26,
            RecyclerView list1,
            RecyclerView list2,
            ScrollView scrollView,
            TextView label6,
            TextView label7,
            TextView label8,
            TextView label9,
            TextView label10,
            TextView label11,
            TextView label12,
            TextView label13,
            TextView label14,
            SpeechOrbView speechOrbView) {
        // The assignments follow the parameter order exactly, so reading down this block gives
        // each field's argument position; for example, speechOrbView is the seventy-third and
        // last.
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.panel1 = panel1;
        this.panel2 = panel2;
        // clConnectionLost takes the fifth argument, counted as the root, the LinearLayout,
        // panel1, panel2 and then panel3.
        this.clConnectionLost = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
        this.panel6 = panel6;
        this.panel7 = panel7;
        this.panel8 = panel8;
        // clRemote takes panel9, the eleventh argument counted from the root.
        this.clRemote = panel9;
        this.panel10 = panel10;
        this.panel11 = panel11;
        this.panel12 = panel12;
        this.panel13 = panel13;
        this.trackpadView = trackpadView;
        // From here, panel14 to panel19 are arguments seventeen to twenty-two.
        this.panel14 = panel14;
        this.panel15 = panel15;
        this.panel16 = panel16;
        this.panel17 = panel17;
        this.panel18 = panel18;
        this.panel19 = panel19;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.group = group;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.animation1 = animation1;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.compatIcon1 = compatIcon1;
        this.label4 = label4;
        this.compatIcon2 = compatIcon2;
        this.icon11 = icon11;
        this.animation2 = animation2;
        this.icon12 = icon12;
        this.icon13 = icon13;
        this.icon14 = icon14;
        this.icon15 = icon15;
        this.icon16 = icon16;
        this.icon17 = icon17;
        this.icon18 = icon18;
        this.icon19 = icon19;
        this.animation3 = animation3;
        this.icon20 = icon20;
        this.animation4 = animation4;
        this.icon21 = icon21;
        this.label5 = label5;
        this.icon22 = icon22;
        this.icon23 = icon23;
        this.icon24 = icon24;
        this.icon25 = icon25;
        this.icon26 = icon26;
        // list1 and list2 are arguments sixty-one and sixty-two, between icon26 and the
        // scrollView.
        this.list1 = list1;
        this.list2 = list2;
        this.scrollView = scrollView;
        this.label6 = label6;
        this.label7 = label7;
        // connectionStatusText takes label8, the third TextView after the scrollView (label6,
        // label7, label8), which is argument sixty-six.
        this.connectionStatusText = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        // deviceNameLabel takes label13, the third-last argument, followed by label14 and
        // speechOrbView.
        this.deviceNameLabel = label13;
        this.label14 = label14;
        this.speechOrbView = speechOrbView;
    }

    @Override
    public View getRoot() {
        // Returns the first argument typed as View, as ViewBinding requires.
        return rootView;
    }
}

/*
 * Holds typed references to the views of the main screen, a large layout of sections, icons,
 * animations and labels, and returns the outer ConstraintLayout as its root. It does no inflation
 * or lookup itself. The caller constructs it with views already found, and every field is final,
 * so the set of views is fixed for the binding's life. The seventeen layout sections, the
 * twenty-four ivIcon image views and the four Lottie animations are each separate constructor
 * arguments held in separate fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * layoutBottom and layoutFooterBar are separate sections; the constructor takes
     * layoutFooterBar just before layoutBottom.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutConnect;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutDpad;

    @NonNull
    public final ConstraintLayout layoutExtra;

    @NonNull
    public final ConstraintLayout layoutFooterBar;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutHome;

    @NonNull
    public final ConstraintLayout layoutInput;

    @NonNull
    public final ConstraintLayout layoutKeypad;

    @NonNull
    public final ConstraintLayout layoutMenu;

    @NonNull
    public final ConstraintLayout layoutNav;

    @NonNull
    public final ConstraintLayout layoutNumbers;

    @NonNull
    public final ConstraintLayout layoutPower;

    @NonNull
    public final ConstraintLayout layoutSource;

    @NonNull
    public final ConstraintLayout layoutStatus;

    @NonNull
    public final ConstraintLayout layoutVolume;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * showing or hiding one referenced view on its own can be overridden by the group.
     */
    @NonNull
    public final Group groupHidden;

    /**
     * ivIconV and ivIconV2, like W/W2 and X/X2, are separate fields holding separate constructor
     * arguments.
     */
    @NonNull
    public final AppCompatImageView ivIconV;

    @NonNull
    public final AppCompatImageView ivIconW;

    @NonNull
    public final AppCompatImageView ivIconX;

    @NonNull
    public final AppCompatImageView ivIconY;

    @NonNull
    public final AppCompatImageView ivIconZ;

    @NonNull
    public final AppCompatImageView ivIconA;

    @NonNull
    public final AppCompatImageView ivIconC;

    @NonNull
    public final AppCompatImageView ivIconE;

    @NonNull
    public final AppCompatImageView ivIconF;

    @NonNull
    public final AppCompatImageView ivIconG;

    @NonNull
    public final AppCompatImageView ivIconI;

    @NonNull
    public final AppCompatImageView ivIconJ;

    @NonNull
    public final AppCompatImageView ivIconK;

    @NonNull
    public final AppCompatImageView ivIconL;

    @NonNull
    public final AppCompatImageView ivIconM;

    @NonNull
    public final AppCompatImageView ivIconN;

    @NonNull
    public final AppCompatImageView ivIconO;

    @NonNull
    public final AppCompatImageView ivIconQ;

    @NonNull
    public final AppCompatImageView ivIconS;

    @NonNull
    public final AppCompatImageView ivIconT;

    @NonNull
    public final AppCompatImageView ivIconU;

    @NonNull
    public final AppCompatImageView ivIconV2;

    @NonNull
    public final AppCompatImageView ivIconW2;

    @NonNull
    public final AppCompatImageView ivIconX2;

    /**
     * Declared as AppCompatTextView, like labelZ, while the other labels are plain TextView; code
     * that needs the AppCompat type must use these two fields.
     */
    @NonNull
    public final AppCompatTextView labelCenter;

    @NonNull
    public final AppCompatTextView labelZ;

    @NonNull
    public final ImageView ivScreen;

    /**
     * The four Lottie fields only hold the views; nothing in this class sets or starts an
     * animation.
     */
    @NonNull
    public final LottieAnimationView animationB;

    @NonNull
    public final LottieAnimationView animationH;

    @NonNull
    public final LottieAnimationView animationP;

    @NonNull
    public final LottieAnimationView animationR;

    /**
     * A ScrollView takes a single direct child, so views added here at runtime must go into that
     * child rather than into the ScrollView.
     */
    @NonNull
    public final ScrollView scrollContent;

    /**
     * In the constructor the labels arrive as labelZ, labelTop, labelBottom, labelCenter, labelD,
     * labelE and then labelF, mixing AppCompatTextView and TextView.
     */
    @NonNull
    public final TextView labelBottom;

    @NonNull
    public final TextView labelD;

    @NonNull
    public final TextView labelE;

    @NonNull
    public final TextView labelF;

    @NonNull
    public final TextView labelTop;

    /**
     * Filled from the twentieth constructor parameter, right after layoutBottom, even though it is
     * declared last.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the fields and interleave types: animationB sits
     * between ivIconA and ivIconC, ivScreen comes after ivIconC, and titleText and groupHidden
     * come straight after the layouts. Because most neighbours share a type, swapping two
     * ConstraintLayouts or two AppCompatImageViews compiles and silently binds the wrong view, so
     * any caller must follow this exact order.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearContainer,
            @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutContent,
            @NonNull ConstraintLayout layoutStatus, @NonNull ConstraintLayout layoutConnect,
            @NonNull ConstraintLayout layoutVolume, @NonNull ConstraintLayout layoutPower,
            @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutHome,
            @NonNull ConstraintLayout layoutMenu, @NonNull ConstraintLayout layoutNav,
            @NonNull ConstraintLayout layoutSource, @NonNull ConstraintLayout layoutKeypad,
            @NonNull ConstraintLayout layoutDpad, @NonNull ConstraintLayout layoutNumbers,
            @NonNull ConstraintLayout layoutExtra, @NonNull ConstraintLayout layoutFooterBar,
            @NonNull ConstraintLayout layoutBottom, @NonNull TextView titleText, @NonNull Group groupHidden,
            @NonNull AppCompatImageView ivIconV, @NonNull AppCompatImageView ivIconW,
            @NonNull AppCompatImageView ivIconX, @NonNull AppCompatImageView ivIconY,
            @NonNull AppCompatImageView ivIconZ, @NonNull AppCompatImageView ivIconA,
            @NonNull LottieAnimationView animationB, @NonNull AppCompatImageView ivIconC,
            @NonNull ImageView ivScreen, @NonNull AppCompatImageView ivIconE,
            @NonNull AppCompatImageView ivIconF, @NonNull AppCompatImageView ivIconG,
            @NonNull LottieAnimationView animationH, @NonNull AppCompatImageView ivIconI,
            @NonNull AppCompatImageView ivIconJ, @NonNull AppCompatImageView ivIconK,
            @NonNull AppCompatImageView ivIconL, @NonNull AppCompatImageView ivIconM,
            @NonNull AppCompatImageView ivIconN, @NonNull AppCompatImageView ivIconO,
            @NonNull LottieAnimationView animationP, @NonNull AppCompatImageView ivIconQ,
            @NonNull LottieAnimationView animationR, @NonNull AppCompatImageView ivIconS,
            @NonNull AppCompatImageView ivIconT, @NonNull AppCompatImageView ivIconU,
            @NonNull AppCompatImageView ivIconV2, @NonNull AppCompatImageView ivIconW2,
            @NonNull AppCompatImageView ivIconX2, @NonNull ScrollView scrollContent,
            @NonNull AppCompatTextView labelZ, @NonNull TextView labelTop, @NonNull TextView labelBottom,
            @NonNull AppCompatTextView labelCenter, @NonNull TextView labelD, @NonNull TextView labelE,
            @NonNull TextView labelF) {
        // Assignments follow the parameter order, one per field, so adding a view means a new
        // field, a new parameter and a new line here.
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.layoutStatus = layoutStatus;
        this.layoutConnect = layoutConnect;
        this.layoutVolume = layoutVolume;
        this.layoutPower = layoutPower;
        this.layoutInput = layoutInput;
        this.layoutHome = layoutHome;
        this.layoutMenu = layoutMenu;
        this.layoutNav = layoutNav;
        this.layoutSource = layoutSource;
        this.layoutKeypad = layoutKeypad;
        this.layoutDpad = layoutDpad;
        this.layoutNumbers = layoutNumbers;
        this.layoutExtra = layoutExtra;
        this.layoutFooterBar = layoutFooterBar;
        this.layoutBottom = layoutBottom;
        this.titleText = titleText;
        this.groupHidden = groupHidden;
        this.ivIconV = ivIconV;
        this.ivIconW = ivIconW;
        this.ivIconX = ivIconX;
        this.ivIconY = ivIconY;
        this.ivIconZ = ivIconZ;
        this.ivIconA = ivIconA;
        this.animationB = animationB;
        this.ivIconC = ivIconC;
        this.ivScreen = ivScreen;
        this.ivIconE = ivIconE;
        this.ivIconF = ivIconF;
        this.ivIconG = ivIconG;
        this.animationH = animationH;
        this.ivIconI = ivIconI;
        this.ivIconJ = ivIconJ;
        this.ivIconK = ivIconK;
        this.ivIconL = ivIconL;
        this.ivIconM = ivIconM;
        this.ivIconN = ivIconN;
        this.ivIconO = ivIconO;
        this.animationP = animationP;
        this.ivIconQ = ivIconQ;
        this.animationR = animationR;
        this.ivIconS = ivIconS;
        this.ivIconT = ivIconT;
        this.ivIconU = ivIconU;
        this.ivIconV2 = ivIconV2;
        this.ivIconW2 = ivIconW2;
        this.ivIconX2 = ivIconX2;
        this.scrollContent = scrollContent;
        this.labelZ = labelZ;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
        this.labelCenter = labelCenter;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
    }

    /**
     * Returns the outer ConstraintLayout, not linearContainer or scrollContent, so this is the
     * view to set as content or attach.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Stores the main control screen's views for later use. The constructor only copies each of its 67
 * arguments into the field at the same position, and getRoot returns the root layout. No lookup
 * happens here, so a caller must find every view first and pass it in the exact parameter order.
 * Nothing checks the values, so null is stored as given.
 */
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
 * The fields carry the names SamsungRemoteActivity uses; the arguments, named by kind, come in the
 * order of the layout ids that ActivityInjector looks up (clParent is the root itself).
 */
public final class MainControlBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout chCh;
    public final ConstraintLayout clConnection;
    public final ConstraintLayout clDown;
    public final ConstraintLayout clLeft;
    public final ConstraintLayout clRemoteNav;
    public final ConstraintLayout clNumpad;
    public final ConstraintLayout clParent;
    public final ConstraintLayout clRemote;
    public final ConstraintLayout clMedia;
    public final ConstraintLayout clRemoteContainer;
    public final ConstraintLayout clRight;
    public final ConstraintLayout clTouchpad;
    public final ConstraintLayout clUp;
    public final ConstraintLayout cvChDown;
    public final ConstraintLayout cvChUp;
    /**
     * This is the only MaterialCardView here. The cv-prefixed fields around it (cvChDown, cvChUp,
     * cvVol, cvVolDown, cvVolUp) are plain ConstraintLayouts, so card methods exist only on this
     * one.
     */
    public final MaterialCardView cvKeyboard;
    public final ConstraintLayout cvVol;
    public final ConstraintLayout cvVolDown;
    public final ConstraintLayout cvVolUp;
    public final TextView dividerTop;
    public final TextView dividerBottom;
    public final EditText etKeyboard;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
     * or hiding it can override visibility set on those views one by one.
     */
    public final Group groupRemote;
    public final ImageView ivBack;
    public final ImageView ivCast;
    public final ImageView ivChDown;
    public final ImageView ivChUp;
    public final ImageView ivConnectionFailed;
    public final ImageView ivDown;
    /**
     * ivDownAnim, ivLeftAnim, ivRightAnim and ivUpAnim are LottieAnimationViews, and a plain
     * ImageView argument cannot fill their slots. LottieAnimationView is itself an ImageView
     * subclass, though, so an animation passed to an ImageView slot by mistake still compiles.
     */
    public final LottieAnimationView ivDownAnim;
    public final ImageView ivFastForward;
    public final ImageView ivToolbarMenu;
    public final ImageView ivFinger;
    /**
     * ivHome is typed AppCompatImageView, unlike the other icons, so its slot accepts only that
     * class or a subclass.
     */
    public final AppCompatImageView ivHome;
    public final ImageView ivLeft;
    public final LottieAnimationView ivLeftAnim;
    public final ImageView ivNumpad;
    public final ImageView ivPlay;
    public final ImageView ivPower;
    public final ImageView ivRemote;
    public final ImageView ivRewind;
    public final ImageView ivRight;
    public final LottieAnimationView ivRightAnim;
    public final ImageView ivStop;
    public final ImageView ivToolbarAction;
    public final LottieAnimationView ivUpAnim;
    public final ImageView ivTouch;
    public final ImageView ivUp;
    public final ImageView ivVolDown;
    public final ImageView ivVolMute;
    public final ImageView ivVolUnmute;
    public final ImageView ivVolUp;
    public final RecyclerView rvNumbers;
    public final ScrollView scrollView;
    public final TextView tvBack;
    public final TextView tvChtext;
    public final TextView tvConnectionStatus;
    public final TextView tvGuide;
    public final TextView tvHDMI;
    /**
     * tvInfo and tvMenu are AppCompatTextViews, while the other labels are plain TextViews, which
     * these two slots would reject at compile time.
     */
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvMenu;
    public final TextView tvOK;
    public final TextView tvSource;
    public final TextView tvDeviceName;
    public final TextView tvTouchDetail;
    /**
     * Despite its prefix this is an ImageView, and it fills the last constructor slot.
     */
    public final ImageView viewKeyboardDone;

    /**
     * The 67 parameters map one-to-one onto the 67 fields in declaration order. Long same-typed
     * runs (18 ConstraintLayout panels, 25 ImageView icons, 11 TextView labels) mean a shifted
     * argument still compiles and silently lands in the neighbouring field. Positions do not
     * follow the names alphabetically; for example, ivToolbarMenu sits between ivFastForward and
     * ivFinger. Place a new view by its position in this list, not by its name.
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
        this.rootView = rootView;
        // panel1 through panel15 fill chCh through cvChUp in order, and the MaterialCardView
        // argument then breaks the run.
        this.chCh = panel1;
        this.clConnection = panel2;
        this.clDown = panel3;
        this.clLeft = panel4;
        this.clRemoteNav = panel5;
        this.clNumpad = panel6;
        this.clParent = panel7;
        this.clRemote = panel8;
        this.clMedia = panel9;
        this.clRemoteContainer = panel10;
        this.clRight = panel11;
        this.clTouchpad = panel12;
        this.clUp = panel13;
        this.cvChDown = panel14;
        this.cvChUp = panel15;
        this.cvKeyboard = cardView;
        // panel16 is the eighteenth argument overall (the root, fifteen panels, the card, then
        // panel16) and it lands in cvVol.
        this.cvVol = panel16;
        this.cvVolDown = panel17;
        this.cvVolUp = panel18;
        // The two TextViews passed as label1 and label2 fill dividerTop and dividerBottom, and
        // swapping them still compiles.
        this.dividerTop = label1;
        this.dividerBottom = label2;
        this.etKeyboard = inputField;
        this.groupRemote = group;
        this.ivBack = icon1;
        this.ivCast = icon2;
        this.ivChDown = icon3;
        this.ivChUp = icon4;
        this.ivConnectionFailed = icon5;
        this.ivDown = icon6;
        this.ivDownAnim = animation1;
        this.ivFastForward = icon7;
        this.ivToolbarMenu = icon8;
        this.ivFinger = icon9;
        // compatIcon, the only AppCompatImageView argument, becomes ivHome, between ivFinger and
        // ivLeft.
        this.ivHome = compatIcon;
        this.ivLeft = icon10;
        this.ivLeftAnim = animation2;
        this.ivNumpad = icon11;
        this.ivPlay = icon12;
        this.ivPower = icon13;
        this.ivRemote = icon14;
        this.ivRewind = icon15;
        this.ivRight = icon16;
        this.ivRightAnim = animation3;
        this.ivStop = icon17;
        this.ivToolbarAction = icon18;
        // animation4 fills ivUpAnim, which sits between ivToolbarAction and ivTouch rather than
        // next to ivUp.
        this.ivUpAnim = animation4;
        this.ivTouch = icon19;
        this.ivUp = icon20;
        this.ivVolDown = icon21;
        this.ivVolMute = icon22;
        this.ivVolUnmute = icon23;
        this.ivVolUp = icon24;
        // recyclerView and scrollView are the only arguments of their types, so mixing either up
        // fails to compile.
        this.rvNumbers = recyclerView;
        this.scrollView = scrollView;
        this.tvBack = label3;
        this.tvChtext = label4;
        this.tvConnectionStatus = label5;
        this.tvGuide = label6;
        this.tvHDMI = label7;
        this.tvInfo = compatLabel1;
        this.tvMenu = compatLabel2;
        this.tvOK = label8;
        this.tvSource = label9;
        // label10 becomes tvDeviceName, placed after tvSource and before tvTouchDetail.
        this.tvDeviceName = label10;
        this.tvTouchDetail = label11;
        this.viewKeyboardDone = icon25;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument as a plain View, as ViewBinding requires.
        return rootView;
    }
}

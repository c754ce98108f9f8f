/*
 * Holds the root and thirty-nine views of the Fire TV remote screen in final fields, assigned once
 * from constructor arguments with no lookup or null check. The fields use two naming styles:
 * layout-id names such as ivUp or cvVol, and role names such as btnUp or castIcon that the key
 * handlers expect. Only the constructor's argument order decides which layout view ends up under
 * which name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_fire_remote, in FireRemoteBinder's order, under the names the Fire TV remote's
 * handlers use (d-pad, volume and media keys as KeyMap's btn* names; cvSearch = keyboardLayout,
 * ivCast = castIcon, tvConnectionLost = connectionStatusText, tvOK = btnOk).
 */
public final class FireRemoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clConnectionLost;
    /**
     * The direction keys btnDown, btnLeft, btnRight and btnUp are ConstraintLayout containers.
     * ivDown, ivLeft, ivRight and ivUp are separate ImageView fields, so pick the object a handler
     * is meant to act on.
     */
    public final ConstraintLayout btnDown;
    public final ConstraintLayout btnLeft;
    public final ConstraintLayout clNavigation;
    public final ConstraintLayout clMain;
    public final ConstraintLayout clRemote;
    public final ConstraintLayout btnRight;
    public final ConstraintLayout btnUp;
    /**
     * A MaterialCardView holding the search or keyboard area, named cvSearch in the layout per the
     * class comment.
     */
    public final MaterialCardView keyboardLayout;
    public final ConstraintLayout cvVol;
    /**
     * Volume down and up are containers here. ivVolDown and ivVolUp further on are separate image
     * fields.
     */
    public final ConstraintLayout btnVolumeDown;
    public final ConstraintLayout btnVolumeUp;
    public final EditText etKeyboard;
    public final ImageView ivBack;
    public final ImageView castIcon;
    public final ImageView ivConnNext;
    public final ImageView ivDown;
    public final ImageView btnFastForward;
    public final ImageView ivFeedback;
    public final ImageView btnHome;
    public final ImageView ivKeyboardNew;
    public final ImageView ivLeft;
    public final ImageView ivMenuNew;
    /**
     * btnNext sits between ivMenuNew and btnPower in the argument list, and that position, not the
     * name, fixes which view it holds.
     */
    public final ImageView btnNext;
    public final ImageView btnPower;
    public final ImageView btnReturn;
    public final ImageView btnRewind;
    public final ImageView ivRight;
    public final ImageView ivTutorial;
    public final ImageView btnTv;
    public final ImageView ivUp;
    public final ImageView ivVolDown;
    public final ImageView btnMute;
    public final ImageView ivVolUp;
    public final ScrollView scrollView;
    /**
     * Comes from the layout's tvConnectionLost per the class comment. clConnectionLost is a
     * separate field for its container.
     */
    public final TextView connectionStatusText;
    /**
     * Typed as a TextView, unlike most key fields, because it comes from the layout's tvOK.
     */
    public final TextView btnOk;
    public final TextView tvTitle;
    /**
     * Appended after tvTitle, outside the grouping by type that the rest of the field list
     * follows, so a builder must pass it last.
     */
    public final ImageView voiceSearchBtnRoku;

    /**
     * There are forty parameters, mostly long runs of ImageView or ConstraintLayout. An argument
     * placed one slot off still compiles and silently moves every later view onto the wrong name.
     */
    public FireRemoteBinding(ConstraintLayout rootView, ConstraintLayout clConnectionLost, ConstraintLayout btnDown, ConstraintLayout btnLeft, ConstraintLayout clNavigation, ConstraintLayout clMain, ConstraintLayout clRemote, ConstraintLayout btnRight, ConstraintLayout btnUp, MaterialCardView keyboardLayout, ConstraintLayout cvVol, ConstraintLayout btnVolumeDown, ConstraintLayout btnVolumeUp, EditText etKeyboard, ImageView ivBack, ImageView castIcon, ImageView ivConnNext, ImageView ivDown, ImageView btnFastForward, ImageView ivFeedback, ImageView btnHome, ImageView ivKeyboardNew, ImageView ivLeft, ImageView ivMenuNew, ImageView btnNext, ImageView btnPower, ImageView btnReturn, ImageView btnRewind, ImageView ivRight, ImageView ivTutorial, ImageView btnTv, ImageView ivUp, ImageView ivVolDown, ImageView btnMute, ImageView ivVolUp, ScrollView scrollView, TextView connectionStatusText, TextView btnOk, TextView tvTitle, ImageView voiceSearchBtnRoku) {
        this.rootView = rootView;
        this.clConnectionLost = clConnectionLost;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.clNavigation = clNavigation;
        this.clMain = clMain;
        this.clRemote = clRemote;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.keyboardLayout = keyboardLayout;
        this.cvVol = cvVol;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeUp = btnVolumeUp;
        this.etKeyboard = etKeyboard;
        this.ivBack = ivBack;
        this.castIcon = castIcon;
        this.ivConnNext = ivConnNext;
        this.ivDown = ivDown;
        this.btnFastForward = btnFastForward;
        this.ivFeedback = ivFeedback;
        this.btnHome = btnHome;
        this.ivKeyboardNew = ivKeyboardNew;
        this.ivLeft = ivLeft;
        this.ivMenuNew = ivMenuNew;
        this.btnNext = btnNext;
        this.btnPower = btnPower;
        this.btnReturn = btnReturn;
        this.btnRewind = btnRewind;
        this.ivRight = ivRight;
        this.ivTutorial = ivTutorial;
        this.btnTv = btnTv;
        this.ivUp = ivUp;
        this.ivVolDown = ivVolDown;
        this.btnMute = btnMute;
        this.ivVolUp = ivVolUp;
        this.scrollView = scrollView;
        this.connectionStatusText = connectionStatusText;
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
        this.voiceSearchBtnRoku = voiceSearchBtnRoku;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

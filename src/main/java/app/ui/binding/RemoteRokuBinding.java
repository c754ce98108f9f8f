/*
 * Holds every view of the Roku remote screen, already found by the caller, so the activity reaches
 * each control through one object. It does no lookups or checks: the constructor takes 57 views by
 * position and stores each in the field of the same name, and getRoot returns root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of activity_remote_roku, built by ActivityBinder.inflateRemoteRoku. loadingView is the
 * progressBar, keyboardLayout the cvSearch card and inputField the etKeyboard field.
 */
public final class RemoteRokuBinding implements ViewBinding {
    /**
     * getRoot returns root; rootLayout further down is a separate field that getRoot never reads,
     * even if a caller passes the same layout for both.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView avTvText;
    public final ConstraintLayout chCh;
    public final ConstraintLayout clApps;
    /**
     * The four direction containers clUp, clDown, clLeft and clRight sit beside the ivUp, ivDown,
     * ivLeft and ivRight images, so each direction has both a container field and an image field,
     * and the caller chooses which one gets listeners.
     */
    public final ConstraintLayout clDown;
    public final ConstraintLayout clLeft;
    public final ConstraintLayout clNavigation;
    public final ConstraintLayout clRemoteBottom;
    public final ConstraintLayout clRemoteImages;
    public final ConstraintLayout clRight;
    public final ConstraintLayout clUp;
    /**
     * Channel and volume step controls are held as ConstraintLayout containers, cvChDown, cvChUp,
     * cvVolDown and cvVolUp, with their icons as separate ImageView fields further down.
     */
    public final ConstraintLayout cvChDown;
    public final ConstraintLayout cvChUp;
    public final MaterialCardView keyboardLayout;
    public final ConstraintLayout cvVol;
    public final ConstraintLayout cvVolDown;
    public final ConstraintLayout cvVolUp;
    public final TextView dividerRemote;
    public final EditText inputField;
    public final ImageView ivApps;
    public final ImageView ivBack;
    public final ImageView ivCast;
    public final ImageView ivChDown;
    public final ImageView ivChUp;
    public final ImageView ivDown;
    public final ImageView ivFastForward;
    public final ImageView ivFeedback;
    /**
     * ivHome and ivKeyboard are AppCompatImageView while the other icons are plain ImageView; the
     * constructor's parameter types enforce this at compile time.
     */
    public final AppCompatImageView ivHome;
    /**
     * ivInfo is declared as a TextView although the neighbouring iv fields are images, so it must
     * be given a TextView and text methods apply to it.
     */
    public final TextView ivInfo;
    public final AppCompatImageView ivKeyboard;
    public final ImageView ivLeft;
    public final ImageView ivPlay;
    public final ImageView ivPower;
    public final ImageView ivRemote;
    public final ImageView ivReplay;
    public final ImageView ivRewind;
    public final ImageView ivRight;
    public final ImageView ivTheme;
    public final ImageView ivUp;
    public final ImageView ivVolDown;
    /**
     * Mute and unmute are two separate fields rather than one icon with two states.
     */
    public final ImageView ivVolMute;
    public final ImageView ivVolUnmute;
    public final ImageView ivVolUp;
    public final CircularProgressIndicator loadingView;
    public final ConstraintLayout rootLayout;
    /**
     * rvApps is only held here; its adapter and layout manager must be set by the caller, since
     * this class sets nothing on any view.
     */
    public final RecyclerView rvApps;
    public final ScrollView scrollView;
    public final TextView tvBack;
    public final TextView tvChtext;
    public final TextView tvOK;
    public final TextView tvTitle;
    public final TextView tvTuner;
    /**
     * The four HDMI labels tvhdmi1 to tvhdmi4 are fixed fields, so another input would need a new
     * field and a new constructor parameter.
     */
    public final TextView tvhdmi1;
    public final TextView tvhdmi2;
    public final TextView tvhdmi3;
    public final TextView tvhdmi4;
    public final ImageView voiceSearchBtnRoku;

    /**
     * Many of the 57 parameters share a type, so passing two same-typed arguments in the wrong
     * order compiles without error and binds the wrong view; callers must follow this order
     * exactly.
     */
    public RemoteRokuBinding(ConstraintLayout root, AppCompatTextView avTvText, ConstraintLayout chCh, ConstraintLayout clApps,
            ConstraintLayout clDown, ConstraintLayout clLeft, ConstraintLayout clNavigation, ConstraintLayout clRemoteBottom,
            ConstraintLayout clRemoteImages, ConstraintLayout clRight, ConstraintLayout clUp, ConstraintLayout cvChDown,
            ConstraintLayout cvChUp, MaterialCardView keyboardLayout, ConstraintLayout cvVol, ConstraintLayout cvVolDown,
            ConstraintLayout cvVolUp, TextView dividerRemote, EditText inputField, ImageView ivApps,
            ImageView ivBack, ImageView ivCast, ImageView ivChDown, ImageView ivChUp,
            ImageView ivDown, ImageView ivFastForward, ImageView ivFeedback, AppCompatImageView ivHome,
            TextView ivInfo, AppCompatImageView ivKeyboard, ImageView ivLeft, ImageView ivPlay,
            ImageView ivPower, ImageView ivRemote, ImageView ivReplay, ImageView ivRewind,
            ImageView ivRight, ImageView ivTheme, ImageView ivUp, ImageView ivVolDown,
            ImageView ivVolMute, ImageView ivVolUnmute, ImageView ivVolUp, CircularProgressIndicator loadingView,
            ConstraintLayout rootLayout, RecyclerView rvApps, ScrollView scrollView, TextView tvBack,
            TextView tvChtext, TextView tvOK, TextView tvTitle, TextView tvTuner,
            TextView tvhdmi1, TextView tvhdmi2, TextView tvhdmi3, TextView tvhdmi4,
            ImageView voiceSearchBtnRoku) {
        this.root = root;
        this.avTvText = avTvText;
        this.chCh = chCh;
        this.clApps = clApps;
        this.clDown = clDown;
        this.clLeft = clLeft;
        this.clNavigation = clNavigation;
        this.clRemoteBottom = clRemoteBottom;
        this.clRemoteImages = clRemoteImages;
        this.clRight = clRight;
        this.clUp = clUp;
        this.cvChDown = cvChDown;
        this.cvChUp = cvChUp;
        this.keyboardLayout = keyboardLayout;
        this.cvVol = cvVol;
        this.cvVolDown = cvVolDown;
        this.cvVolUp = cvVolUp;
        this.dividerRemote = dividerRemote;
        this.inputField = inputField;
        this.ivApps = ivApps;
        this.ivBack = ivBack;
        this.ivCast = ivCast;
        this.ivChDown = ivChDown;
        this.ivChUp = ivChUp;
        this.ivDown = ivDown;
        this.ivFastForward = ivFastForward;
        this.ivFeedback = ivFeedback;
        this.ivHome = ivHome;
        this.ivInfo = ivInfo;
        this.ivKeyboard = ivKeyboard;
        this.ivLeft = ivLeft;
        this.ivPlay = ivPlay;
        this.ivPower = ivPower;
        this.ivRemote = ivRemote;
        this.ivReplay = ivReplay;
        this.ivRewind = ivRewind;
        this.ivRight = ivRight;
        this.ivTheme = ivTheme;
        this.ivUp = ivUp;
        this.ivVolDown = ivVolDown;
        this.ivVolMute = ivVolMute;
        this.ivVolUnmute = ivVolUnmute;
        this.ivVolUp = ivVolUp;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.rvApps = rvApps;
        this.scrollView = scrollView;
        this.tvBack = tvBack;
        this.tvChtext = tvChtext;
        this.tvOK = tvOK;
        this.tvTitle = tvTitle;
        this.tvTuner = tvTuner;
        this.tvhdmi1 = tvhdmi1;
        this.tvhdmi2 = tvhdmi2;
        this.tvhdmi3 = tvhdmi3;
        this.tvhdmi4 = tvhdmi4;
        this.voiceSearchBtnRoku = voiceSearchBtnRoku;
    }

    /**
     * Returns root, the first constructor argument, not rootLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

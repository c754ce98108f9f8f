/*
 * Holds typed references to the views of the remote-control screen, with the outer RelativeLayout
 * as root. It covers buttons for power, volume, channel, digits 0 to 9, back, home, ok, play and
 * stop, plus the containers around them. The class does no inflation or lookup; callers build it
 * with views already found. Every field is final, so the set of views is fixed once built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class RemoteControlBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnAux1;

    @NonNull
    public final AppCompatButton btnAux2;

    @NonNull
    public final AppCompatButton btnAux3;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnChDown;

    @NonNull
    public final AppCompatButton btnChUp;

    @NonNull
    public final AppCompatButton btnExtra;

    @NonNull
    public final AppCompatButton btnHome;

    @NonNull
    public final AppCompatButton btnInput;

    /**
     * btnMic, btnPlay, btnSettings and btnStop are AppCompatImageButton, not AppCompatButton, so
     * they carry an image rather than text and cannot be passed where the other type is expected.
     */
    @NonNull
    public final AppCompatImageButton btnMic;

    @NonNull
    public final AppCompatButton btnMore;

    @NonNull
    public final AppCompatButton btnMute;

    /**
     * btnNum0 to btnNum9 are separate fields; code that maps a digit to its button must list them,
     * as nothing here indexes them.
     */
    @NonNull
    public final AppCompatButton btnNum0;

    @NonNull
    public final AppCompatButton btnNum1;

    @NonNull
    public final AppCompatButton btnNum2;

    @NonNull
    public final AppCompatButton btnNum3;

    @NonNull
    public final AppCompatButton btnNum4;

    @NonNull
    public final AppCompatButton btnNum5;

    @NonNull
    public final AppCompatButton btnNum6;

    @NonNull
    public final AppCompatButton btnNum7;

    @NonNull
    public final AppCompatButton btnNum8;

    @NonNull
    public final AppCompatButton btnNum9;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final AppCompatImageButton btnPlay;

    @NonNull
    public final AppCompatButton btnPower;

    @NonNull
    public final AppCompatButton btnRecent;

    @NonNull
    public final AppCompatImageButton btnSettings;

    @NonNull
    public final AppCompatImageButton btnStop;

    @NonNull
    public final AppCompatButton btnVolDown;

    @NonNull
    public final AppCompatButton btnVolUp;

    /**
     * layoutBottomBar and layoutTop are LinearLayouts, taken in the constructor right after
     * btnMic.
     */
    @NonNull
    public final LinearLayout layoutBottomBar;

    @NonNull
    public final AppCompatButton btnMenu;

    /**
     * A FrameLayout; in the constructor it sits between btnNum8 and btnNum9.
     */
    @NonNull
    public final FrameLayout frameKeys;

    @NonNull
    public final ImageView ivRemote;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Distinct from rootView, although both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout layoutOverlay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView ivBanner;

    /**
     * A ViewFlipper shows one child at a time; the visible child is switched through its own
     * methods, such as showNext or setDisplayedChild.
     */
    @NonNull
    public final ViewFlipper flipperScreens;

    /**
     * The LIST key (layout id Ch_list), shown only for LG.
     */
    @NonNull
    public final AppCompatButton btnLg;

    /**
     * Parameters do not follow field order: frameKeys comes between btnNum8 and btnNum9,
     * layoutOverlay and ivRemote follow btnOk, and btnMenu and btnLg come last. Most parameters
     * are AppCompatButton, so swapping two compiles and silently wires one key to another's field;
     * callers must keep this exact order.
     */
    public RemoteControlBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAux1,
            @NonNull AppCompatButton btnAux2, @NonNull AppCompatButton btnAux3, @NonNull AppCompatButton btnBack,
            @NonNull AppCompatButton btnChDown, @NonNull AppCompatButton btnChUp, @NonNull AppCompatButton btnExtra,
            @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnInput, @NonNull AppCompatButton btnMore,
            @NonNull AppCompatButton btnMute, @NonNull AppCompatButton btnNum0, @NonNull AppCompatButton btnNum1,
            @NonNull AppCompatButton btnNum2, @NonNull AppCompatButton btnNum3, @NonNull AppCompatButton btnNum4,
            @NonNull AppCompatButton btnNum5, @NonNull AppCompatButton btnNum6, @NonNull AppCompatButton btnNum7,
            @NonNull AppCompatButton btnNum8, @NonNull FrameLayout frameKeys, @NonNull AppCompatButton btnNum9,
            @NonNull AppCompatButton btnOk, @NonNull RelativeLayout layoutOverlay, @NonNull ImageView ivRemote,
            @NonNull AppCompatButton btnPower, @NonNull AppCompatImageButton btnMic,
            @NonNull LinearLayout layoutBottomBar, @NonNull LinearLayout layoutTop,
            @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton btnSettings,
            @NonNull AppCompatImageButton btnStop, @NonNull AppCompatButton btnRecent, @NonNull TextView tvTitle,
            @NonNull ViewFlipper flipperScreens, @NonNull AppCompatImageView ivBanner,
            @NonNull AppCompatButton btnVolDown, @NonNull AppCompatButton btnVolUp, @NonNull AppCompatButton btnMenu,
            @NonNull AppCompatButton btnLg) {
        // One assignment per parameter, in the same order; adding a key means a new field, a new
        // parameter and a new line here.
        this.rootView = rootView;
        this.btnAux1 = btnAux1;
        this.btnAux2 = btnAux2;
        this.btnAux3 = btnAux3;
        this.btnBack = btnBack;
        this.btnChDown = btnChDown;
        this.btnChUp = btnChUp;
        this.btnExtra = btnExtra;
        this.btnHome = btnHome;
        this.btnInput = btnInput;
        this.btnMore = btnMore;
        this.btnMute = btnMute;
        this.btnNum0 = btnNum0;
        this.btnNum1 = btnNum1;
        this.btnNum2 = btnNum2;
        this.btnNum3 = btnNum3;
        this.btnNum4 = btnNum4;
        this.btnNum5 = btnNum5;
        this.btnNum6 = btnNum6;
        this.btnNum7 = btnNum7;
        this.btnNum8 = btnNum8;
        this.frameKeys = frameKeys;
        this.btnNum9 = btnNum9;
        this.btnOk = btnOk;
        this.layoutOverlay = layoutOverlay;
        this.ivRemote = ivRemote;
        this.btnPower = btnPower;
        this.btnMic = btnMic;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutTop = layoutTop;
        this.btnPlay = btnPlay;
        this.btnSettings = btnSettings;
        this.btnStop = btnStop;
        this.btnRecent = btnRecent;
        this.tvTitle = tvTitle;
        this.flipperScreens = flipperScreens;
        this.ivBanner = ivBanner;
        this.btnVolDown = btnVolDown;
        this.btnVolUp = btnVolUp;
        this.btnMenu = btnMenu;
        this.btnLg = btnLg;
    }

    /**
     * Returns the outer RelativeLayout, not layoutOverlay, as the view to attach.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

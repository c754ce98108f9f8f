/*
 * Holds the root and thirty-six views of one IR remote page in final fields, copied from
 * constructor arguments with no lookup or null check. The five ok-prefixed buttons come first, and
 * every field after them, from blue to yellow, follows alphabetical order of name. The constructor
 * mirrors that order exactly, so a caller must pass views in this order too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_ir_remote (one IR remote page of the IR pager), in the order ScreenInjector
 * passes them; the fields carry the layout ids' names.
 */
public final class IrRemoteFragmentBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    /**
     * OKDown, ok, okLeft, okRight and okUp come before the alphabetical run that starts at blue.
     */
    @NonNull public final AppCompatButton OKDown;
    @NonNull public final AppCompatButton ok;
    @NonNull public final AppCompatButton okLeft;
    @NonNull public final AppCompatButton okRight;
    @NonNull public final AppCompatButton okUp;
    @NonNull public final AppCompatButton blue;
    /**
     * The ten digit buttons button0 to button9 share one type and sit next to each other. A caller
     * that is one slot off swaps digits without any compile error.
     */
    @NonNull public final AppCompatButton button0;
    @NonNull public final AppCompatButton button1;
    @NonNull public final AppCompatButton button2;
    @NonNull public final AppCompatButton button3;
    @NonNull public final AppCompatButton button4;
    @NonNull public final AppCompatButton button5;
    @NonNull public final AppCompatButton button6;
    @NonNull public final AppCompatButton button7;
    @NonNull public final AppCompatButton button8;
    @NonNull public final AppCompatButton button9;
    @NonNull public final AppCompatButton buttonAV;
    @NonNull public final AppCompatButton channelDOWN;
    @NonNull public final AppCompatButton channelUP;
    @NonNull public final FrameLayout flAdplaceholderLg;
    @NonNull public final AppCompatButton green;
    @NonNull public final AppCompatButton index;
    /**
     * A RelativeLayout field separate from rootView. Whether the two are the same object depends
     * only on what the caller passes.
     */
    @NonNull public final RelativeLayout main;
    @NonNull public final AppCompatButton menuFull;
    @NonNull public final AppCompatImageButton mute;
    @NonNull public final LinearLayout offOnSeprate;
    @NonNull public final LinearLayout offOnSingle;
    /**
     * powerOff, powerOn and powerOnOff are image buttons, unlike the AppCompatButton keys, so they
     * show drawables and have no setText.
     */
    @NonNull public final AppCompatImageButton powerOff;
    @NonNull public final AppCompatImageButton powerOn;
    @NonNull public final AppCompatImageButton powerOnOff;
    @NonNull public final AppCompatButton red;
    /**
     * Shows one child at a time. Moving between children is done by calls such as showNext on this
     * field.
     */
    @NonNull public final ViewFlipper viewFlipper;
    @NonNull public final AppCompatImageView viewFlipperButton;
    @NonNull public final AppCompatButton volumeDOWN;
    @NonNull public final AppCompatButton volumeUP;
    @NonNull public final AppCompatButton yellow;

    /**
     * There are thirty-seven parameters, most of them AppCompatButton in long runs. An argument
     * placed one slot off is not caught by the compiler and shifts each later button onto the
     * wrong field.
     */
    public IrRemoteFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton OKDown, @NonNull AppCompatButton ok,
            @NonNull AppCompatButton okLeft, @NonNull AppCompatButton okRight, @NonNull AppCompatButton okUp,
            @NonNull AppCompatButton blue, @NonNull AppCompatButton button0, @NonNull AppCompatButton button1,
            @NonNull AppCompatButton button2, @NonNull AppCompatButton button3, @NonNull AppCompatButton
            button4, @NonNull AppCompatButton button5, @NonNull AppCompatButton button6, @NonNull
            AppCompatButton button7, @NonNull AppCompatButton button8, @NonNull AppCompatButton button9,
            @NonNull AppCompatButton buttonAV, @NonNull AppCompatButton channelDOWN, @NonNull AppCompatButton
            channelUP, @NonNull FrameLayout flAdplaceholderLg, @NonNull AppCompatButton green, @NonNull
            AppCompatButton index, @NonNull RelativeLayout main, @NonNull AppCompatButton menuFull, @NonNull
            AppCompatImageButton mute, @NonNull LinearLayout offOnSeprate, @NonNull LinearLayout offOnSingle,
            @NonNull AppCompatImageButton powerOff, @NonNull AppCompatImageButton powerOn, @NonNull
            AppCompatImageButton powerOnOff, @NonNull AppCompatButton red, @NonNull ViewFlipper viewFlipper,
            @NonNull AppCompatImageView viewFlipperButton, @NonNull AppCompatButton volumeDOWN, @NonNull
            AppCompatButton volumeUP, @NonNull AppCompatButton yellow) {
        this.rootView = rootView;
        this.OKDown = OKDown;
        this.ok = ok;
        this.okLeft = okLeft;
        this.okRight = okRight;
        this.okUp = okUp;
        this.blue = blue;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonAV = buttonAV;
        this.channelDOWN = channelDOWN;
        this.channelUP = channelUP;
        this.flAdplaceholderLg = flAdplaceholderLg;
        this.green = green;
        this.index = index;
        this.main = main;
        this.menuFull = menuFull;
        this.mute = mute;
        this.offOnSeprate = offOnSeprate;
        this.offOnSingle = offOnSingle;
        this.powerOff = powerOff;
        this.powerOn = powerOn;
        this.powerOnOff = powerOnOff;
        this.red = red;
        this.viewFlipper = viewFlipper;
        this.viewFlipperButton = viewFlipperButton;
        this.volumeDOWN = volumeDOWN;
        this.volumeUP = volumeUP;
        this.yellow = yellow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

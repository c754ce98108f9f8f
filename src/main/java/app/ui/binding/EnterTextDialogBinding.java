package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ImeInterceptView;

/**
 * Binding of the Android TV text-entry dialog (dialog_enter_text, PairingFragment); ScreenInjector
 * looks the views up and passes them in this order. mainPairingLayout is the root itself,
 * actionButton the view with id tvDone and tvMessage the one with id tvPair.
 */
public final class EnterTextDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout clCode;
    @NonNull public final ImeInterceptView inputText;
    @NonNull public final ConstraintLayout mainPairingLayout;
    @NonNull public final TextView actionButton;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvTitle;

    /**
     * Keep in ScreenInjector's order. actionButton, tvMessage and tvTitle are all TextViews, so
     * swapping them still compiles.
     */
    public EnterTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCode,
            @NonNull ImeInterceptView inputText, @NonNull ConstraintLayout mainPairingLayout,
            @NonNull TextView actionButton, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clCode = clCode;
        this.inputText = inputText;
        this.mainPairingLayout = mainPairingLayout;
        this.actionButton = actionButton;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared as View although rootView is a ConstraintLayout. Callers that need the layout type
     * read rootView instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

package app.ui.input;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the end-icon delegates of a TextInputLayout (PasswordToggleDelegate): holds the layout
 * and declares the hooks a delegate fills in.
 */
public abstract class EndIconDelegate {

    /**
     * The layout whose end icon this delegate drives. It is set once, at construction.
     */
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public abstract void onEditTextAttached();

    public abstract int getIconContentDescriptionRes();

    public abstract int getIconDrawableRes();

    public abstract View.OnClickListener getOnClickListener();

    public abstract boolean isIconEnabled();

    public abstract boolean isPasswordVisible();

    public abstract void setEditText(EditText editText);

    public abstract void applyPasswordTransformation();

    public abstract void hidePassword();

    /** Redraws the end icon so it shows the current password visibility. */
    public void refreshIcon() {
        // Activated follows visibility, so an activated icon means the password is shown.
        textInputLayout.setEndIconActivated(isPasswordVisible());
        // Without this the drawable keeps its old state until the view's next state change.
        textInputLayout.refreshEndIconDrawableState();
    }
}

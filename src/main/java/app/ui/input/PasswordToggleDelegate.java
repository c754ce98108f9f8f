/*
 * End icon delegate that shows or hides a password field's text. Clicks on the icon go to an
 * OnClickDispatcher with action 0, which swaps the edit text's transformation method, and
 * isPasswordVisible reads that method back. The icon is refreshed when an edit text is set or
 * attached.
 */
package app.ui.input;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.smart.tvremote.all.tv.control.universal.tet.R;

public final class PasswordToggleDelegate extends EndIconDelegate {

    public int endIconRes;
    public EditText editText;
    public final OnClickDispatcher clickListener = new OnClickDispatcher(0, this);

    public PasswordToggleDelegate(com.google.android.material.textfield.TextInputLayout inputLayout, int endIconRes) {
        super(inputLayout);
        // A resource id of 0 means none was given, so the default eye drawable is kept; any
        // non-zero id replaces it.
        this.endIconRes = R.drawable.design_password_eye;
        if (endIconRes != 0) {
            this.endIconRes = endIconRes;
        }
    }

    @Override
    public final void onEditTextAttached() {
        refreshIcon();
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return endIconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isIconEnabled() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        // With no edit text attached the password counts as visible.
        return editText == null ||
                !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshIcon();
    }

    @Override
    public final void applyPasswordTransformation() {
        // Masking is applied only when the input type equals one of these four password
        // variations; any other type keeps its current transformation.
        if (editText != null &&
                (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        if (editText != null) {
            // Unlike applyPasswordTransformation, this masks the text whatever the input type is.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}

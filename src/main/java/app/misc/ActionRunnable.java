/*
 * Runs one of several unrelated UI actions on a stored target, chosen by the kind given at
 * construction. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException only when run.
 */
package app.misc;

import android.widget.EditText;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;

import app.brands.KeyboardHelper;
import app.remote.PairingDialogFragment;
import app.ui.binding.BrandsBinding;
import app.support.functional.Checks;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 hands the target to DeviceDiscoveryListener.dispatch, and any kind above 3 falls
        // to the default branch, which expects a BrandsBinding.
        switch (kind) {
            case 0:
                DeviceDiscoveryListener.dispatch((DeviceDiscoveryListener) target);
                return;
            case 1:
                // always fails: the target must be null, and the null check then throws
                MessageFormatter.rejectNonNull(target);
                Checks.checkParameterNotNull(null, "this$0");
                throw null;
            case 2: {
                AndroidDevicesDialogFragment fragment = (AndroidDevicesDialogFragment) target;
                Checks.checkParameterNotNull(fragment, "this$0");
                int mode = AndroidDevicesDialogFragment.DEFAULT_MODE;
                fragment.updateDeviceList();
                return;
            }
            case 3: {
                PairingDialogFragment fragment = (PairingDialogFragment) target;
                int mode = PairingDialogFragment.DEFAULT_MODE;
                Checks.checkParameterNotNull(fragment, "this$0");
                // Focuses the input field and places the cursor after its last character before
                // asking the input method manager to show the soft keyboard with no flags.
                final EditText editText = fragment.getBinding().inputField;
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
                KeyboardHelper keyboardHelper = fragment.mKeyboard;
                if (keyboardHelper != null) {
                    try {
                        keyboardHelper.inputMethodManager.showSoftInput(editText, 0);
                    } catch (Exception e) {
                        // the keyboard simply stays hidden
                    }
                    return;
                } else {
                    // A null mKeyboard means the helper was never set, and this reports it by
                    // throwing.
                    Checks.throwUninitializedProperty("mKeyboard");
                    throw null;
                }
            }
            default:
                BrandsBinding binding = (BrandsBinding) target;
                Checks.checkParameterNotNull(binding, "$this_with");
                binding.listView.b0(0);
        }
    }
}

/*
 * Wraps InputMethodManager show and hide calls for a given EditText, and each call swallows any
 * exception it raises.
 */
package app.brands

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardHelper(private val inputMethodManager: InputMethodManager) {

    /** Safe hide (no focus change) */
    fun hideKeyboard(editText: EditText) {
        try {
            // Flags 0 asks for the keyboard to be hidden with no restriction, for the window the
            // view is attached to.
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) { }
    }

    /** Clear focus + hide if active */
    fun clearFocusAndHide(editText: EditText) {
        try {
            // When the IME is not accepting text, nothing happens and the view keeps its focus.
            if (inputMethodManager.isAcceptingText) {
                editText.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        } catch (e: Exception) { }
    }

    /** Request focus and show IME */
    fun showKeyboard(editText: EditText) {
        try {
            editText.requestFocus()
            // The IME is shown only if this second focus request reports that the view is focused.
            if (editText.requestFocus()) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        } catch (e: Exception) { }
    }
}

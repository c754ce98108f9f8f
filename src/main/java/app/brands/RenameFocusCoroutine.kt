/*
 * Waits briefly, moves the cursor to the end of the name field, then waits again before showing
 * the keyboard.
 */
package app.brands

import app.ui.binding.RenameDialogBinding
import kotlinx.coroutines.delay

suspend inline fun renameFocus(
    tvNameBinding: RenameDialogBinding,
    keyboard: KeyboardHelper
) {
    delay(100)
    tvNameBinding.etName.setSelection(tvNameBinding.etName.text.length)
    delay(200)
    keyboard.showKeyboard(tvNameBinding.etName)
}

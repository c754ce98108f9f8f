/*
 * Shows the rename dialog's clear icon only while the name field holds non-blank text, re-checking
 * after every edit; the other two TextWatcher callbacks do nothing.
 */
package app.brands

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RenameDialogBinding

class ClearButtonTextWatcher(val binding: RenameDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().trim().isEmpty()) {
            binding.ivClear.visibility = View.GONE
        } else {
            binding.ivClear.visibility = View.VISIBLE
        }
    }
}

/*
 * Declares the text-editing calls a remote keyboard link must handle. The first group mirrors
 * Android's InputConnection methods for batch edits, commits, deletions, composing regions,
 * selection and reading text around the cursor. The rest are callbacks for editor reset and close,
 * raw text input, focus loss and selection changes.
 */
package app.remote

import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest

interface TextInputConnection {
    fun beginBatchEdit(): Boolean
    fun commitCompletion(text: CompletionInfo?): Boolean
    fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean
    fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean
    fun endBatchEdit(): Boolean
    fun finishComposingText(): Boolean
    fun getCursorCapsMode(reqModes: Int): Int
    fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText?
    fun getSelectedText(flags: Int): CharSequence?
    fun getTextAfterCursor(length: Int, flags: Int): CharSequence?
    fun getTextBeforeCursor(length: Int, flags: Int): CharSequence?
    fun performEditorAction(editorAction: Int): Boolean
    fun requestCursorUpdates(cursorUpdateMode: Int): Boolean
    fun setComposingRegion(start: Int, end: Int): Boolean
    fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean
    fun setSelection(start: Int, end: Int): Boolean
    /**
     * These last five report editor events rather than edit text through InputConnection.
     */
    fun onEditorReset()
    fun onEditorClosed()
    fun onTextInput(text: String)
    fun onFocusLost(): Boolean
    fun onSelectionChanged(start: Int, end: Int)
}

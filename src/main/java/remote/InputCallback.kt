/*
 * Text-input events from the TV's edit field: cursor moves, text snapshots, start, commit, refresh
 * and finish of input.
 */
package remote

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText

interface InputCallback {
    fun onCursorChanged(position: Int)
    fun onReady()
    fun onExtractedText(extractedText: ExtractedText?, editorInfo: EditorInfo?)
    fun onInputStarted()
    fun onCommit()
    fun onRefresh()
    fun onFinish()
}

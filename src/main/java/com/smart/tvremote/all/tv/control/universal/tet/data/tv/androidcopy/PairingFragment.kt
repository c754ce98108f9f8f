/*
 * Shows a dialog with one text field whose input-method calls are sent to a remote text connection
 * instead of being handled locally. onViewCreated sizes the window, attaches inputInterceptor to
 * the field and turns input on through setImeEnabled. After that, each IME call the field receives
 * goes through inputInterceptor. On every call it looks up the host activity's key sender through
 * getInputConnection and forwards the call to it. If no sender can be reached, it reports the call
 * as not handled. An editor action is forwarded and then closes the dialog.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputContentInfo
import androidx.core.content.ContextCompat
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import app.ui.binding.EnterTextDialogBinding
import logging.AppLogger
import app.remote.BaseHiltFragmentB
import app.remote.TertiaryClickDispatcher
import app.remote.TextInputConnection
import app.brands.ViewUtils

/**
 * Fragment displaying keyboard input prompt for text entry.
 *
 * This fragment displays an ImeInterceptView-based keyboard for text input.
 */
internal class PairingFragment : BaseHiltFragmentB() {

    /**
     * onCreateView returns this binding's root without inflating anything, so it must be assigned
     * before the view is created. Reading a lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EnterTextDialogBinding
    /**
     * The intercepting field, set in onViewCreated. setImeEnabled(false) sets it back to null, and
     * after that every imeView?. call in this class does nothing.
     */
    private var imeView: ImeInterceptView? = null

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is 84% of the screen width, truncated: on a 1080-pixel-wide screen, 1080 *
        // 0.84 = 907.2, which gives 907.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.84).toInt()
        // window is null when the fragment is not shown as a dialog, and then the size and
        // background are left unchanged.
        dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This is the same view that setImeEnabled and performContextMenuAction later read back
        // through imeView.
        imeView = binding.inputText
        // Attach the InputInterceptor
        imeView?.setInterceptor(inputInterceptor)
        // With horizontal scrolling off and a three-line cap, long text wraps instead of scrolling
        // sideways, showing at most three lines.
        val messageText = binding.inputText
        messageText.setHorizontallyScrolling(false)
        messageText.maxLines = 3
        // Clears the field, puts the cursor at 0, focuses it and sets the hint; it also assigns
        // the interceptor a second time.
        setImeEnabled(true)

        // The two branches differ only in colors: both tint the same two backgrounds and the same
        // three text views.
        if (prefHelper.isDarkMode()) {
            ViewUtils.tintBackgrounds(R.color.dark_bg_color, binding.mainPairingLayout)
            ViewUtils.tintBackgrounds(R.color.main_card_bg_dark, binding.clCode)
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.navy_blue_color))
            binding.inputText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            ViewUtils.tintBackgrounds(R.color.white, binding.mainPairingLayout)
            ViewUtils.tintBackgrounds(R.color.light_bg_color, binding.clCode)
            binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.lang_selected_clr))
            binding.inputText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        binding.actionButton.setOnClickListener(TertiaryClickDispatcher(1, this))
    }

    /**
     * Returns the remote text input connection of the hosting activity, or null if unavailable.
     */
    fun getInputConnection(): TextInputConnection? {
        // The sender is looked up again on every call instead of being cached, so the result
        // follows whatever key sender the host's controller holds at that moment. Any exception is
        // swallowed and gives null, for example requireActivity on a detached fragment or a host
        // that is not AndroidRemoteActivity. Every interceptor method treats null as "no
        // connection".
        var connection: TextInputConnection? = null
        try {
            connection = (requireActivity() as AndroidRemoteActivity).viewModel.controller.keySender
        } catch (e: Exception) {
        }
        return connection
    }

    /**
     * Resets and focuses the input view when enabled; detaches and releases it otherwise.
     */
    fun setImeEnabled(isEnabled: Boolean) {
        // Every exception in either branch is swallowed, so this method never throws. If a step
        // fails partway, the view keeps whatever state it had reached.
        try {
            if (isEnabled) {
                val activity: AndroidRemoteActivity? = try {
                    requireActivity() as AndroidRemoteActivity
                } catch (e: Exception) {
                    null
                }
                try {
                    val activity: AndroidRemoteActivity? = try {
                        requireActivity() as AndroidRemoteActivity
                    } catch (e: Exception) {
                        null
                    }
                    // These calls use imeView?., so once setImeEnabled(false) has set imeView to
                    // null they do nothing. The hint line still runs, because it goes through
                    // binding.inputText.
                    imeView?.interceptor = inputInterceptor
                    imeView?.setText("");
                    imeView?.setSelection(0);
                    imeView?.focusInput()
                    binding.inputText.hint = getString(R.string.enter_text_hint)
                } catch (ignored: Exception) {
                }

            } else {
                // imeView is copied to a local val so the null check allows a smart cast. The view
                // is reset and its interceptor detached before the reference is dropped, so it
                // stops forwarding IME calls.
                val view = imeView
                if (view != null) {
                    view.reset()
                    view.interceptor = null
                    if (!ClientListenerService.isSuppressed) {
                        val lastContent = ExtractedText().apply {
                            text = view.text
                            selectionStart = view.selectionStart
                            selectionEnd = view.selectionEnd
                        }
                    }
                    // From here on, imeView?. calls elsewhere do nothing until onViewCreated
                    // assigns the field again.
                    imeView = null
                }
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Implementation of ImeInterceptView.InputInterceptor for handling IME operations.
     */
    private val inputInterceptor: ImeInterceptView.InputInterceptor =
        object : ImeInterceptView.InputInterceptor {

            // The methods below follow the same pattern. They return false only when no connection
            // is found. Otherwise they pass the call on and return true, whatever the remote side
            // does with it.
            override fun beginBatchEdit(): Boolean {
                val conn = getInputConnection() ?: return false
                conn.beginBatchEdit()
                return true
            }

            // Unsupported operations like this one return false and never touch the connection.
            override fun clearMetaKeyStates(states: Int): Boolean {
                return false
            }

            // Nothing is released here; the view is detached only through setImeEnabled(false).
            override fun closeConnection() {

            }

            override fun commitCompletion(completion: CompletionInfo?): Boolean {
                val conn = getInputConnection() ?: return false
                conn.commitCompletion(completion)
                return true
            }

            override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
                return false
            }

            override fun commitCorrection(correctionInfo: CorrectionInfo?): Boolean {
                return false
            }

            override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
                // getInputConnection runs twice, once for the check and once for the call. The ?.
                // stops the second lookup from throwing if it comes back null.
                if (getInputConnection() == null) return false
                getInputConnection()?.commitText(text, newCursorPosition)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.deleteSurroundingText(beforeLength, afterLength)
                return true
            }

            override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
                return false
            }

            override fun endBatchEdit(): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.endBatchEdit()
                return true
            }

            override fun finishComposingText(): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.finishComposingText()
                return true
            }

            override fun getCursorCapsMode(reqModes: Int): Int {
                // Gives 0 when no connection is found.
                return if (getInputConnection() != null) getInputConnection()?.getCursorCapsMode(reqModes) as Int else 0
            }

            override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? {
                return if (getInputConnection() != null) getInputConnection()?.getExtractedText(request, flags) else null
            }

            override fun getHandler(): Handler? {
                return null
            }

            // Never returns null: an empty string is returned both when there is no connection and
            // when the connection gives a null selection.
            override fun getSelectedText(flags: Int): CharSequence {
                return if (getInputConnection() != null) getInputConnection()?.getSelectedText(flags) ?: ""
                else ""
            }

            // Returns null when no connection is found, the same as getTextBeforeCursor.
            override fun getTextAfterCursor(length: Int, flags: Int): CharSequence? {
                return if (getInputConnection() != null) getInputConnection()?.getTextAfterCursor(
                    length, flags
                )
                else null
            }

            override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence? {
                return if (getInputConnection() != null) getInputConnection()?.getTextBeforeCursor(
                    length, flags
                )
                else null
            }

            override fun performContextMenuAction(id: Int): Boolean {
                // Only cut and paste are handled, and only while
                // ClientListenerService.isSuppressed is false. In that case the local field's
                // whole text is sent to the remote as one composition. Any other id, or any id
                // while suppressed, returns false.
                if (id == android.R.id.cut || id == android.R.id.paste) {
                    if (!ClientListenerService.isSuppressed) {
                        // Mark the whole text as the composing region
                        setComposingRegion(0, 99999)
                        // Set the whole text as composing
                        setComposingText(imeView?.text ?: "", 99999)
                        // Finish composing, applying the changes
                        finishComposingText()
                        // Set cursor at the end
                        imeView?.setSelection(imeView?.text?.length ?: 0)

                        // true is returned even if the inner calls found no connection. If imeView
                        // is null, the remote receives an empty composing text.
                        return true
                    }
                }
                return false
            }

            // Every editor action is forwarded with its code unchanged and then closes this
            // dialog. With no connection, nothing is forwarded and the dialog stays open.
            override fun performEditorAction(editorAction: Int): Boolean {
                if (getInputConnection() == null) return false

                AppLogger.logDebug("performEditorAction: $editorAction")
                getInputConnection()?.performEditorAction(editorAction)
                dismiss()
                return true
            }

            override fun performPrivateCommand(action: String?, data: Bundle?): Boolean {
                return false
            }

            override fun reportFullscreenMode(enabled: Boolean): Boolean {
                return false
            }

            // Returns true once the request is forwarded, whether or not the remote can deliver
            // cursor updates.
            override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.requestCursorUpdates(cursorUpdateMode)
                return true
            }

            // The back key returns false and is not forwarded, and a null event returns true with
            // nothing sent. For any other event, only its key code and action are passed to the
            // connection's onSelectionChanged, not the KeyEvent itself.
            override fun sendKeyEvent(event: KeyEvent?): Boolean {
                // Ignore the back button event
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        return false
                    }
                } else {
                    return true // null event is considered consumed
                }
                // Only non-null, non-back events reach this point, so event is smart-cast to
                // non-null below.
                if (getInputConnection() == null) return false
                getInputConnection()?.onSelectionChanged(event.keyCode, event.action)
                return true
            }

            override fun setComposingRegion(start: Int, end: Int): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.setComposingRegion(start, end)
                return true
            }

            override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.setComposingText(text, newCursorPosition)
                return true
            }

            // The selection is set only on the remote; the local field's cursor is not moved here.
            override fun setSelection(start: Int, end: Int): Boolean {
                if (getInputConnection() == null) return false
                getInputConnection()?.setSelection(start, end)
                return true
            }
        }

    /**
     * Creates the view for this fragment.
     *
     * @param inflater The LayoutInflater to use for inflating views.
     * @param container The parent view that this fragment's UI should be attached to.
     * @param savedInstanceState Bundle containing the previous saved state, if any.
     *
     * @return The root view of the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No inflation happens in this method; it returns the root of whatever binding has been
        // assigned.
        return binding.root
    }

}

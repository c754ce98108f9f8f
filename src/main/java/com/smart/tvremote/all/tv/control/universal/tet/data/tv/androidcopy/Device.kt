package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import app.remote.Endpoint
import app.remote.RemoteAction

/**
 * Represent a device connection and enable to send data.
 */
abstract class Device(
    val context: Context,
    val endpoint: Endpoint
) {

    /**
     * Callbacks a device reports to its owner; implementations must supply every event, even ones
     * they ignore.
     */
    abstract class DeviceEvents {
        abstract fun onInit()
        abstract fun onEvent(device: Device, i: Int, bundle: Bundle)

        abstract fun onConfigure(device: Device, remoteAction: RemoteAction)
        abstract fun onCancel()

        abstract fun onCompletions(device: Device, arr: Array<CompletionInfo>)

        abstract fun onProgress(device: Device, i: Int)

        abstract fun onStop(device: Device)

        abstract fun onError(device: Device, exception: Exception)

        abstract fun onSessionStart(device: Device)

        abstract fun onSessionEnd(device: Device)

        /**
         * Called when the device become visible or invisible for the user.
         *
         * @param device    Device that received the command.
         * @param available Indicates the visibility.
         */
        abstract fun onVisibilityChanged(device: Device, available: Boolean)

        abstract fun onReset(device: Device)

        abstract fun onFailure(device: Device, exception: Exception)

        abstract fun onClose(device: Device)

        abstract fun onResume(device: Device)

        abstract fun onInputStarted(
            device: Device,
            outAttrs: EditorInfo?,
            restarting: Boolean,
            extractedText: ExtractedText?
        )

        abstract fun onIdle(device: Device)

        abstract fun onPause(device: Device)


        abstract fun onEventStop(device: Device)

        abstract fun onStatusChanged(device: Device, status: Int)
    }

    abstract fun sendEditorAction()

    /**
     * Send a delete key event.
     */
    abstract fun sendBackspace()

    abstract fun commitCompletion(completion: CompletionInfo?)

    abstract fun finishComposingText()

    abstract fun setComposingText(offset: Int, text: CharSequence?)

    abstract fun setComposingRegion(start: Int, end: Int)

    abstract fun beginBatchEdit()

    abstract fun endBatchEdit()

    abstract fun clearMetaKeyStates()

    abstract fun isInputActive(): Boolean

    abstract fun setRepeatMode(mode: Boolean)

    abstract fun isComposing(): Boolean

    abstract fun getCursorCapsMode(reqModes: Int): Int

    abstract fun getExtractedText(request: ExtractedTextRequest, flags: Int): ExtractedText

    abstract fun getTextBeforeCursor(maxChars: Int): CharSequence

    abstract fun performPrivateCommand(action: String?)

    abstract fun getTextAfterCursor(maxLenth: Int, flags: Int): CharSequence

    abstract fun getSelectedText(maxLenth: Int, flags: Int): CharSequence

    abstract fun hasSelection(): Boolean

    /**
     * Send a key event.
     *
     * @param keyCode See [android.view.KeyEvent]
     */
    abstract fun sendKeyEvent(keyCode: Int)

    abstract fun reportFinish()

    abstract fun setSelectionMode(mode: Int)

    /**
     * Deletes [beforeLength] characters of text before the cursor position, and
     * delete [afterLength] characters of text after the cursor position,
     * excluding the selection.
     *
     * @param beforeLength The number of characters before the cursor to be deleted.
     * @param afterLength The number of characters after the cursor to be deleted.
     */
    abstract fun deleteSurroundingText(beforeLength: Int, afterLength: Int)

    abstract fun setSelection(start: Int, end: Int)

    abstract fun selectRange(start: Int, end: Int)

    abstract fun commitText(newCursorPosition: Int, text: CharSequence)


    abstract fun sendPrivateKey(key: String)

    /**
     * Indicate that an exception occured while executing a command.
     */
    inner class ConfigurationException : RuntimeException {
        constructor() : super()
        constructor(message: String) : super(message)
    }

    /**
     * Indicate a command was sent but the device is not attached.
     */
    inner class NotConfiguredException : RuntimeException("Client not configured")

    /**
     * Final so every subclass prints as its endpoint, which keeps log lines and list labels
     * consistent.
     */
    final override fun toString(): String {
        return endpoint.toString()
    }
}

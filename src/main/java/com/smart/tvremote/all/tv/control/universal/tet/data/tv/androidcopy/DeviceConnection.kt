package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import app.remote.BuildInfo
import app.remote.Endpoint
import app.remote.PacketProtocol
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * A device reached over a network connection: holds the session state the connection listener
 * keeps (configuration, input visibility, pairing state), posts events to the owner's handler, and
 * turns the editing calls of Device into keys and text edits of the wire protocol.
 */
abstract class DeviceConnection(
    context: Context,
    endPoint: Endpoint?,
    listener: Device.DeviceEvents?,
    handler: Handler?
) : Device(context, endPoint!!) {

    /** A request waiting for the TV's answer with the same sequence number. */
    class PendingResponse {
        var result: Any? = null
        val latch = CountDownLatch(1)
    }

    /**
     * The listener is required despite its nullable type: !! throws NullPointerException at
     * construction when it is null, as for endPoint above.
     */
    val events: Device.DeviceEvents = listener!!
    /** The handler events are posted to (the owner's looper); RemoteClient calls back on it too. */
    val clientName: Handler = handler ?: Handler(Looper.getMainLooper())
    val audioRecorder = AudioRecorder()
    val packetProtocol = PacketProtocol()
    /**
     * Keyed by sequence number; the latch starts at 1, so a single countDown releases every waiter
     * on that entry.
     */
    val pendingResponses = ConcurrentHashMap<Long, PendingResponse>()

    var inputVisible = false
    var isConfigured = false
    var configCode = 0
    var configName: String? = null
    var clientConfig: BuildInfo? = null
    var protocolVersion: Pair<Int, Int>? = null

    var pendingSecret: String? = null
    var isPairing = false
    var retryCount = 0
    var pendingCallback: Runnable? = null

    /** The listener of the current connection (it records voice). */
    var connectionListener: ConnectionListener? = null

    /** The text of the TV's focused field as this side last sent or received it. */
    private var text = ""

    abstract val isConnected: Boolean
    abstract fun disconnect()
    abstract fun cancelPairing()
    abstract fun connectWithSecret(secret: String?)
    abstract fun sendIntPair(int1: Int, int2: Int)
    abstract fun sendPairMessage(arg1: String, arg2: String)
    abstract fun sendRaw(packet: ByteArray)
    abstract fun sendKeyValue(key: String)
    abstract fun sendPing()
    abstract fun sendBytes(bytes: ByteArray)
    abstract fun sendStop()

    fun post(runnable: Runnable) {
        clientName.post(runnable)
    }

    fun configure(code: Int, name: String?, config: BuildInfo?) {
        configCode = code
        configName = name
        clientConfig = config
        // Set last, so it turns true only once code, name and config are stored.
        isConfigured = true
    }

    /** Reports a configuration that was kept from an earlier connection. */
    inner class NewRunnable : Runnable {
        override fun run() {
            events.onResume(this@DeviceConnection)
        }
    }

    /** Keeps the text the TV reported for its field, so the next edit starts from it. */
    fun setFieldText(value: CharSequence?) {
        text = value?.toString() ?: ""
    }

    override fun sendKeyEvent(keyCode: Int) {
        // One press goes as two pairs: (keyCode, 0) and then (keyCode, 1).
        sendIntPair(keyCode, 0)
        sendIntPair(keyCode, 1)
    }

    override fun sendEditorAction() = sendKeyEvent(KeyEvent.KEYCODE_ENTER)

    override fun sendBackspace() {
        sendKeyEvent(KeyEvent.KEYCODE_DEL)
        // The local copy drops its last character to follow the TV; empty text stays empty.
        text = text.dropLast(1)
    }

    override fun commitText(newCursorPosition: Int, text: CharSequence) {
        // Each character goes as its own edit: the wire edit carries the last character only.
        for (c in text) {
            // Example: with text "ab", committing "cd" sends ("ab", "abc") and then ("abc",
            // "abcd"). newCursorPosition is not used.
            val old = this.text
            this.text = old + c
            sendPairMessage(old, this.text)
        }
    }

    override fun setComposingText(offset: Int, text: CharSequence?) {
        val value = text?.toString() ?: ""
        // Only an extension of the known text is sent: with text "he", composing "hello" commits
        // "llo". Composing text that does not start with the known text sends nothing.
        if (value.startsWith(this.text)) commitText(offset, value.substring(this.text.length))
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int) {
        // Only characters before the cursor are deleted, one backspace each; afterLength is
        // ignored because the cursor is kept at the end of the text (see getExtractedText).
        repeat(beforeLength) { sendBackspace() }
    }

    override fun commitCompletion(completion: CompletionInfo?) {
        // A completion without text sends nothing.
        completion?.text?.let { commitText(1, it) }
    }

    override fun sendPrivateKey(key: String) = sendKeyValue(key)

    override fun finishComposingText() {}
    override fun setComposingRegion(start: Int, end: Int) {}
    override fun beginBatchEdit() {}
    override fun endBatchEdit() {}
    override fun clearMetaKeyStates() {}
    override fun isInputActive(): Boolean = inputVisible
    override fun setRepeatMode(mode: Boolean) {}
    override fun isComposing(): Boolean = false
    override fun getCursorCapsMode(reqModes: Int): Int = 0
    override fun getExtractedText(request: ExtractedTextRequest, flags: Int): ExtractedText =
        ExtractedText().also { it.text = text; it.selectionStart = text.length; it.selectionEnd = text.length }
    /**
     * takeLast gives the whole text when maxChars exceeds its length and throws
     * IllegalArgumentException when maxChars is negative.
     */
    override fun getTextBeforeCursor(maxChars: Int): CharSequence = text.takeLast(maxChars)
    override fun performPrivateCommand(action: String?) {}
    override fun getTextAfterCursor(maxLenth: Int, flags: Int): CharSequence = ""
    override fun getSelectedText(maxLenth: Int, flags: Int): CharSequence = ""
    override fun hasSelection(): Boolean = false
    override fun reportFinish() {}
    override fun setSelectionMode(mode: Int) {}
    override fun setSelection(start: Int, end: Int) {}
    override fun selectRange(start: Int, end: Int) {}
}

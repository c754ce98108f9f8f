/*
 * Declares the callbacks a remote connection delivers to its listener: session start and end,
 * pause and resume, text-input state from the remote editor (editor info, extracted text,
 * completions), configuration actions, responses carrying build info, received data, progress and
 * status values, and errors. None of the methods has a body, so an implementer must override every
 * one.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.os.Bundle
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import app.remote.BuildInfo
import app.remote.RemoteAction

/**
 * A callback listener for receiving notifications from a remote connection.
 */
interface ConnectionListener {
    fun onSessionEnd()

    fun onCompletions(completions: Array<CompletionInfo>)

    fun onInputStarted(info: EditorInfo?, restarting: Boolean, text: ExtractedText?,
            prefetch: Boolean)

    fun onReset()

    fun onCancel()

    fun onConfigure(action: RemoteAction)

    fun onWarning(warning: Exception)

    fun onResponse(code: Int, message: String?, info: BuildInfo?)

    /**
     * @param event The event identifier.
     * @param params Bundle of optional event parameters.
     */
    fun onEvent(event: Int, params: Bundle)

    fun onStop()

    fun onReady()

    fun onIdle()

    /**
     * The origin, the topology map and the payload may each be null, and a NodeEntry in the map
     * can hold its own child map.
     */
    fun onDataReceived(origin: String?, topology: Map<String, RemoteSessionState.NodeEntry?>?,
                       payload: ByteArray?)

    fun onResume()

    fun onSessionStart()

    fun onError(error: Exception?)

    fun onFailure(cause: Exception)

    fun onConnected()

    fun onPause()

    fun onClose()

    fun onVisibilityChanged(visible: Boolean)

    fun onProgress(level: Int)

    fun onStatusChanged(status: Int)

    fun onValueChanged(key: Long, content: Any)

    fun onStartVoiceInput()
}

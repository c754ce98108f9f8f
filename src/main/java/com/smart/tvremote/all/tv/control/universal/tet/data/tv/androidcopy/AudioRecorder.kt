/*
 * Captures mono 16-bit PCM from an AudioRecord and passes chunks to a listener on the main thread.
 * The capture loop and stop() share isRecording and audioRecord under lock, so stop() from any
 * thread ends the loop at its next check.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import app.remote.CompletionTask
import java.util.concurrent.Semaphore

class AudioRecorder {
    var isRecording = false
    var audioRecord: AudioRecord? = null
    @JvmField
    var listener: AudioRecorderListener? = null
    /**
     * Twice the platform minimum for 8000 Hz mono 16-bit input; each read fills at most this many
     * bytes.
     */
    val bufferSize: Int = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2

    val handler = Handler(Looper.getMainLooper())
    val lock = Any()

    interface AudioRecorderListener {
        fun onData(data: ByteArray)
        fun onStart()
        fun onStop()
    }

    fun stop() = synchronized(lock) {
        if (isRecording) {
            isRecording = false
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
        }
    }

    /**
     * Runs on the capture thread: hands each read buffer to the listener on the main thread and
     * waits until it is taken; reports the stop once recording ends.
     */
    fun readLoop() {
        val semaphore = Semaphore(0)
        while (true) {
            // A null here, from stopping or from no recorder being set, leaves the loop and
            // reports onStop.
            val record = synchronized(lock) { audioRecord.takeIf { isRecording } } ?: break
            val buffer = ByteArray(bufferSize)
            val read = record.read(buffer, 0, buffer.size)
            // Reads returning zero or an error code send nothing, and the loop tries again.
            if (read <= 0) continue
            // copyOf(read) trims the chunk to the bytes actually read, so a 640-byte read into a
            // larger buffer posts exactly 640 bytes.
            handler.post(CompletionTask(this, buffer.copyOf(read), semaphore, 1))
            // The semaphore starts with no permits, so this blocks until a permit is released and
            // keeps at most one chunk waiting on the main thread.
            semaphore.acquire()
        }
        handler.post { listener?.onStop() }
    }
}

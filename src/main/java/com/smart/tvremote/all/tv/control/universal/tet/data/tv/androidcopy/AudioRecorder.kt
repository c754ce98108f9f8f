package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.media.AudioFormat
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper

class AudioRecorder {
    private var recording = false
    protected var audioRecord: AudioRecord? = null
    private var listener: AudioRecorderListener? = null
    /**
     * Minimum buffer for 8 kHz mono 16-bit PCM, doubled to give headroom.
     */
    protected val bufferSize: Int = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2

    private val mainHandler = Handler(Looper.getMainLooper())
    private val lock = Any()

    interface AudioRecorderListener {
        fun onData(data: ByteArray)
        fun onStart()
        fun onStop()
    }

    /**
     * Guarded by the lock so stop and release run once even when called from several threads; the
     * record is nulled so it is never used after release.
     */
    fun stopRecording() = synchronized(lock) {
        if (recording) {
            recording = false
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
        }
    }


}

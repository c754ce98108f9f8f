/*
 * Connects a device connection's callbacks to the app's `DeviceEvents` listener. Most callbacks
 * are not called on the listener directly: each is wrapped in a `Runnable` or lambda and queued
 * through `device.post`. A few callbacks change device state first, before anything is posted.
 * Voice input starts in `onStartVoiceInput`, and `VoiceInputListener` streams each audio chunk in
 * the wire format chosen by `ClientListenerService.protobufMode` and turns it into a 0–100 level.
 * `onValueChanged` completes waiting requests by sequence number.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioRecord
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import java.security.SecureRandom
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.remote.BuildInfo
import remote.DataReceivedRunnable
import remote.InputStartedRunnable
import app.remote.PacketProtocol
import remote.ProgressRunnable
import app.remote.RemoteAction

abstract class AbstractConnectionListener(
    mDevice: TcpDeviceImpl,
    mListener: Device.DeviceEvents,
    mVoiceInput: AudioRecorder,
    mEncoder: PacketProtocol
) : ConnectionListener {
    val device: DeviceConnection = mDevice
    val listener: Device.DeviceEvents = mListener
    val voiceInput: AudioRecorder = mVoiceInput
    val encoder: PacketProtocol = mEncoder
    /**
     * Running average of chunk RMS, starting at 0.75; `onData` updates it and divides each chunk's
     * RMS by it to get a relative dB level.
     */
    var gain = 0.75f

    init {
        // Registers this object as the device's listener during construction.
        device.connectionListener = this
    }

    override fun onCancel() {}

    override fun onCompletions(completionInfoArr: Array<CompletionInfo>) {
        device.post { listener.onCompletions(device, completionInfoArr) }
    }

    override fun onConfigure(capabilities: RemoteAction) {
        device.post(ConfigureRunnable(capabilities))
    }

    override fun onConnected() {
        device.post(ConnectedRunnable())
    }

    override fun onDataReceived(name: String?, packetData: Map<String, RemoteSessionState.NodeEntry?>?, rawBytes: ByteArray?) {
        device.post(DataReceivedRunnable(this, name, packetData, rawBytes))
    }

    override fun onEvent(type: Int, bundle: Bundle) {
        device.post(BundleRunnable(type, bundle))
    }

    override fun onFailure(exc: Exception) {
        device.post(ErrorRunnable(exc))
    }

    override fun onInputStarted(outAttrs: EditorInfo?, restarting: Boolean, extractedText: ExtractedText?, visible: Boolean) {
        // Set synchronously, so the flag already holds the new value before the posted listener
        // call runs.
        device.inputVisible = visible
        device.post(InputStartedRunnable(this, outAttrs, restarting, extractedText))
    }

    override fun onIdle() {}

    override fun onPause() {
        device.post { listener.onInit() }
    }

    override fun onProgress(value: Int) {
        // Clears the cached configuration, so the next `ConnectedRunnable` takes the full
        // handshake branch instead of replaying the old setup.
        device.isConfigured = false
        device.configCode = 0
        device.configName = null
        device.post(ProgressRunnable(this, value))
    }

    override fun onReset() {}

    override fun onResponse(i: Int, str: String?, config: BuildInfo?) {
        // The configuration is stored immediately, and only then is `onResume` queued for the
        // listener.
        device.configure(
            i,
            str,
            config
        )
        device.post { listener.onResume(device) }
    }

    override fun onResume() {
        voiceInput.stop()
    }

    override fun onSessionEnd() {
        device.post { listener.onSessionEnd(device) }
    }

    override fun onSessionStart() {
        device.post(ResetRunnable())
    }

    override fun onStartVoiceInput() {
        val recorder = voiceInput
        val recorderListener = VoiceInputListener()
        // Holding the recorder lock means at most one recording starts; if one is already running,
        // the new listener is dropped and nothing happens.
        synchronized(recorder.lock) {
            if (!recorder.isRecording) {
                recorder.listener = recorderListener
                try {
                    // Android constants: source 1 is the microphone, 16 is mono input, 2 is 16-bit
                    // PCM, at 8000 Hz, with twice the recorder's buffer size. These match the
                    // format announced by `audioStart` below.
                    recorder.audioRecord = AudioRecord(1, 8000, 16, 2, recorder.bufferSize * 2)
                } catch (e: IllegalArgumentException) {
                    // The exception is only logged; the null check below then decides whether to
                    // continue.
                    Log.e("AtvRemote.VoiceInput", "Initializing AudioRecord with illegal arguments.")
                }
                val record = recorder.audioRecord
                if (record != null) {
                    // State 0 is `AudioRecord.STATE_UNINITIALIZED`; recording is not started and
                    // `isRecording` stays false.
                    if (record.state == 0) {
                        Log.e("AtvRemote.VoiceInput", "Voice input failed because AudioRecord is uninitialized")
                    } else {
                        recorder.audioRecord?.startRecording()
                        recorder.isRecording = true
                        recorder.handler.post { recorder.listener?.onStart() }
                        // `readLoop` runs on its own thread, so the lock is released as soon as
                        // this block ends.
                        Thread { recorder.readLoop() }.start()
                    }
                }
            }
        }
    }

    override fun onStatusChanged(status: Int) {
        device.post(DoneRunnable(status))
    }

    override fun onStop() {
        device.post { listener.onStop(device) }
    }

    override fun onValueChanged(i: Long, obj: Any) {
        // Removing the entry means each sequence number is answered at most once; a repeated or
        // unknown number only logs a warning.
        val pending = device.pendingResponses.remove(i)
        if (pending != null) {
            pending.result = obj
            // The result is set before the latch is released, so the waiting caller sees the value
            // when it wakes.
            pending.latch.countDown()
        } else {
            Log.w("ATVRemote.Responder", "Could not find caller for sequence $i")
        }
    }

    override fun onVisibilityChanged(isDisplayed: Boolean) {
        device.post { listener.onVisibilityChanged(device, isDisplayed) }
    }

    override fun onWarning(exc: Exception) {
        device.post(WarningRunnable(exc))
    }

    inner class WarningRunnable(val exception: Exception) : Runnable {
        override fun run() {
            listener.onError(device, exception)
        }
    }

    /**
     * Voice input listener.
     */
    inner class VoiceInputListener : AudioRecorder.AudioRecorderListener {
        /**
         * Called when the recorder starts.
         */
        override fun onStart() {
            // Only the packet format sends a start packet with the audio format; protobuf mode
            // sends nothing at start.
            if (!ClientListenerService.protobufMode) {
                device.sendRaw(encoder.audioStart(8000, 16, 2))
            }
            device.post { listener.onEventStop(device) }
        }

        /**
         * Called when the recorder stops.
         */
        override fun onStop() {
            if (ClientListenerService.protobufMode) {
                device.sendStop()
            } else {
                device.sendRaw(encoder.audioEnd())
            }
            device.post(CompleteRunnable())
        }

        /**
         * Called when new data are available.
         *
         * @param data Raw PCM16 audio data.
         */
        override fun onData(data: ByteArray) {
            if (ClientListenerService.protobufMode) {
                device.sendBytes(data)
            } else {
                device.sendRaw(encoder.audioData(data))
            }

            // Variance of the samples, computed with integer arithmetic.
            val count = data.size / 2
            var sum = 0L
            var sumOfSquares = 0L
            var length = data.size
            while (length >= 2) {
                // Samples are read in pairs from the end of the buffer, low byte first
                // (little-endian signed 16-bit).
                val value = ((data[length - 1].toInt() shl 8) + (data[length - 2].toInt() and 0xFF)).toShort()
                sum += value.toLong()
                sumOfSquares += (value * value).toLong()
                length -= 2
            }
            // Computes the standard deviation as sqrt((N·Σx² − (Σx)²)/N²). Example: samples 100
            // and −100 give sum 0 and sumOfSquares 20000, so (20000·2 − 0)/4 = 10000, and rms =
            // 100.
            val rms = sqrt(((sumOfSquares * count - sum * sum) / (count * count)).toDouble()).toFloat()

            // Gain rises slowly toward louder input (0.1% per chunk) and falls faster (5% per
            // chunk). Example: gain 0.75 with rms 100 gives 0.75·0.999 + 0.1 ≈ 0.849.
            gain = if (gain < rms) {
                gain * 0.999f + 0.001f * rms
            } else {
                gain * 0.95f + 0.05f * rms
            }
            // −120 is the result for zero gain or a tiny ratio; the clamp below raises it to −2,
            // so silence reads as the floor.
            var db = -120.0f
            if (gain > 0.0f && (rms / gain).toDouble() > 1e-6) {
                db = 10.0f * log10((rms / gain).toDouble()).toFloat()
            }
            db = min(max(db, -2.0f), 10.0f)

            // Maps −2..10 dB onto 0..100. Levels under 30 become 0, and the rest are rounded down
            // to tens. Example: 4 dB gives 50; 1 dB gives 25, which becomes 0; 7.3 dB gives 77,
            // which becomes 70.
            val level = ((db - -2.0f) * 100 / 12).toInt()
            device.post(LevelRunnable((if (level < 30) 0 else level / 10 * 10)))
        }

        inner class LevelRunnable(val level: Int) : Runnable {
            override fun run() {
                listener.onStatusChanged(device, level)
            }
        }

        inner class CompleteRunnable : Runnable {
            override fun run() {
                listener.onPause(device)
            }
        }
    }

    inner class BundleRunnable(val type: Int, val bundle: Bundle) : Runnable {
        override fun run() {
            listener.onEvent(device, type, bundle)
        }
    }

    // The status value is not forwarded to the listener.
    inner class DoneRunnable(status: Int) : Runnable {
        override fun run() {
            listener.onCancel()
        }
    }

    inner class ConfigureRunnable(val action: RemoteAction) : Runnable {
        override fun run() {
            listener.onConfigure(device, action)
        }
    }

    inner class ConnectedRunnable : Runnable {
        override fun run() {
            listener.onSessionStart(device)

            if (device.isInputActive()) {
                // Protocol version (1,1). If the device is already configured with the same
                // version, the stored configuration is replayed instead of sending a new connect.
                val protv: Pair<Int, Int> = Pair(1, 1)

                if (device.isConfigured && protv == device.protocolVersion) {
                    device.configure(device.configCode, device.configName, device.clientConfig)
                    device.post(device.NewRunnable())
                } else {
                    device.isConfigured = false
                    device.protocolVersion = protv

                    val preferences: SharedPreferences =
                        device.context.getSharedPreferences("ATVRemoteSDK", Context.MODE_PRIVATE)
                    // The identifier is created once and saved in the "ATVRemoteSDK" preferences,
                    // so later connections reuse it.
                    var id = preferences.getString("identifier", null)
                    if (id == null) {
                        val rnd: SecureRandom = SecureRandom()
                        val rndBytes = ByteArray(6)
                        rnd.nextBytes(rndBytes)

                        // Sets bit 1 and clears bit 0 of the first byte, which marks it as a
                        // locally administered unicast address in MAC-address terms.
                        rndBytes[0] = ((rndBytes[0].toInt() or 0x2) and 0x1.inv()).toByte()

                        val sb: StringBuilder = java.lang.StringBuilder(18)
                        // Six bytes as colon-separated two-digit hex make 17 characters, which
                        // fits the capacity of 18.
                        for (i in 0..5) {
                            val it = rndBytes[i]
                            if (sb.isNotEmpty()) {
                                sb.append(":")
                            }
                            val hexByte: String =
                                String.format("%02x", *arrayOf<Any>(it))
                            sb.append(hexByte)
                        }
                        id = sb.toString()
                        Log.v(
                            "AtvRemote.Device",
                            "Generating a unique identifier $id"
                        )
                        preferences.edit().putString("identifier", id).apply()
                    }
                    Log.i("AtvRemote.Device", "Device identifier: $id")

                    // The connect packet is only sent in packet mode; in protobuf mode no
                    // handshake is sent from here.
                    if (!ClientListenerService.protobufMode) {
                        device.sendRaw(device.packetProtocol.connect(protv, id))
                    }
                }
            }
        }
    }

    inner class ResetRunnable : Runnable {
        override fun run() {
            listener.onReset(device)
        }
    }

    inner class ErrorRunnable(val exception: Exception) : Runnable {
        override fun run() {
            listener.onFailure(device, exception)
        }
    }
}

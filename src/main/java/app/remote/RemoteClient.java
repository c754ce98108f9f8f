/*
 * Keeps one TLS connection to a TV's remote-control service. It sends key presses, text edits,
 * voice audio and app-link launches, and relays what the TV sends back to a ConnectionListener.
 * Outgoing actions are queued as numbered messages on a private network HandlerThread, where
 * NetworkMessageHandler builds and writes each one. Incoming data is read by PacketReaderTask on
 * its own thread, which is started once the socket and streams are set. Listener calls go through
 * CallbackMessageHandler or posted runnables on the caller's looper, in one of two wire formats
 * chosen by ClientListenerService.protobufMode: raw length-prefixed packets or length-delimited
 * protobuf RemoteMessages.
 */
package app.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ConnectionListener;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.RemoteSessionState;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$AppInfo;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$AppLinkLaunchRequest;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$Configure;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$DeviceInfo;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$EditInfo;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$ImeBatchEdit;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$ImeObject;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$KeyInject;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$PingResponse;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$SetActive;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$TextFieldStatus;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$VoiceBegin;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$VoiceConfig;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.RemoteProto$VoiceEnd;

import app.util.MessageFormatter;
import logging.AppLogger;
import app.keystore.KeyStoreManager;
import app.brands.DialogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Three threads touch an instance. The network thread runs NetworkMessageHandler, the reader
 * thread runs PacketReaderTask, and the callback looper runs CallbackMessageHandler and the posted
 * relay runnables. sendConfigure and sendSetActive write on whichever thread calls them, which in
 * the shown code is the reader thread.
 */
public final class RemoteClient {
    /**
     * Most recent text-field status from the TV, taken from ImeKeyInject or ImeShowRequest
     * messages. It is static, so every RemoteClient shares it and it outlives disconnects. Network
     * message 10 and the reader's IME branches read its text, selection and counter.
     */
    public static RemoteProto$TextFieldStatus lastTextFieldStatus;
    /**
     * Most recent app info from an ImeKeyInject message. Its counter becomes the IME counter of
     * outgoing batch edits. It is static and shared like lastTextFieldStatus.
     */
    public static RemoteProto$AppInfo lastAppInfo;
    /**
     * Acquired when the reader thread starts and toggled by ScreenReceiver as the screen turns on
     * and off. Released at the end of the reader loop if still held.
     */
    public final WifiManager.WifiLock wifiLock;
    public final ScreenReceiver screenReceiver;
    /**
     * Decodes raw packets in packet mode, either on the reader thread or through callback message
     * 5; it is given imeEventRelay when built.
     */
    public final PacketParser packetParser;
    /**
     * Started in the constructor and quit by disconnect; after the quit, messages sent to
     * networkHandler are no longer run.
     */
    public final HandlerThread networkThread;
    public final Handler networkHandler;
    /**
     * Uses the looper of the handler passed to the constructor but dispatches through
     * CallbackMessageHandler, so listener callbacks run on that looper's thread instead of the
     * network or reader thread.
     */
    public final Handler callbackHandler;
    public final Context context;
    public final ConnectionListener listener;
    public final InetAddress address;
    public final String host;
    public final int port;
    public final KeyStoreManager keyStore;
    public final RemoteSessionState imeHelper;
    public final ImeEventRelay imeEventRelay;
    public final PacketReaderTask packetReader;
    /**
     * Shared counter for ping requests since the last reply and for ping-timer ticks (network
     * message 4). It is reset to 0 when a connection opens and whenever sendPingResponse actually
     * replies.
     */
    public int pingMissedCount;
    /**
     * Set by network message 1 only after a successful TLS handshake, and nulled by disconnect.
     * PacketReaderTask keeps reading only while it is non-null and connected.
     */
    public SSLSocket socket;
    /**
     * Both streams come from the socket at connect time and are closed and nulled by disconnect.
     * Every protobuf writer writes to outputStream directly.
     */
    public InputStream inputStream;
    public OutputStream outputStream;

    /**
     * Only sets up state and starts the network thread; no socket is opened here, that is left to
     * network message 1. Each instance owns a running HandlerThread from this point until
     * disconnect quits it.
     */
    public RemoteClient(Context context, InetAddress address, int port, ConnectionListener listener, KeyStoreManager keyStore, Handler callbackHandler) {
        super();
        this.pingMissedCount = 0;
        this.imeEventRelay = new ImeEventRelay();
        this.screenReceiver = new ScreenReceiver();
        this.packetReader = new PacketReaderTask();
        this.context = context;
        this.address = address;
        this.host = address.getHostAddress();
        this.port = port;
        this.listener = listener;
        this.wifiLock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(1, "AndroidTVRemote");
        this.packetParser = new PacketParser(this.imeEventRelay);
        this.networkThread = new HandlerThread("ATVRemote.Network");
        this.networkThread.start();
        this.networkHandler = new Handler(this.networkThread.getLooper(), new NetworkMessageHandler());
        this.callbackHandler = new Handler(callbackHandler.getLooper(), new CallbackMessageHandler());
        this.keyStore = keyStore;
        this.imeHelper = new RemoteSessionState(this.callbackHandler, listener);
    }

    /**
     * Writes a SetActive reply straight to outputStream on the calling thread, bypassing
     * networkHandler; the reader thread calls it whenever the TV sends SetActive. The active value
     * is a fixed constant. A failed write is logged and ends the session through onSessionEnd.
     */
    public final void sendSetActive() {
        GeneratedMessageLite.Builder message = RemoteProto$RemoteMessage.newBuilder();
        GeneratedMessageLite.Builder builder = RemoteProto$SetActive.newBuilder();
        ((RemoteProto$SetActive.Builder) builder).setActive(639);
        RemoteProto$SetActive active = (RemoteProto$SetActive) builder.build();
        ((RemoteProto$RemoteMessage.Builder) message).setSetActive(active);
        try {
            ((RemoteProto$RemoteMessage) message.build()).writeDelimitedTo(this.outputStream);
            DialogUtils.logAnalyticsEvent(this.context, "Success in sendSetActive ");
        } catch (Exception e) {
            DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendSetActive "))));
            this.listener.onSessionEnd();
            e.printStackTrace();
        }

        // Posted whether or not the write succeeded, so the listener sees onResponse(0, null,
        // null) after every SetActive reply attempt.
        this.callbackHandler.post(imeEventRelay.new StringActionRunnable(0, null, null));
    }

    /**
     * Answers a Configure from the TV by echoing its code together with a DeviceInfo for this
     * phone. Model and vendor come from Build.MODEL and Build.MANUFACTURER, the OS release from
     * Build.VERSION.RELEASE, and the package name from the context; the remaining fields use fixed
     * values. Like sendSetActive it writes on the calling thread, and a failed write calls
     * onSessionEnd.
     */
    public final void sendConfigure(int code) {
        GeneratedMessageLite.Builder message = RemoteProto$RemoteMessage.newBuilder();
        GeneratedMessageLite.Builder builder = RemoteProto$Configure.newBuilder();
        ((RemoteProto$Configure.Builder) builder).setCode(code);
        GeneratedMessageLite.Builder deviceInfoBuilder = RemoteProto$DeviceInfo.newBuilder();
        String model = Build.MODEL;
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setModel(model);
        String vendor = Build.MANUFACTURER;
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setVendor(vendor);
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setUnknown1(1);
        String release = Build.VERSION.RELEASE;
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setUnknown2(release);
        Context context = this.context;
        String packageName = context.getPackageName();
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setPackageName(packageName);
        ((RemoteProto$DeviceInfo.Builder) deviceInfoBuilder).setAppVersion("1.1111");
        RemoteProto$DeviceInfo deviceInfo = (RemoteProto$DeviceInfo) deviceInfoBuilder.build();
        ((RemoteProto$Configure.Builder) builder).setDeviceInfo(deviceInfo);
        RemoteProto$Configure configure = (RemoteProto$Configure) builder.build();
        ((RemoteProto$RemoteMessage.Builder) message).setConfigure(configure);

        try {
            ((RemoteProto$RemoteMessage) message.build()).writeDelimitedTo(this.outputStream);
            DialogUtils.logAnalyticsEvent(context, "Success in sendConfigure ");
        } catch (Exception e) {
            DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendConfigure "))));
            this.listener.onSessionEnd();
            e.printStackTrace();
        }
    }

    /**
     * Tears the session down in a fixed order. Pending network messages are dropped and the
     * network thread told to quit first, so no further queued write starts against streams about
     * to close. Then input, output and socket are closed, each close error ignored and each field
     * nulled so later checks see no connection. The reader loop stops once it finds socket null.
     */
    public final void disconnect(boolean notify) {
        this.networkHandler.removeCallbacksAndMessages(null);
        this.networkThread.quit();
        InputStream input = this.inputStream;
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }

            this.inputStream = null;
        }

        OutputStream output = this.outputStream;
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }

            this.outputStream = null;
        }

        Socket currentSocket = this.socket;
        if (currentSocket != null) {
            try {
                currentSocket.close();
            } catch (IOException ignored) {
            }

            this.socket = null;
        }

        // With notify true, callback message 3 is queued once. If one is already waiting, another
        // is not added, so overlapping disconnect paths such as a ping timeout and a reader error
        // produce a single onSessionStart call.
        if (notify && !this.callbackHandler.hasMessages(3)) {
            this.callbackHandler.sendEmptyMessage(3);
        }

    }

    /**
     * Queues a raw packet for network message 3, which writes and flushes it on the network
     * thread. A packet larger than 65536 bytes is only logged, so nothing is queued for it.
     */
    public final void sendPacket(byte[] packet) {
        if (packet.length > 65536) {
            Log.e("AtvRemote.TcpClient", String.format("Packet size %d exceeds host receive buffer size %d, dropping.", Integer.valueOf(packet.length), Integer.valueOf(65536)));
        } else {
            // In packet mode each send restarts the 15-second ping timer: the pending tick is
            // removed and a new one scheduled. Steady outgoing traffic therefore keeps pushing the
            // tick back, but it does not reset pingMissedCount.
            boolean protobufMode = ClientListenerService.protobufMode;
            if (!protobufMode) {
                this.networkHandler.removeMessages(4);
                this.networkHandler.sendEmptyMessageDelayed(4, 15000L);
            }

            this.networkHandler.sendMessage(this.networkHandler.obtainMessage(3, packet));
        }

    }

    /**
     * Counts ping requests and replies to one in three. Starting from a count of 0, the first two
     * calls raise it to 1 and 2 and send nothing. The third raises it to 3, sends a PingResponse
     * echoing val1 and resets the count. Because network message 4 raises the same counter, timer
     * ticks shorten the wait for the next reply, for example a count of 2 from ticks makes the
     * next request answer at once.
     */
    public final void sendPingResponse(int val1) {
        if (++this.pingMissedCount > 2) {
            GeneratedMessageLite.Builder message = RemoteProto$RemoteMessage.newBuilder();
            GeneratedMessageLite.Builder builder = RemoteProto$PingResponse.newBuilder();
            ((RemoteProto$PingResponse.Builder) builder).setVal1(val1);
            RemoteProto$PingResponse response = (RemoteProto$PingResponse) builder.build();
            ((RemoteProto$RemoteMessage.Builder) message).setPingResponse(response);
            final RemoteProto$RemoteMessage pingMessage = (RemoteProto$RemoteMessage) message.build();
            final int pingVal = val1;

            // The reply is written on the network thread, so it is ordered with the other queued
            // writes; a failed write calls onSessionEnd.
            this.networkHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        pingMessage.writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in sendPing ");
                        AppLogger.INSTANCE.log("Sending ping response $val1" + pingVal);
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendPing "))));
                        RemoteClient.this.listener.onSessionEnd();
                        e.printStackTrace();
                    }
                }
            });

            // Reset right after posting, before the write has actually run on the network thread.
            this.pingMissedCount = 0;
            // In packet mode the raw pingResponse packet from PacketProtocol is queued too, which
            // also restarts the ping timer through sendPacket.
            if (!ClientListenerService.protobufMode) {
                this.sendPacket(PacketProtocol.pingResponse);
            }
        }

    }

    /**
     * Sends one key event (network message 5): arg1 is the key code, arg2 the action (0 down, 1 up).
     */
    public final void sendIntPair(int keyCode, int action) {
        // Message 5 adds one to the action before sending, so 0 goes out as direction 1 and 1 as
        // direction 2.
        this.networkHandler.sendMessage(this.networkHandler.obtainMessage(5, keyCode, action));
    }

    /**
     * Sends an IME edit (network message 10) from the text before the change and the text after it.
     */
    public final void sendPairMessage(String oldText, String newText) {
        // Both strings travel in the message Bundle under the keys arg1 and arg2, which message 10
        // reads back by the same names, so the keys on both sides must match.
        Message message = this.networkHandler.obtainMessage(10);
        Bundle data = new Bundle();
        data.putString("arg1", oldText);
        data.putString("arg2", newText);
        message.setData(data);
        this.networkHandler.sendMessage(message);
    }

    /**
     * Launches an app link on the TV (network message 11).
     */
    public final void sendKeyValue(String appLink) {
        // The link is stored under KEY, the key message 11 reads it from.
        Message message = this.networkHandler.obtainMessage(11);
        Bundle data = new Bundle();
        data.putString("KEY", appLink);
        message.setData(data);
        this.networkHandler.sendMessage(message);
    }

    /**
     * Begins a voice session (network message 7, 16000 Hz).
     */
    public final void sendPing() {
        this.networkHandler.sendEmptyMessage(7);
    }

    /**
     * Sends recorded audio (network message 8).
     */
    public final void sendBytes(byte[] audio) {
        // The array travels as the message obj without a copy here; message 8 copies it into a
        // ByteString only when it runs, so changes made to it before then are what gets sent.
        this.networkHandler.sendMessage(this.networkHandler.obtainMessage(8, audio));
    }

    /**
     * Ends the voice session (network message 9).
     */
    public final void sendStop() {
        this.networkHandler.sendEmptyMessage(9);
    }

    /**
     * Cancels any queued connect (message 1) and queues message 2 with arg1 set to 1, which runs
     * disconnect(true) on the network thread. The hasMessages check keeps repeated requests, such
     * as several reader errors in a row, down to one pending disconnect.
     */
    public final void requestDisconnect() {
        this.networkHandler.removeMessages(1);
        if (!this.networkHandler.hasMessages(2)) {
            this.networkHandler.sendMessage(this.networkHandler.obtainMessage(2, 1, 0));
        }

    }

    /**
     * Turns IME and session events into runnables that each call one ConnectionListener method.
     * Because the shown code posts them to callbackHandler, the listener methods run on the
     * callback looper, not on the reader or network thread.
     */
    public final class ImeEventRelay implements ImeEventListener {
        /**
         * Called from the reader thread for ImeBatchEdit and ImeShowRequest messages. Posting
         * moves the onInputStarted call onto the callback looper.
         */
        public final void onStartInput(EditorInfo info, boolean restarting, ExtractedText text, boolean keyguard) {
            RemoteClient.this.callbackHandler.post(new EditorStartRunnable(info, restarting, text, keyguard));
        }

        public final class ReturnRunnable implements Runnable {
            @Override
            public final void run() {
                RemoteClient.this.listener.onCancel();
            }
        }

        public final class ConfiguringRunnable implements Runnable {
            /**
             * Passed unchanged to onVisibilityChanged.
             */
            public final boolean active;

            public ConfiguringRunnable(boolean active) {
                this.active = active;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onVisibilityChanged(active);
            }
        }

        /**
         * Posted for every incoming voice payload and after each voice-end write; calls onResume.
         */
        public final class ResetRunnable implements Runnable {
            @Override
            public final void run() {
                RemoteClient.this.listener.onResume();
            }
        }

        public final class ProgressRunnable implements Runnable {
            /**
             * Forwarded as-is to onProgress.
             */
            public final int value;

            public ProgressRunnable(int value) {
                this.value = value;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onProgress(value);
            }
        }

        public final class UpdateRunnable implements Runnable {
            /**
             * Handed to onConfigure when run.
             */
            public final RemoteAction update;

            public UpdateRunnable(RemoteAction update) {
                this.update = update;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onConfigure(update);
            }
        }

        /**
         * The action code and Bundle are captured when the runnable is made and handed to onEvent
         * when the looper runs it.
         */
        public final class BundleRunnable implements Runnable {
            public final int action;
            public final Bundle data;

            public BundleRunnable(int action, Bundle data) {
                this.action = action;
                this.data = data;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onEvent(action, data);
            }
        }

        public final class CompletionsRunnable implements Runnable {
            /**
             * The array is held by reference and passed straight to onCompletions.
             */
            public final CompletionInfo[] completions;

            public CompletionsRunnable(CompletionInfo[] completions) {
                this.completions = completions;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onCompletions(completions);
            }
        }

        /**
         * Posted when an ImeBatchEdit arrives with an IME counter of 0 or less.
         */
        public final class FinishEditRunnable implements Runnable {
            @Override
            public final void run() {
                RemoteClient.this.listener.onIdle();
            }
        }

        /**
         * Captures its four values at post time and passes them unchanged to onInputStarted. The
         * reader passes a null EditorInfo and false for restarting and keyguard.
         */
        public final class EditorStartRunnable implements Runnable {
            public final EditorInfo info;
            public final boolean restarting;
            public final ExtractedText text;
            public final boolean keyguard;

            public EditorStartRunnable(EditorInfo info, boolean restarting, ExtractedText text, boolean keyguard) {
                this.info = info;
                this.restarting = restarting;
                this.text = text;
                this.keyguard = keyguard;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onInputStarted(info, restarting, text, keyguard);
            }
        }

        public final class ShowImeRunnable implements Runnable {
            /**
             * The marker byte is accepted and ignored; run always calls onReady.
             */
            public ShowImeRunnable(byte marker) {
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onReady();
            }
        }

        public final class VisibilityRunnable implements Runnable {
            public final byte state;

            public VisibilityRunnable(byte state) {
                this.state = state;
            }

            @Override
            public final void run() {
                // A state of 1 or more means shown and calls onReady; 0 or any negative byte calls
                // onClose.
                if (state >= 1) {
                    RemoteClient.this.listener.onReady();
                } else {
                    RemoteClient.this.listener.onClose();
                }
            }
        }

        /**
         * Forwards its count to onStatusChanged.
         */
        public final class CountRunnable implements Runnable {
            public final int count;

            public CountRunnable(int count) {
                this.count = count;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onStatusChanged(count);
            }
        }

        /**
         * Carries an action code, a string and a BuildInfo to onResponse; sendSetActive posts it
         * with 0 and two nulls.
         */
        public final class StringActionRunnable implements Runnable {
            public final int action;
            public final String value;
            public final BuildInfo data;

            public StringActionRunnable(int action, String value, BuildInfo data) {
                this.action = action;
                this.value = value;
                this.data = data;
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onResponse(action, value, data);
            }
        }

        public final class HideImeRunnable implements Runnable {
            /**
             * As with ShowImeRunnable, the marker is ignored; run always calls onClose.
             */
            public HideImeRunnable(byte marker) {
            }

            @Override
            public final void run() {
                RemoteClient.this.listener.onClose();
            }
        }
    }

    /**
     * Registered by PacketReaderTask for as long as it reads. It takes the Wi-Fi lock when the
     * screen turns on and releases it when the screen turns off.
     */
    public final class ScreenReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                Socket currentSocket = RemoteClient.this.socket;
                // The lock is taken only when a connected socket exists and the lock is not
                // already held, which avoids stacking extra acquisitions.
                if (currentSocket != null && currentSocket.isConnected() && !RemoteClient.this.wifiLock.isHeld()) {
                    RemoteClient.this.wifiLock.acquire();
                }
            } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
                try {
                    Socket currentSocket = RemoteClient.this.socket;
                    WifiManager.WifiLock lock = RemoteClient.this.wifiLock;
                    // Because && binds tighter than ||, the test reads as a connected socket, or a
                    // held lock. The surrounding catch absorbs the runtime exception
                    // WifiLock.release throws when the lock is not held at that moment.
                    if (currentSocket != null && currentSocket.isConnected() || lock.isHeld()) {
                        lock.release();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Body of the reader thread, started after each successful connect. Each pass reads one unit
     * in the current mode and either handles it or asks the network thread to disconnect. The loop
     * ends when disconnect has nulled the socket or a read reaches end of stream.
     */
    public final class PacketReaderTask implements Runnable {
        @Override
        public final void run() {
            // Lock and receiver are set up before the first read and undone after the loop, so
            // both cover exactly the reader's lifetime.
            RemoteClient.this.wifiLock.acquire();
            IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            RemoteClient.this.context.registerReceiver(RemoteClient.this.screenReceiver, filter);
            // One 64 KiB buffer is reused for every packet-mode header and payload. Each complete
            // packet is copied out of it before the next read overwrites it.
            byte[] buffer = new byte[65536];

            Handler handler = null;
            Message message = null;

            // The socket field is read again on each pass because disconnect on the network thread
            // can null it at any time.
            while (true) {
                Socket currentSocket = RemoteClient.this.socket;
                if (currentSocket == null || !currentSocket.isConnected()) {
                    break;
                }
                AppLogger logger = AppLogger.INSTANCE;
                logger.log("ClientListener mSocket is connected and not null ");
                try {
                    if (!ClientListenerService.protobufMode) {
                        InputStream input = RemoteClient.this.inputStream;
                        // Each packet is a 4-byte header whose last two bytes hold the payload length.
                        int packetLength = -5;
                        // packetLength starts at -5 and keeps that value unless both header and
                        // payload are read in full. The counters track partial reads, because read
                        // may return fewer bytes than requested.
                        int headerRead = 0;
                        int headerRemaining = 4;
                        while (headerRead < 4) {
                            int read = input.read(buffer, headerRead, headerRemaining);
                            // A negative read is end of stream; the loop exits with fewer than 4
                            // header bytes and packetLength still -5.
                            if (read < 0) {
                                break;
                            }
                            headerRead += read;
                            headerRemaining -= read;
                        }
                        if (headerRead >= 4) {
                            // Bytes 2 and 3 form a big-endian length. For example, 0x01 and 0x02
                            // give 258, so length is 262 and the payload fills buffer[4] through
                            // buffer[261].
                            short payloadLength = (short) ((buffer[2] & 0xff) << 8 | buffer[3] & 0xff);
                            int length = payloadLength + 4;
                            boolean oversized = true;
                            byte[] target;
                            // Only a total above 65536 gets its own array; anything smaller is
                            // read into the shared buffer right after the header.
                            if (65536 < length) {
                                target = new byte[length];
                            } else {
                                target = buffer;
                                oversized = false;
                            }
                            int payloadRead = 0;
                            int payloadRemaining = payloadLength;
                            // Same partial-read loop as the header, writing after the 4 header
                            // bytes.
                            while (payloadRead < payloadLength) {
                                int read = input.read(target, 4 + payloadRead, payloadRemaining);
                                if (read < 0) {
                                    break;
                                }
                                payloadRead += read;
                                payloadRemaining -= read;
                            }
                            // A short payload read leaves packetLength at -5 even though the
                            // header arrived complete.
                            if (payloadRead >= payloadLength) {
                                // Packets too large for the buffer are read and discarded.
                                packetLength = oversized ? -2 : length;
                            }
                        }

                        // The stream ended before a whole packet arrived, so the reader requests a
                        // disconnect and leaves the loop at once instead of waiting for the socket
                        // to be nulled.
                        if (-5 == packetLength) {
                            RemoteClient.this.requestDisconnect();
                            break;
                        }

                        // A complete packet is copied out of the shared buffer, header included,
                        // and parsed on this reader thread. A parse result of 0 or more means it
                        // was handled, and the loop moves on to the next packet.
                        if (packetLength >= 0) {
                            byte[] packet = new byte[packetLength];
                            System.arraycopy(buffer, 0, packet, 0, packetLength);
                            if (RemoteClient.this.packetParser.parse(packet) >= 0) {
                                continue;
                            }
                        }
                        // Reached for a discarded oversized packet (arg1 is -2) or a negative
                        // parse result (arg1 is the packet length). Callback message 6 calls
                        // onReset.
                        handler = RemoteClient.this.callbackHandler;
                        message = handler.obtainMessage(6, packetLength, 0);
                        handler.sendMessage(message);
                        continue;
                    } else {
                        try {
                            // Blocks until one length-delimited message arrives. A null result is
                            // the end of the stream: the session ends, as in packet mode.
                            RemoteProto$RemoteMessage remoteMessage = RemoteProto$RemoteMessage.parseDelimitedFrom(RemoteClient.this.inputStream);
                            logger.log("ClientListener RemoteMessage " + remoteMessage);
                            // A null message means end of stream, so the reader requests a
                            // disconnect and stops, the same as an incomplete packet in packet
                            // mode.
                            if (remoteMessage == null) {
                                RemoteClient.this.requestDisconnect();
                                break;
                            }
                            // The TV's Configure and SetActive are answered at once from this
                            // thread. sendConfigure and sendSetActive write the replies without
                            // going through the network handler.
                            if (remoteMessage.hasConfigure()) {
                                RemoteClient.this.sendConfigure(remoteMessage.getConfigure().getCode());
                            }
                            if (remoteMessage.hasSetActive()) {
                                RemoteClient.this.sendSetActive();
                            }
                            // Ping requests go to sendPingResponse, which replies to only one in
                            // three.
                            if (remoteMessage.hasPingRequest()) {
                                RemoteClient.this.sendPingResponse(remoteMessage.getPingRequest().getVal1());
                            }
                            ImeEventRelay relay = RemoteClient.this.imeEventRelay;
                            // Each incoming voice payload triggers onResume on the callback
                            // looper.
                            if (remoteMessage.hasVoicePayload()) {
                                RemoteClient.this.callbackHandler.post(relay.new ResetRunnable());
                            }
                            // Text-field status and app info from an ImeKeyInject are saved in the
                            // static fields for later edits and input starts. A field missing from
                            // the message leaves the saved value as it was.
                            if (remoteMessage.hasImeKeyInject()) {
                                if (remoteMessage.getImeKeyInject().hasTextFieldStatus()) {
                                    RemoteClient.lastTextFieldStatus = remoteMessage.getImeKeyInject().getTextFieldStatus();
                                }
                                if (remoteMessage.getImeKeyInject().hasAppInfo()) {
                                    RemoteClient.lastAppInfo = remoteMessage.getImeKeyInject().getAppInfo();
                                }
                            }
                            if (remoteMessage.hasImeBatchEdit()) {
                                // A positive IME counter opens input on the listener with the
                                // saved text and selection. That branch reads lastTextFieldStatus,
                                // so an ImeKeyInject or ImeShowRequest must have set it earlier. A
                                // counter of 0 or less reports the edit as finished through
                                // onIdle.
                                if (remoteMessage.getImeBatchEdit().getImeCounter() > 0) {
                                    new EditorInfo();
                                    ExtractedText text = new ExtractedText();
                                    text.text = RemoteClient.lastTextFieldStatus.getValue();
                                    text.selectionStart = RemoteClient.lastTextFieldStatus.getStart();
                                    text.selectionEnd = RemoteClient.lastTextFieldStatus.getEnd();
                                    // The reader passes a null EditorInfo and false for both
                                    // restarting and keyguard.
                                    relay.onStartInput(null, false, text, false);
                                } else {
                                    RemoteClient.this.callbackHandler.post(relay.new FinishEditRunnable());
                                }
                            }
                            // A show request refreshes the saved status only when it carries one.
                            // Otherwise the status saved earlier is used to open input.
                            if (remoteMessage.hasImeShowRequest()) {
                                if (remoteMessage.getImeShowRequest().hasRemoteTextFieldStatus()) {
                                    RemoteClient.lastTextFieldStatus = remoteMessage.getImeShowRequest().getRemoteTextFieldStatus();
                                }
                                ExtractedText text = new ExtractedText();
                                text.text = RemoteClient.lastTextFieldStatus.getValue();
                                text.selectionStart = RemoteClient.lastTextFieldStatus.getStart();
                                text.selectionEnd = RemoteClient.lastTextFieldStatus.getEnd();
                                relay.onStartInput(null, false, text, false);
                            }
                            continue;
                        } catch (Exception e) {
                            logger.error("ClientListener RemoteMessage exception %s", e);
                            // The check is case-sensitive, so a message containing only "SSL" does
                            // not delete the key store. Every exception here requests a
                            // disconnect.
                            if (e.getMessage() != null && e.getMessage().contains("ssl")) {
                                KeyStoreManager.Companion.deleteKeyStore(RemoteClient.this.context);
                            }
                            RemoteClient.this.requestDisconnect();
                            // The loop returns to the socket check and ends once the queued
                            // disconnect has nulled the socket.
                            continue;
                        }
                    }
                } catch (Exception e) {
                    // Catches packet-mode failures, including exceptions thrown by
                    // PacketParser.parse, and requests a disconnect the same way.
                    logger.log(MessageFormatter.formatException(e, new StringBuilder("ClientListener RemoteMessage exception ")));
                    Log.e("AtvRemote.TcpClient", "Packet parser threw an exception", e);
                    RemoteClient.this.requestDisconnect();
                }
            }

            AppLogger.INSTANCE.logDebug("ClientListener mSocket is not connected");
            // Cleanup matches the setup at the top of run: the receiver registered there is
            // unregistered, and the lock is released only if ScreenReceiver has not released it
            // already.
            RemoteClient.this.context.unregisterReceiver(RemoteClient.this.screenReceiver);
            if (RemoteClient.this.wifiLock.isHeld()) {
                RemoteClient.this.wifiLock.release();
            }

        }
    }

    /**
     * Runs on the network thread and handles every outgoing action by code: 1 connect, 2
     * disconnect, 3 raw packet write, 4 ping timer, 5 key, 6 and 7 voice begin at 44100 Hz and
     * 16000 Hz, 8 voice audio, 9 voice end, 10 IME edit, 11 app-link launch. One thread runs them
     * in order, so writes from these cases do not interleave with each other. It returns true for
     * every code, unknown ones included.
     */
    public final class NetworkMessageHandler implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            AppLogger logger = AppLogger.INSTANCE;
            logger.log("ClientListener NetCallback handleMessage " + message.what + " " + message.arg1 + " " + message.arg2 + " " + message.obj);
            switch (message.what) {
                case 1: {
                    try {
                        // The client key managers and the trust managers both come from the
                        // KeyStoreManager. The trust factory is built from its keyStore while
                        // holding the manager's lock.
                        KeyManager[] keyManagers = RemoteClient.this.keyStore.getKeyManagers2();
                        KeyStoreManager manager = RemoteClient.this.keyStore;
                        TrustManager[] trustManagers;
                        synchronized (manager) {
                            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            factory.init(manager.keyStore);
                            trustManagers = factory.getTrustManagers();
                        }

                        // An empty key-manager array is refused before any socket is made. The
                        // exception goes to the outer catch, like a failed handshake.
                        if (keyManagers.length == 0) {
                            throw new IllegalStateException("No key managers");
                        }

                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(keyManagers, trustManagers, new SecureRandom());

                        // The socket connects to the stored address and port as soon as it is
                        // created. startHandshake then blocks this thread until TLS setup finishes
                        // or throws.
                        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(RemoteClient.this.address, RemoteClient.this.port);
                        // Client mode, keep-alive and no-delay are set on the socket before the
                        // explicit handshake, so each small key or text message is sent without
                        // batching delay.
                        sslSocket.setNeedClientAuth(true);
                        sslSocket.setUseClientMode(true);
                        sslSocket.setKeepAlive(true);
                        sslSocket.setTcpNoDelay(true);
                        sslSocket.startHandshake();
                        // Each handshake completion this listener is told about posts callback
                        // message 4.
                        sslSocket.addHandshakeCompletedListener(new HandshakeListener());

                        // The socket is stored only after a successful handshake. The reader
                        // thread is started below, after both streams are set, because it reads
                        // socket and inputStream as soon as it runs.
                        RemoteClient.this.socket = sslSocket;

                        try {
                            RemoteClient.this.inputStream = sslSocket.getInputStream();
                            RemoteClient.this.outputStream = RemoteClient.this.socket.getOutputStream();
                            new Thread(RemoteClient.this.packetReader).start();
                            // The ping count starts fresh for each connection, and callback
                            // message 2 reports onConnected.
                            RemoteClient.this.pingMissedCount = 0;
                            RemoteClient.this.callbackHandler.sendEmptyMessage(2);
                        } catch (Exception e) {
                            AppLogger.INSTANCE.log("Exception in connectImpl " + e.getMessage());
                            String host = RemoteClient.this.host;
                            Log.e("AtvRemote.TcpClient", String.format("Failed to connect to %s", host == null ? "NULL" : host), e);
                            RemoteClient.this.disconnect(false);
                            Handler callback = RemoteClient.this.callbackHandler;
                            callback.sendMessage(callback.obtainMessage(8, e));
                        }
                    } catch (Exception e) {
                        AppLogger.INSTANCE.log(MessageFormatter.formatException(e, new StringBuilder("Exception in connectImpl ")));
                        KeyStoreManager.Companion.deleteKeyStore(RemoteClient.this.context);
                        String host = RemoteClient.this.host;
                        Log.e("AtvRemote.TcpClient", String.format("SSL Handshake with %s failed: %s", host == null ? "NULL" : host, e.getMessage()));
                        RemoteClient.this.disconnect(false);
                        Handler callback = RemoteClient.this.callbackHandler;
                        callback.sendMessage(callback.obtainMessage(7, e));
                    }
                    break;
                }
                case 2:
                    // An arg1 of 1, as requestDisconnect sends, makes disconnect notify the
                    // listener; any other value closes silently.
                    RemoteClient.this.disconnect(1 == message.arg1);
                    break;
                case 3:
                    try {
                        // Writes the whole packet and flushes so it leaves at once. An IOException
                        // is reported to onError through callback message 9, but the connection is
                        // not closed here.
                        RemoteClient.this.outputStream.write((byte[]) message.obj);
                        RemoteClient.this.outputStream.flush();
                    } catch (IOException e) {
                        RemoteClient.this.callbackHandler.sendMessage(RemoteClient.this.callbackHandler.obtainMessage(9, e));
                    }
                    break;
                case 4:
                    // Each tick counts as a missed ping. In packet mode, ticks that leave the
                    // count at 2 or less schedule another tick 15 seconds later; in protobuf mode
                    // nothing is rescheduled. The tick that lifts the count above 2 disconnects
                    // with notification. Starting from 0 with no traffic, ticks at 15 s and 30 s
                    // reschedule and the one at 45 s disconnects.
                    if (++RemoteClient.this.pingMissedCount <= 2) {
                        logger.log("ClientListener pingMissed<2 rescheduling ping");
                        if (ClientListenerService.protobufMode) {
                            break;
                        }
                        RemoteClient.this.networkHandler.removeMessages(4);
                        RemoteClient.this.networkHandler.sendEmptyMessageDelayed(4, 15000L);
                    } else {
                        logger.log("ClientListener pingMissed>2 disconnecting device");
                        RemoteClient.this.disconnect(true);
                    }
                    break;
                case 5: {
                    // The key code and the caller's action come from the message arguments set by
                    // sendIntPair.
                    int keyCode = message.arg1;
                    int direction = message.arg2;
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    GeneratedMessageLite.Builder builder = RemoteProto$KeyInject.newBuilder();
                    ((RemoteProto$KeyInject.Builder) builder).setKeyCode(keyCode);
                    ((RemoteProto$KeyInject.Builder) builder).setDirection(direction + 1);
                    RemoteProto$KeyInject inject = (RemoteProto$KeyInject) builder.build();
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setKeyInject(inject);
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in sendKeyPressNew ");
                        logger.log("Sending key press $keyCode $direction");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendKeyPressNew "))));
                        RemoteClient.this.listener.onSessionEnd();
                        e.printStackTrace();
                    }
                    break;
                }
                case 6: {
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    GeneratedMessageLite.Builder beginBuilder = RemoteProto$VoiceBegin.newBuilder();
                    ((RemoteProto$VoiceBegin.Builder) beginBuilder).setSessionId(-1);
                    GeneratedMessageLite.Builder configBuilder = RemoteProto$VoiceConfig.newBuilder();
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setSampleRate(44100);
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setChannelConfig(16);
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setAudioFormat(2);
                    RemoteProto$VoiceConfig config = (RemoteProto$VoiceConfig) configBuilder.build();
                    ((RemoteProto$VoiceBegin.Builder) beginBuilder).setVoiceConfig(config);
                    RemoteProto$VoiceBegin begin = (RemoteProto$VoiceBegin) beginBuilder.build();
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setVoiceBegin(begin);
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in setvoicebegin ");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendVoiceNew setvoicebegin 44100"))));
                        RemoteClient.this.listener.onSessionEnd();
                    }
                    break;
                }
                case 7: {
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    GeneratedMessageLite.Builder beginBuilder = RemoteProto$VoiceBegin.newBuilder();
                    ((RemoteProto$VoiceBegin.Builder) beginBuilder).setSessionId(-1);
                    GeneratedMessageLite.Builder configBuilder = RemoteProto$VoiceConfig.newBuilder();
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setSampleRate(16000);
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setChannelConfig(16);
                    ((RemoteProto$VoiceConfig.Builder) configBuilder).setAudioFormat(2);
                    RemoteProto$VoiceConfig config = (RemoteProto$VoiceConfig) configBuilder.build();
                    ((RemoteProto$VoiceBegin.Builder) beginBuilder).setVoiceConfig(config);
                    RemoteProto$VoiceBegin begin = (RemoteProto$VoiceBegin) beginBuilder.build();
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setVoiceBegin(begin);
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in sendVoiceNew ");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendVoiceNew setvoicebegin 16000 "))));
                        RemoteClient.this.listener.onSessionEnd();
                    }
                    break;
                }
                case 8: {
                    // The audio array from sendBytes is copied into an immutable ByteString here,
                    // on the network thread, and then sent as the voice payload.
                    byte[] audio = (byte[]) message.obj;
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    ByteString payload = ByteString.copyFrom(audio, 0, audio.length);
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setVoicePayload(payload);
                    remoteMessage.build();
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in sendVoiceNew ");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendVoiceNew "))));
                        RemoteClient.this.listener.onSessionEnd();
                        e.printStackTrace();
                    }
                    break;
                }
                case 9: {
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    GeneratedMessageLite.Builder endBuilder = RemoteProto$VoiceEnd.newBuilder();
                    ((RemoteProto$VoiceEnd.Builder) endBuilder).setSessionId(-1);
                    RemoteProto$VoiceEnd end = (RemoteProto$VoiceEnd) endBuilder.build();
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setVoiceEnd(end);
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in sendVoiceNew setvoiceend ");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in sendVoiceNew setvoiceend "))));
                        RemoteClient.this.listener.onSessionEnd();
                        e.printStackTrace();
                    }
                    // onResume is posted even when the voice-end write failed.
                    ImeEventRelay relay = RemoteClient.this.imeEventRelay;
                    RemoteClient.this.callbackHandler.post(relay.new ResetRunnable());
                    break;
                }
                case 10: {
                    BaseBundle data = message.getData();

                    String currentText = data.getString("arg1");
                    String updatedText = data.getString("arg2");

                    try {
                        // With both a saved text-field status and saved app info, the batch edit
                        // uses the saved field counter and IME counter. Otherwise it uses field
                        // counter 1, adding the IME counter only when app info exists.
                        if (RemoteClient.lastTextFieldStatus != null && RemoteClient.lastAppInfo != null) {
                            GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                            GeneratedMessageLite.Builder editBuilder = RemoteProto$EditInfo.newBuilder();
                            ((RemoteProto$EditInfo.Builder) editBuilder).setInsert(0);
                            GeneratedMessageLite.Builder batchBuilder = RemoteProto$ImeBatchEdit.newBuilder();
                            int counterField = RemoteClient.lastTextFieldStatus.getCounterField();
                            ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).setFieldCounter(counterField);
                            Integer imeCounter = RemoteClient.lastAppInfo.getCounter();
                            ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).setImeCounter(imeCounter);
                            GeneratedMessageLite.Builder objectBuilder = RemoteProto$ImeObject.newBuilder();
                            // The edit position is the last index of the old text, and the
                            // inserted string is the last character of the new text. For old "ab"
                            // and new "abc", both params are 1 and the string is "c"; an empty old
                            // text gives -1 for both.
                            int start = currentText.length() - 1;
                            ((RemoteProto$ImeObject.Builder) objectBuilder).setParam1(start);
                            int end = currentText.length() - 1;
                            ((RemoteProto$ImeObject.Builder) objectBuilder).setParam2(end);
                            // An empty new text makes charAt throw here; the outer catch prints it
                            // and nothing is sent.
                            String lastChar = String.valueOf(updatedText.charAt(updatedText.length() - 1));
                            ((RemoteProto$ImeObject.Builder) objectBuilder).setStr(lastChar);
                            RemoteProto$ImeObject imeObject = (RemoteProto$ImeObject) objectBuilder.build();
                            ((RemoteProto$EditInfo.Builder) editBuilder).setTextFieldStatus(imeObject);
                            RemoteProto$EditInfo editInfo = (RemoteProto$EditInfo) editBuilder.build();
                            ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).addEditInfo(editInfo);
                            RemoteProto$ImeBatchEdit batchEdit = (RemoteProto$ImeBatchEdit) batchBuilder.build();
                            ((RemoteProto$RemoteMessage.Builder) remoteMessage).setImeBatchEdit(batchEdit);
                            remoteMessage.build();

                            try {
                                ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                                DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in setImeBatchEdit textfield not null");
                            } catch (Exception e) {
                                DialogUtils.logException(new Exception("Exception in setImeBatchEdit textfield!=null" + e.getMessage()));
                                RemoteClient.this.listener.onSessionEnd();
                            }
                        } else {
                            // Used when no text-field status or no app info has been saved yet,
                            // for example before the TV has sent any ImeKeyInject.
                            GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                            GeneratedMessageLite.Builder editBuilder = RemoteProto$EditInfo.newBuilder();
                            ((RemoteProto$EditInfo.Builder) editBuilder).setInsert(0);
                            GeneratedMessageLite.Builder batchBuilder = RemoteProto$ImeBatchEdit.newBuilder();
                            ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).setFieldCounter(1);
                            if (RemoteClient.lastAppInfo != null) {
                                Integer imeCounter = RemoteClient.lastAppInfo.getCounter();
                                ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).setImeCounter(imeCounter);
                            }
                            // In this branch an empty new text sends nothing, since there is no
                            // last character to insert.
                            if (updatedText.length() > 0) {
                                GeneratedMessageLite.Builder objectBuilder = RemoteProto$ImeObject.newBuilder();
                                int start = currentText.length() - 1;
                                ((RemoteProto$ImeObject.Builder) objectBuilder).setParam1(start);
                                int end = currentText.length() - 1;
                                ((RemoteProto$ImeObject.Builder) objectBuilder).setParam2(end);
                                String lastChar = String.valueOf(updatedText.charAt(updatedText.length() - 1));
                                ((RemoteProto$ImeObject.Builder) objectBuilder).setStr(lastChar);
                                RemoteProto$ImeObject imeObject = (RemoteProto$ImeObject) objectBuilder.build();
                                ((RemoteProto$EditInfo.Builder) editBuilder).setTextFieldStatus(imeObject);
                                RemoteProto$EditInfo editInfo = (RemoteProto$EditInfo) editBuilder.build();
                                ((RemoteProto$ImeBatchEdit.Builder) batchBuilder).addEditInfo(editInfo);
                                RemoteProto$ImeBatchEdit batchEdit = (RemoteProto$ImeBatchEdit) batchBuilder.build();
                                ((RemoteProto$RemoteMessage.Builder) remoteMessage).setImeBatchEdit(batchEdit);
                                remoteMessage.build();
                                try {
                                    ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                                    DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in setImeBatchEdit ");
                                } catch (Exception e) {
                                    DialogUtils.logException(new Exception("Exception in setImeBatchEdit " + e.getMessage()));
                                    RemoteClient.this.listener.onSessionEnd();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Catches failures while building the edit, including the empty-text case
                        // of the first branch and a missing arg1. It only prints them and leaves
                        // the session open.
                        e.printStackTrace();
                    }
                    break;
                }
                case 11: {
                    // Reads the link sendKeyValue stored and sends it as an AppLinkLaunchRequest;
                    // a failed write calls onSessionEnd.
                    String appLink = message.getData().getString("KEY");
                    GeneratedMessageLite.Builder remoteMessage = RemoteProto$RemoteMessage.newBuilder();
                    GeneratedMessageLite.Builder builder = RemoteProto$AppLinkLaunchRequest.newBuilder();
                    ((RemoteProto$AppLinkLaunchRequest.Builder) builder).setAppLink(appLink);
                    RemoteProto$AppLinkLaunchRequest request = (RemoteProto$AppLinkLaunchRequest) builder.build();
                    ((RemoteProto$RemoteMessage.Builder) remoteMessage).setAppLinkLaunchRequest(request);
                    remoteMessage.build();
                    try {
                        ((RemoteProto$RemoteMessage) remoteMessage.build()).writeDelimitedTo(RemoteClient.this.outputStream);
                        DialogUtils.logAnalyticsEvent(RemoteClient.this.context, "Success in launchApp ");
                    } catch (Exception e) {
                        DialogUtils.logException(new Exception(MessageFormatter.formatException(e, new StringBuilder("Exception in launchApp "))));
                        RemoteClient.this.listener.onSessionEnd();
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Runs on the callback looper and maps codes to listener calls: 1 onPause, 2 onConnected, 3
     * onSessionStart, 4 onStop, 5 parse then onReset on failure, 6 onReset, 7 onFailure, 8
     * onWarning, 9 onError. Codes 7 to 9 expect an Exception in obj. It returns true for every
     * code.
     */
    public final class CallbackMessageHandler implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            AppLogger logger = AppLogger.INSTANCE;
            logger.log("ClientListener CallbackCallback handleMessage " + message.what + " " + message.arg1 + " " + message.arg2 + " " + message.obj);

            switch (message.what) {
                case 1:
                    RemoteClient.this.listener.onPause();
                    logger.log("Clientlistener connecting");
                    return true;
                case 2:
                    RemoteClient.this.listener.onConnected();
                    logger.log("ClientListener connected");
                    return true;
                case 3:
                    logger.log("ClientListener onDisconnected");
                    // Queued by disconnect when notify is true; disconnect adds it only when none
                    // is already pending.
                    RemoteClient.this.listener.onSessionStart();
                    return true;
                case 4:
                    logger.log("ClientListener onSslHandshakeCompleted");
                    RemoteClient.this.listener.onStop();
                    return true;
                case 5:
                    logger.log("ClientListener parse packet");
                    // Parses the packet in obj on this looper rather than the reader thread. A
                    // negative result means the packet was not handled and calls onReset.
                    if (RemoteClient.this.packetParser.parse((byte[]) message.obj) < 0) {
                        RemoteClient.this.listener.onReset();
                    }
                    return true;
                case 6:
                    logger.log("ClientListener assigning clientlistener");
                    // Sent by the reader for an oversized or unparsed packet.
                    RemoteClient.this.listener.onReset();
                    return true;
                case 7:
                    logger.log("ClientListener SSL Handshake failed with" + (Exception) message.obj);
                    // Sent after a failed TLS setup, after the key store has already been deleted.
                    RemoteClient.this.listener.onFailure((Exception) message.obj);
                    return true;
                case 8:
                    logger.log("ClientListener onConnectFailed " + (Exception) message.obj);
                    // Sent when the streams could not be set up after a successful handshake.
                    RemoteClient.this.listener.onWarning((Exception) message.obj);
                    return true;
                case 9:
                    logger.log("ClientListener onException" + (Exception) message.obj);
                    // Sent when a raw packet write on the network thread throws.
                    RemoteClient.this.listener.onError((Exception) message.obj);
                    return true;
                default:
                    return true;
            }
        }
    }

    public final class HandshakeListener implements HandshakeCompletedListener {
        @Override
        public final void handshakeCompleted(HandshakeCompletedEvent event) {
            // Runs on whatever thread the TLS layer uses and only posts to the callback looper,
            // where code 4 calls onStop.
            RemoteClient.this.callbackHandler.sendEmptyMessage(4);
        }
    }

}

package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

/**
 * The owner of app.remote's IndexedActionRunnable, InputConnectionUpdater and
 * ResultCallbackRunnable: the session's client and the listener those runnables report to. (The
 * session itself, AbstractConnectionListener, posts remote.ListenerRunnables' tasks instead.)
 */
public abstract class ConnectionHost {
    /**
     * The runnables report through this: a changed value, the start or restart of input with the
     * field's attributes and text, and a refresh.
     */
    public interface Listener {
        void onValueChanged(Device client, int value);

        void onInputStarted(Device client, EditorInfo editorInfo, boolean restarting, ExtractedText extractedText);

        void onRefresh();
    }

    public Device client;
    public Listener listener;
}

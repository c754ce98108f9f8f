/*
 * Packs the arguments of an input-start event into a Runnable so the notice can be delivered
 * later. run forwards the editor info, the restarting flag and the extracted text to the host's
 * listener, together with the host's client. Both the listener and the client are read at run
 * time, not at construction.
 */
package app.remote;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ConnectionHost;

/**
 * Passes an input start event on to the host's listener.
 */
public final class InputConnectionUpdater implements Runnable {

    public final ConnectionHost owner;

    public final EditorInfo editorInfo;

    public final boolean restarting;

    public final ExtractedText extractedText;

    public InputConnectionUpdater(ConnectionHost owner, EditorInfo editorInfo, boolean restarting, ExtractedText extractedText) {
        this.owner = owner;
        this.editorInfo = editorInfo;
        this.restarting = restarting;
        this.extractedText = extractedText;
    }

    @Override
    public final void run() {
        final ConnectionHost host = this.owner;
        final EditorInfo editorInfo = this.editorInfo;
        final boolean restarting = this.restarting;
        final ExtractedText extractedText = this.extractedText;
        host.listener.onInputStarted(host.client, editorInfo, restarting, extractedText);
    }
}

package app.remote;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

/**
 * Receives the input events that PacketParser reads from legacy (v1) packets.
 */
public interface ImeEventListener {
    /**
     * From v1 packets, info arrives null and both flags false; only text carries data.
     */
    void onStartInput(EditorInfo info, boolean restarting, ExtractedText text, boolean keyguard);
}

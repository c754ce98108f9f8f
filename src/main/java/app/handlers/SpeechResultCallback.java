/*
 * Takes the speech recognizer's result for the Samsung remote and appends the top transcription to
 * the on-screen keyboard field.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;

import java.util.ArrayList;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SpeechResultCallback implements ActivityResultCallback<ActivityResult> {

    public final com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity activity;

    public SpeechResultCallback(com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Cancelled or failed recognition, or a result without data, leaves the field unchanged.
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            try {
                Intent data = result.getData();
                ArrayList<String> list = data != null ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
                // Only the first candidate is used; an empty list makes get(0) throw, which the
                // catch swallows.
                String text = list != null ? list.get(0) : null;
                if (text != null) {
                    // Appends rather than replaces, so repeated dictation builds on the existing
                    // text.
                    activity.getBinding().etKeyboard.append(text);
                }
                // A null transcription is still logged, as speechResultLauncher: null.
                AppLogger.INSTANCE.log("speechResultLauncher: " + text);
            } catch (Exception ignored) {
            }
        }
    }
}

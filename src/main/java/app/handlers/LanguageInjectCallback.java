/*
 * Context-available listener that forwards the event to its LanguageActivityBase owner's inject,
 * which ignores repeat calls.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageInjectCallback implements OnContextAvailableListener {
    public final LanguageActivityBase owner;

    public LanguageInjectCallback(LanguageActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}

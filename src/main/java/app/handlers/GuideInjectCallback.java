/*
 * Context-available listener that calls inject on an IRViewPagerActivityBase owner;
 * IRViewPagerActivityBase registers it in its constructor.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuideInjectCallback implements OnContextAvailableListener {
    public final IRViewPagerActivityBase owner;

    public GuideInjectCallback(IRViewPagerActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}

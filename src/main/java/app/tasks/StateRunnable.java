/*
 * Runs a small state change chosen by kind: kind 1 switches a ToggleController on with
 * setActive(true), and any kind other than 0 or 1 lets an InterstitialAdManager's listener
 * continue.
 */
package app.tasks;

import app.ads2.InterstitialAdManager;
import callbacks.Cancelable;
import controls.ToggleController;
import kotlin.jvm.internal.Intrinsics;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * target is cast only in run, so its type must match the kind given here, or run fails with a
     * ClassCastException.
     */
    public StateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                throw null;
            case 1:
                ((ToggleController) target).setActive(true);
                return;
            default:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) target;
                Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
                // Having no listener is a no-op; otherwise it is told to go on, with no ad.
                Cancelable cancelable = interstitialAdManager.listener;
                if (cancelable != null) {
                    cancelable.onContinue();
                    return;
                }
                return;
        }
    }
}

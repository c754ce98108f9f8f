package app.view;

import android.app.Dialog;

/**
 * Closes a dialog when run; the rate-us dialog posts it to close itself a moment after a rating.
 */
public final class DismissRunnable implements Runnable {
    /**
     * Held until run, so a pending post keeps the dialog reachable until then.
     */
    public final Dialog dialog;

    public DismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}

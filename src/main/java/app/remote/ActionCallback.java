/*
 * Contract for a callback that is handed a pairing dialog fragment to act on.
 */
package app.remote;

public interface ActionCallback {
    void accept(PairingDialogFragment fragment);
}

package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class AndroidRemoteInjectCallback implements context.ContextAvailableListener {
    public final AndroidRemoteActivityBase owner;

    public AndroidRemoteInjectCallback(AndroidRemoteActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

package app.handlers;

/**
 * Runs injection for a RokuRemoteBase owner once the context is ready.
 */
public final class RemoteInjectCallback implements context.ContextAvailableListener {
    public final RokuRemoteBase owner;

    public RemoteInjectCallback(RokuRemoteBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

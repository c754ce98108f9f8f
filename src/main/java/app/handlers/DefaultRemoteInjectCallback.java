package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class DefaultRemoteInjectCallback implements context.ContextAvailableListener {
    public final DefaultRemoteActivityBase owner;

    public DefaultRemoteInjectCallback(DefaultRemoteActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

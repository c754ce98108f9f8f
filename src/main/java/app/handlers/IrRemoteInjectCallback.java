package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class IrRemoteInjectCallback implements context.ContextAvailableListener {
    public final IrRemoteActivityBase owner;

    public IrRemoteInjectCallback(IrRemoteActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

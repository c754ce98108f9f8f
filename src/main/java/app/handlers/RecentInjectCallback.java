package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class RecentInjectCallback implements context.ContextAvailableListener {
    public final RecentActivityBase owner;

    public RecentInjectCallback(RecentActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class PremiumInjectCallback implements context.ContextAvailableListener {
    public final PremiumActivityBase owner;

    public PremiumInjectCallback(PremiumActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

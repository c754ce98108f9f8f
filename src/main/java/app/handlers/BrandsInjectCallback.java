package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class BrandsInjectCallback implements context.ContextAvailableListener {
    public final BrandsActivityBase owner;

    public BrandsInjectCallback(BrandsActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

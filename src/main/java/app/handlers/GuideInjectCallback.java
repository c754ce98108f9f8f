package app.handlers;

/**
 * Runs injection on its owner once the context is ready.
 */
public final class GuideInjectCallback implements context.ContextAvailableListener {
    public final IRViewPagerActivityBase owner;

    public GuideInjectCallback(IRViewPagerActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class LanguageInjectCallback implements context.ContextAvailableListener {
    public final LanguageActivityBase owner;

    public LanguageInjectCallback(LanguageActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

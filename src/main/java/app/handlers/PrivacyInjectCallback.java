package app.handlers;

/**
 * Runs its owner's injection once the context is ready.
 */
public final class PrivacyInjectCallback implements context.ContextAvailableListener {
    public final PrivacyPolicyActivityBase owner;

    public PrivacyInjectCallback(PrivacyPolicyActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}

package app.inject;

/**
 * Callback that triggers member injection on its activity when a() is called.
 */
public final class MainActivityCallback implements e.b_2 {
    public final InjectableMainActivity activity;

    public MainActivityCallback(InjectableMainActivity activity) {
        this.activity = activity;
    }

    @Override public final void a() {
        activity.injectMembers();
    }
}

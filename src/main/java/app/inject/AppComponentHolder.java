package app.inject;

/**
 * Wraps the application component in a single final field set once.
 */
public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

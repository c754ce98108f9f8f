package app.inject;

/**
 * Carries both components for code that expects a ge.a_2.
 */
public final class DependencyHolder implements ge.a_2 {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;

    public DependencyHolder(AppComponent appComponent, SubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}

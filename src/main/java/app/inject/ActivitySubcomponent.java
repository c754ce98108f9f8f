package app.inject;

/**
 * Pairs the application component with one activity component, both set once at construction.
 */
public final class ActivitySubcomponent {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;

    public ActivitySubcomponent(AppComponent appComponent, SubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}

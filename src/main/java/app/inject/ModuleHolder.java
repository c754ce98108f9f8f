package app.inject;

/**
 * Holds an application component, an activity component and an injector together as fixed fields.
 */
public final class ModuleHolder {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;
    public final ActivityInjector module;

    public ModuleHolder(AppComponent appComponent, SubcomponentImpl activityComponent,
            ActivityInjector module) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.module = module;
    }
}

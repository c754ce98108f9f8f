/*
 * Builder that collects an activity and then creates an ActivityInjector bound to the shared
 * application and activity-retained components. Call activity(...) before build(), or the injector
 * receives a null activity. activity returns this so that the two calls can be chained.
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivitySubcomponent implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;

    public ActivitySubcomponent(AppComponent appComponent, SubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /** The activity the built ActivityInjector injects and inflates against. */
    public Activity activity;

    @Override
    public ActivitySubcomponent activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityInjector build() {
        return new ActivityInjector(appComponent, activityComponent, activity);
    }
}

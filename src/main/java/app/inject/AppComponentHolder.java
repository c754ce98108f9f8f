/*
 * Builder for the activity-retained component. Each build() call makes a new SubcomponentImpl over
 * the same application component, and nothing is cached here.
 */
package app.inject;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class AppComponentHolder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public SubcomponentImpl build() {
        return new SubcomponentImpl(appComponent);
    }
}

package app.inject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries both components; builds the view-model component that Hilt's view-model factory asks for.
 */
public final class DependencyHolder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;

    public DependencyHolder(AppComponent appComponent, SubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    /** None of the view models reads its SavedStateHandle, so the handle is not kept. */
    @Override
    public DependencyHolder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelFactoryModule build() {
        return new ViewModelFactoryModule(appComponent, activityComponent);
    }
}

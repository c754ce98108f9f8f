package app.inject;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Activity-level component; its store provider is wrapped once at construction and shared by every
 * call to getActivityRetainedLifecycle().
 */
public final class SubcomponentImpl extends ComponentBase {
    /**
     * Stored so activityComponentBuilder() can hand this instance to each ActivitySubcomponent it builds.
     */
    public final SubcomponentImpl self = this;
    public final AppComponent appComponent;
    public final Provider<ActivityRetainedLifecycle> provider;

    public SubcomponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        provider = DoubleCheck.provider(new StoreProvider<>());
    }

    /**
     * Each get() builds a new retained lifecycle and casts it to T unchecked, so callers must ask only for
     * that type.
     */
    public static final class StoreProvider<T> implements Provider<T> {
        @Override public final T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }

    /**
     * Returns whatever the wrapped provider yields, which is not necessarily a fresh object per
     * call.
     */
    @Override public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    /**
     * Every call builds a new ActivitySubcomponent, but all of them share this component and its
     * application component.
     */
    @Override public final ActivitySubcomponent activityComponentBuilder() {
        final SubcomponentImpl selfRef = self;
        final AppComponent appComponentRef = appComponent;
        return new ActivitySubcomponent(appComponentRef, selfRef);
    }
}

/*
 * Builder for the fragment-level component. It holds the application, activity-retained and
 * activity injector components, and build() makes a new ScreenInjector from them. fragment(...)
 * accepts and ignores its argument, so skipping that call does not change what build() returns.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ModuleHolder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final SubcomponentImpl activityComponent;
    public final ActivityInjector module;

    public ModuleHolder(AppComponent appComponent, SubcomponentImpl activityComponent,
            ActivityInjector module) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.module = module;
    }

    /** The fragment is not needed by ScreenInjector, which inflates against the activity. */
    @Override
    public ModuleHolder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ScreenInjector build() {
        return new ScreenInjector(appComponent, activityComponent, module);
    }
}

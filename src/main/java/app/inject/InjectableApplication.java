/*
 * Application base that creates the application component and injects RemoteApp once, during
 * onCreate. The ApplicationComponentManager calls the supplier to build an AppComponent around
 * this application's context, and generatedComponent() returns that component. Injection runs
 * before super.onCreate(), so injected fields are set before the superclass's creation logic runs.
 * The injected flag blocks a second injection, and the cast means only a RemoteApp may extend this
 * base.
 */
package app.inject;

import android.app.Application;

import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return new AppComponent(new ApplicationContextModule(InjectableApplication.this));
        }
    });

    @Override public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override public void onCreate() {
        if (!injected) {
            injected = true;
            ((ApplicationMembersInjector) (componentHolder.generatedComponent())).injectApplication((RemoteApp) this);
        }
        super.onCreate();
    }
}

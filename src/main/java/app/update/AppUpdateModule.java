/*
 * Builds a chain of providers from a DeviceModule, passing one shared component object into every
 * binding. The options provider feeds the info-task binding, which joins the install-manager
 * binding in the manager binding. That provider is wrapped once more and exposed as
 * managerProvider.
 */
package app.update;

import binding.ComponentBinding;
import binding.ProviderBinding;

import com.google.android.gms.internal.ads.he1;
import com.google.android.gms.internal.ads.sb1;

import device.DeviceModule;

import inject.Provider;
import inject.Providers;

import wiring.IndexedBinding;

public final class AppUpdateModule {

    public final Provider
            managerProvider;

    public AppUpdateModule(DeviceModule module) {
        AppUpdateComponent component = new AppUpdateComponent(module);
        final Provider appUpdateOptionsProvider = Providers.memoize(
                new sb1(
                        15, component));

        final Provider appUpdateInfoTaskProvider = Providers.memoize(
                new IndexedBinding(
                        component, 6, appUpdateOptionsProvider));

        final Provider installManagerProvider = Providers.memoize(
                new ComponentBinding(
                        component));

        // Constructed after its two input providers, since it takes them as arguments.
        final Provider appUpdateManagerProvider = Providers.memoize(new he1(
                        3,
                        appUpdateInfoTaskProvider,
                        installManagerProvider,
                        component));

        this.managerProvider = Providers.memoize(new ProviderBinding(
                        appUpdateManagerProvider));
    }

}

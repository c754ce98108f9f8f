/*
 * Builds the four view models that Hilt's view-model factory looks up by class name. The
 * constructor creates one provider for each view model, tagged with an index from 0 to 3.
 * getHiltViewModelMap() pairs each class name with its provider, and a provider's get() switches
 * on its index to assemble a view model. It uses providers held by the application component
 * together with newly constructed helper objects. The providers have no caching wrapper here, so
 * each get() constructs a new view model.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryModule extends ViewModelComponentBase {
    /**
     * Read by the index-1 case through module.appComponent to reach the application context
     * module. It is the same object each provider receives as its own appComponent.
     */
    public final AppComponent appComponent;
    public final ViewModelProviderImpl devicesProvider;
    public final ViewModelProviderImpl remoteProvider;
    public final ViewModelProviderImpl brandsProvider;
    public final ViewModelProviderImpl savedDeviceProvider;

    public ViewModelFactoryModule(AppComponent appComponent, SubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        // These indexes must match the cases in ViewModelProviderImpl.get(). A provider built with
        // any other index throws AssertionError when get() is called.
        devicesProvider = new ViewModelProviderImpl<>(appComponent, this, 0);
        remoteProvider = new ViewModelProviderImpl<>(appComponent, this, 1);
        brandsProvider = new ViewModelProviderImpl<>(appComponent, this, 2);
        savedDeviceProvider = new ViewModelProviderImpl<>(appComponent, this, 3);
    }

    /**
     * Generic provider whose result is cast to T without a check. A caller must treat it as the
     * view model type its index builds, or a ClassCastException appears where the result is used.
     */
    public static final class ViewModelProviderImpl<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final ViewModelFactoryModule module;
        /**
         * Set at construction and never changed: 0 builds the devices view model, 1 the Android
         * remote one, 2 the brands one and 3 the saved device one.
         */
        public final int index;

        public ViewModelProviderImpl(AppComponent appComponent, ViewModelFactoryModule module,
                int index) {
            this.appComponent = appComponent;
            this.module = module;
            this.index = index;
        }

        @Override public final T get() {
            final AppComponent appComponent = this.appComponent;
            // index selects which view model this provider builds
            switch (index) {
                case 0:
                    // The discovery service comes from the application component and is the
                    // devices view model's only dependency.
                    final com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer serviceDiscoverer =
                            appComponent.serviceDiscovererProvider.get();
                    return (T) new com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesViewModel(serviceDiscoverer);

                case 1:
                    final ViewModelFactoryModule module = this.module;
                    // The application context is checked with checkNotNullFromProvides before being passed into a
                    // constructor.
                    final android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    final app.brands.PreferenceStore preferenceStore = module.appComponent.prefHelper.get();
                    // A new RemoteController is created on each get(), built from the application
                    // context and the stored preferences.
                    final remote.RemoteController remoteController = new remote.RemoteController(context, preferenceStore);
                    final app.network.ConnectivityChecker connectivityChecker = appComponent.internetController.get();
                    return (T) new com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel(remoteController, connectivityChecker);

                case 2:
                    final com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer serviceDiscoverer2 =
                            appComponent.serviceDiscovererProvider.get();
                    // Each helper receives its own freshly provided application context,
                    // null-checked before use. All four helpers are new on each call, while the
                    // discoverer comes from the application component.
                    final android.content.Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(this.module.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context2);
                    final app.devices.ConnectionHelper connectionHelper = new app.devices.ConnectionHelper(context2);
                    final android.content.Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(this.module.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context3);
                    final app.roku.ContextHolder contextHolder = new app.roku.ContextHolder(context3);
                    final android.content.Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(this.module.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context4);
                    final garralia.CastHelper castHelper = new garralia.CastHelper(context4);
                    final android.content.Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(this.module.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context5);
                    final app.handlers.DeviceListManager deviceListManager = new app.handlers.DeviceListManager(context5);
                    return (T) new com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.BrandsViewmodel(serviceDiscoverer2, connectionHelper, contextHolder, castHelper, deviceListManager);

                case 3:
                    // The DAO comes from the application component, and the saved device view
                    // model needs nothing else.
                    final app.devices2.DeviceDao deviceDao = appComponent.savedDevicesDaoProvider.get();
                    return (T) new com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDeviceViewModel(deviceDao);

                default:
                    // Reached only when a provider was built with an index outside 0 to 3, and the
                    // error message is that index.
                    throw new AssertionError(index);

            }
        }
    }

    // maps view model class names to their providers
    @Override public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Four entries, each class name paired with its provider.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(4)
                .put("com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesViewModel", (ViewModelProviderImpl) (devicesProvider))
                .put("com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel", (ViewModelProviderImpl) (remoteProvider))
                .put("com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.BrandsViewmodel", (ViewModelProviderImpl) (brandsProvider))
                .put("com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDeviceViewModel", (ViewModelProviderImpl) (savedDeviceProvider))
                .build();
    }

    public final void b() {
    }
}

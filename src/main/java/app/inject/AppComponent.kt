/*
 * Builds and holds the application's shared objects. Each field wraps a SwitchingProvider in
 * DoubleCheck, so nothing is created until its first get(), and that same instance is returned
 * afterwards. SwitchingProvider.get() maps an integer id to a constructor call and takes that
 * object's dependencies from the component's other provider fields, so asking for one binding can
 * build a chain of others. The application Context comes from appModule, and system services are
 * looked up through it. injectApplication fills in the app object, and retainedComponentBuilder
 * passes this component to an AppComponentHolder.
 */
package app.inject

import android.content.Context
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.inputmethod.InputMethodManager
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDevicesDB
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer
import manager.AdManager
import app.ads.AdConfig
import ads.AdsManager
import app.ads.NetworkRepository
import app.ads2.InterstitialAdManager
import app.banner.BannerAdController
import app.brands.ConsumerController
import app.brands.KeyboardHelper
import app.brands.PreferenceStore
import app.brands.TvDialogs
import app.brands.VibratorController
import app.devices2.DeviceDao
import app.network.ConnectivityChecker
import app.roku.DiscoveryManager2
import androidx.room.Room
import auth.AuthHelper
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import firetv.FireTvControl
import javax.inject.Provider

/**
 * appModule is the only source of Context here; every id that needs one reads it through
 * ApplicationContextModule_ProvideContextFactory.
 */
class AppComponent(@JvmField val appModule: ApplicationContextModule) : ApplicationComponentBase() {
    val component: AppComponent = this
    /**
     * Ids don't follow declaration order (this one is 1 and the next is 3); a field's id only has
     * to match its branch in SwitchingProvider.get(). Dependencies are resolved inside get(), so
     * every field must be assigned before the first get().
     */
    @JvmField val prefHelper: Provider<PreferenceStore> = DoubleCheck.provider(SwitchingProvider(this, 1))
    @JvmField val connectivityManagerProvider: Provider<ConnectivityManager> = DoubleCheck.provider(SwitchingProvider(this, 3))
    @JvmField val networkRepositoryProvider: Provider<NetworkRepository> = DoubleCheck.provider(SwitchingProvider(this, 2))
    @JvmField val googleMobileAdsConsentManager: Provider<AdConfig> = DoubleCheck.provider(SwitchingProvider(this, 4))
    @JvmField val authHelper: Provider<AuthHelper> = DoubleCheck.provider(SwitchingProvider(this, 0))
    @JvmField val inputMethodManagerProvider: Provider<InputMethodManager> = DoubleCheck.provider(SwitchingProvider(this, 7))
    @JvmField val keyboard: Provider<KeyboardHelper> = DoubleCheck.provider(SwitchingProvider(this, 6))
    @JvmField val savedDevicesDbProvider: Provider<SavedDevicesDB> = DoubleCheck.provider(SwitchingProvider(this, 9))
    /**
     * The DAO comes from the single cached database, so the first DAO request also creates the
     * database through id 9.
     */
    @JvmField val savedDevicesDaoProvider: Provider<DeviceDao> = DoubleCheck.provider(SwitchingProvider(this, 8))
    @JvmField val dialogUtils: Provider<TvDialogs> = DoubleCheck.provider(SwitchingProvider(this, 5))
    @JvmField val internetController: Provider<ConnectivityChecker> = DoubleCheck.provider(SwitchingProvider(this, 10))
    @JvmField val interstitialController: Provider<InterstitialAdManager> = DoubleCheck.provider(SwitchingProvider(this, 11))
    @JvmField val adController: Provider<AdManager> = DoubleCheck.provider(SwitchingProvider(this, 12))
    @JvmField val coroutineHelper: Provider<MainCoroutineDispatcher> = DoubleCheck.provider(SwitchingProvider(this, 13))
    @JvmField val bannerAdController: Provider<BannerAdController> = DoubleCheck.provider(SwitchingProvider(this, 14))
    /**
     * A single IO-dispatcher scope, shared by every consumer of this binding, such as
     * ConsumerController (id 17).
     */
    @JvmField val appState: Provider<CoroutineScope> = DoubleCheck.provider(SwitchingProvider(this, 15))
    @JvmField val adsManager: Provider<AdsManager> = DoubleCheck.provider(SwitchingProvider(this, 16))
    @JvmField val irController: Provider<ConsumerController> = DoubleCheck.provider(SwitchingProvider(this, 17))
    @JvmField val vibrator: Provider<VibratorController> = DoubleCheck.provider(SwitchingProvider(this, 18))
    @JvmField val fireTvControl: Provider<FireTvControl> = DoubleCheck.provider(SwitchingProvider(this, 19))
    @JvmField val rokuOptions: Provider<DiscoveryManager2> = DoubleCheck.provider(SwitchingProvider(this, 20))
    @JvmField val nsdManagerProvider: Provider<NsdManager> = DoubleCheck.provider(SwitchingProvider(this, 22))
    @JvmField val serviceDiscovererProvider: Provider<ServiceDiscoverer> = DoubleCheck.provider(SwitchingProvider(this, 21))

    /**
     * authHelper.get() already builds and caches the PreferenceStore it needs, so the
     * prefHelper.get() that follows returns that same object.
     */
    override fun injectApplication(app: RemoteApp) {
        app.authHelper = authHelper.get()
        app.preferenceStore = prefHelper.get()
    }

    /**
     * Always returns an empty set, so no flags are contributed.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return emptySet()
    }

    /**
     * Each call makes a new AppComponentHolder, but all of them wrap this component and therefore
     * share its cached objects.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return AppComponentHolder(component)
    }

    /**
     * One Provider class serves every binding, with the id choosing what to build. It does no
     * caching itself; caching comes from the DoubleCheck wrapper around it.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        // Builds the instance bound to the given id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = with(component) {
            // Each branch yields a value that is cast unchecked to T. An id paired with the wrong
            // field type fails with ClassCastException where the value is used, and an id outside
            // 0..22 throws AssertionError carrying the id.
            when (id) {
                // Building id 0 cascades: prefHelper builds id 1, networkRepositoryProvider builds
                // id 2, which pulls id 3 for ConnectivityManager, and
                // googleMobileAdsConsentManager builds id 4.
                0 -> AuthHelper(prefHelper.get(), networkRepositoryProvider.get(), googleMobileAdsConsentManager.get())
                1 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    // Throws if the module supplied null, instead of passing null on to
                    // PreferenceStore.
                    Preconditions.checkNotNullFromProvides(context)
                    PreferenceStore(context)
                }
                2 -> NetworkRepository(connectivityManagerProvider.get())
                3 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the cast
                    // assumes the service exists.
                    context.getSystemService("connectivity") as ConnectivityManager
                }
                4 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    AdConfig(context)
                }
                // Pulls id 6, which needs id 7 for the input method service, and id 8, which opens
                // the database through id 9.
                5 -> TvDialogs(keyboard.get(), savedDevicesDaoProvider.get(), prefHelper.get())
                6 -> KeyboardHelper(inputMethodManagerProvider.get())
                7 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    context.getSystemService("input_method") as InputMethodManager
                }
                8 -> {
                    val dao = savedDevicesDbProvider.get().deviceDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao
                }
                9 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Room stores the database under the name SavedDevicesDB. Registering
                    // MIGRATION lets a file from an older schema version be upgraded instead of
                    // failing when it is opened.
                    val builder = Room.databaseBuilder(context, SavedDevicesDB::class.java, "SavedDevicesDB")
                    builder.addMigrations(SavedDevicesDB.MIGRATION)
                    builder.build()
                }
                10 -> ConnectivityChecker(connectivityManagerProvider.get())
                11 -> InterstitialAdManager(internetController.get(), prefHelper.get(), googleMobileAdsConsentManager.get())
                12 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    AdManager(context, networkRepositoryProvider.get(), prefHelper.get())
                }
                13 -> {
                    // Id 13 hands out the existing main dispatcher rather than creating one.
                    val mainDispatcher = Dispatchers.Main
                    Preconditions.checkNotNullFromProvides(mainDispatcher)
                    mainDispatcher
                }
                14 -> {
                    val myPref = prefHelper.get()
                    val internetController = internetController.get()
                    val consentManager = googleMobileAdsConsentManager.get()
                    // Built with no arguments and then filled in field by field, so the controller
                    // is only complete after all five assignments.
                    val bannerAdController = BannerAdController()
                    bannerAdController.myPref = myPref
                    bannerAdController.internetController = internetController
                    bannerAdController.googleMobileAdsConsentManager = consentManager
                    bannerAdController.enabled = true
                    // The array holds string resource ids, not the ad unit text itself; here it
                    // has one entry.
                    bannerAdController.adUnitIds = intArrayOf(R.string.remote_banner_id)
                    bannerAdController
                }
                // Evaluating this would make a new scope each time, but the DoubleCheck wrapper on
                // appState means it runs once.
                15 -> CoroutineScope(Dispatchers.IO)
                16 -> AdsManager()
                17 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Gets the shared IO scope from id 15 and the main dispatcher from id 13.
                    ConsumerController(context, appState.get(), coroutineHelper.get())
                }
                18 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    val vibratorController = VibratorController()
                    // From API 31, the default vibrator comes from VibratorManager; older versions
                    // ask for the vibrator service directly. Either lookup may give null, which is
                    // stored as is.
                    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                        (context.getSystemService("vibrator_manager") as VibratorManager?)?.defaultVibrator
                    } else {
                        context.getSystemService("vibrator") as Vibrator?
                    }
                    vibratorController.vibrator = vibrator
                    vibratorController
                }
                19 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    FireTvControl(context)
                }
                20 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    DiscoveryManager2(context)
                }
                // Uses the NsdManager from id 22.
                21 -> ServiceDiscoverer(nsdManagerProvider.get())
                22 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // "servicediscovery" is the value of Context.NSD_SERVICE.
                    context.getSystemService("servicediscovery") as NsdManager
                }
                else -> throw AssertionError(id)
            } as T
        }
    }
}

package app.inject

import android.content.Context
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.internal.ads.hj1
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDevicesDB
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer
import app.admanager.AdManager
import app.ads.AdConfig
import app.ads.AdsHelper
import app.ads.NetworkRepository
import app.ads2.InterstitialAdManager
import app.auth.AuthHelper
import app.banner.BannerAdController
import app.brands.ConsumerController
import app.brands.KeyboardHelper
import app.brands.PreferenceStore
import app.brands.TvDialogs
import app.brands.VibratorController
import app.devices2.DeviceDao
import app.network.ConnectivityChecker
import app.roku.DiscoveryManager2
import collect.ImmutableItemSet
import collect.ItemSetBase
import coroutines.ContextChecks
import coroutines.CoroutineDispatcher
import coroutines.CoroutineScope
import coroutines.Dispatchers
import coroutines.ScopeFactory
import database.DatabaseBuilders
import firetv.FireTvControl
import injection.Provider
import loader.MainLoader
import module.ContextModule

/**
 * Each provider field is built with its id, and that id selects the case in SwitchingProvider.get.
 * Field order differs from id order, so ids must stay matched to their cases.
 */
class AppComponent(val appModule: ContextModule) : ApplicationComponentBase() {
    val component: AppComponent = this
    val prefHelperProvider: Provider<PreferenceStore> = hj1.h(this, 1)
    val connectivityManagerProvider: Provider<ConnectivityManager> = hj1.h(this, 3)
    val networkRepositoryProvider: Provider<NetworkRepository> = hj1.h(this, 2)
    val contextRepositoryProvider: Provider<AdConfig> = hj1.h(this, 4)
    val remoteSettingsProvider: Provider<AuthHelper> = hj1.h(this, 0)
    val inputMethodManagerProvider: Provider<InputMethodManager> = hj1.h(this, 7)
    val keyboardControllerProvider: Provider<KeyboardHelper> = hj1.h(this, 6)
    val savedDevicesDbProvider: Provider<SavedDevicesDB> = hj1.h(this, 9)
    val savedDevicesDaoProvider: Provider<DeviceDao> = hj1.h(this, 8)
    val keyboardRepositoryProvider: Provider<TvDialogs> = hj1.h(this, 5)
    val internetControllerProvider: Provider<ConnectivityChecker> = hj1.h(this, 10)
    val tvRepositoryProvider: Provider<InterstitialAdManager> = hj1.h(this, 11)
    val adsConsentProvider: Provider<AdManager> = hj1.h(this, 12)
    val appScopeProvider: Provider<CoroutineDispatcher> = hj1.h(this, 13)
    val adsConfigProvider: Provider<BannerAdController> = hj1.h(this, 14)
    val analyticsProvider: Provider<CoroutineScope> = hj1.h(this, 15)
    val discoveryProvider: Provider<AdsHelper> = hj1.h(this, 16)
    val remoteDataProvider: Provider<ConsumerController> = hj1.h(this, 17)
    val vibratorHelperProvider: Provider<VibratorController> = hj1.h(this, 18)
    val bannerProvider: Provider<FireTvControl> = hj1.h(this, 19)
    val pairingProvider: Provider<DiscoveryManager2> = hj1.h(this, 20)
    val nsdManagerProvider: Provider<NsdManager> = hj1.h(this, 22)
    val nsdDiscoveryProvider: Provider<ServiceDiscoverer> = hj1.h(this, 21)

    /**
     * Only these two fields of the app are set here.
     */
    override fun inject(app: RemoteApp) {
        app.authHelper = remoteSettingsProvider.get()
        app.preferenceStore = prefHelperProvider.get()
    }

    /**
     * Always returns the empty set.
     */
    override fun provideScope(): ImmutableItemSet {
        val size = ItemSetBase.SIZE
        return ImmutableItemSet.EMPTY
    }

    /**
     * Each call wraps this same component in a new holder.
     */
    override fun getRemoteApiClient(): AppComponentHolder {
        return AppComponentHolder(component)
    }

    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        // Builds the instance bound to the given id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = with(component) {
            // Valid ids are 0 to 22, and any other id throws AssertionError. Dependencies are
            // fetched through other providers, for example id 0 pulls ids 1, 2 and 4.
            when (id) {
                0 -> AuthHelper(prefHelperProvider.get(), networkRepositoryProvider.get(), contextRepositoryProvider.get())
                1 -> {
                    val context: Context = appModule.context
                    // Every case that uses the module context checks it for null before using it.
                    ContextChecks.checkNotNull(context)
                    PreferenceStore(context)
                }
                2 -> NetworkRepository(connectivityManagerProvider.get())
                3 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    // "connectivity" is the Context.CONNECTIVITY_SERVICE name, and the result is
                    // cast without a null check.
                    context.getSystemService("connectivity") as ConnectivityManager
                }
                4 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    AdConfig(context)
                }
                5 -> TvDialogs(keyboardControllerProvider.get(), savedDevicesDaoProvider.get(), prefHelperProvider.get())
                6 -> KeyboardHelper(inputMethodManagerProvider.get())
                7 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    // "input_method" is the Context.INPUT_METHOD_SERVICE name.
                    context.getSystemService("input_method") as InputMethodManager
                }
                8 -> {
                    // The DAO is taken from the database built by id 9 and checked for null.
                    val dao = savedDevicesDbProvider.get().deviceDao()
                    ContextChecks.checkNotNull(dao)
                    dao
                }
                9 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    // The database is stored under the name "SavedDevicesDB".
                    val builder = DatabaseBuilders.databaseBuilder(context, SavedDevicesDB::class.java, "SavedDevicesDB")
                    // The migration has to be added before build() for it to apply.
                    builder.addMigration(SavedDevicesDB.MIGRATION)
                    builder.build()
                }
                10 -> ConnectivityChecker(connectivityManagerProvider.get())
                11 -> InterstitialAdManager(internetControllerProvider.get(), prefHelperProvider.get(), contextRepositoryProvider.get())
                12 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    AdManager(context, networkRepositoryProvider.get(), prefHelperProvider.get())
                }
                13 -> {
                    val defaultDispatcher = Dispatchers.DEFAULT
                    // Id 13 hands out the existing MainLoader dispatcher rather than creating one.
                    val mainDispatcher = MainLoader.dispatcher
                    ContextChecks.checkNotNull(mainDispatcher)
                    mainDispatcher
                }
                14 -> {
                    val myPref = prefHelperProvider.get()
                    val internetController = internetControllerProvider.get()
                    val consentManager = contextRepositoryProvider.get()
                    val bannerAdController = BannerAdController()
                    bannerAdController.myPref = myPref
                    bannerAdController.internetController = internetController
                    bannerAdController.googleMobileAdsConsentManager = consentManager
                    // Banners are on from creation, with one ad unit taken from the string
                    // resource.
                    bannerAdController.enabled = true
                    bannerAdController.adUnitIds = intArrayOf(R.string.remote_banner_id)
                    bannerAdController
                }
                // This scope runs on the IO dispatcher.
                15 -> ScopeFactory.create(Dispatchers.IO)
                16 -> AdsHelper()
                17 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    // Uses the scope from id 15 and the dispatcher from id 13.
                    ConsumerController(context, analyticsProvider.get(), appScopeProvider.get())
                }
                18 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    val vibratorController = VibratorController()
                    // API 31 and later take the default vibrator from VibratorManager, and older
                    // levels use the "vibrator" service. Either may be null and is stored as it
                    // is.
                    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                        (context.getSystemService("vibrator_manager") as VibratorManager?)?.defaultVibrator
                    } else {
                        context.getSystemService("vibrator") as Vibrator?
                    }
                    vibratorController.vibrator = vibrator
                    vibratorController
                }
                19 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    FireTvControl(context)
                }
                20 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    DiscoveryManager2(context)
                }
                // Wraps the NsdManager from id 22.
                21 -> ServiceDiscoverer(nsdManagerProvider.get())
                22 -> {
                    val context: Context = appModule.context
                    ContextChecks.checkNotNull(context)
                    // "servicediscovery" is the Context.NSD_SERVICE name.
                    context.getSystemService("servicediscovery") as NsdManager
                }
                else -> throw AssertionError(id)
            } as T
        }
    }
}

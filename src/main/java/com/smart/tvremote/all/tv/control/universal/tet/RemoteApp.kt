package com.smart.tvremote.all.tv.control.universal.tet

import android.content.Context
import app.ads.AdConfigNativeHelper
import app.brands.PreferenceStore
import app.inject.AppComponent
import app.inject.InjectableApplication
import auth.AuthHelper
import com.connectsdk.discovery.DiscoveryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application: InjectableApplication builds the AppComponent, which sets the two fields below
 * before onCreate runs on.
 */
class RemoteApp : InjectableApplication() {
    /**
     * Reading either before the component has set it throws.
     */
    lateinit var authHelper: AuthHelper
    lateinit var preferenceStore: PreferenceStore

    override fun onCreate() {
        super.onCreate()
        // appContext is set first, before any screen or discovery can read it. The collect below
        // runs on the IO dispatcher and replaces AdConfigNativeHelper.ads with each list the flow
        // emits.
        appContext = this
        // The save dialogs' "already saved" check reads the saved TVs from AdConfigNativeHelper.ads.
        CoroutineScope(Dispatchers.IO).launch {
            (generatedComponent() as AppComponent).savedDevicesDbProvider.get().deviceDao().getAllDevices()
                .collect { AdConfigNativeHelper.ads = it }
        }
    }

    companion object {
        /** The application, read by the device dialogs and the Samsung socket code. */
        var appContext: Context? = null

        /** Sets up Connect SDK discovery for the device dialogs (Default remote, Fire TV) and starts it. */
        @JvmStatic
        fun initDiscovery() {
            // Must run after RemoteApp.onCreate has set appContext.
            DiscoveryManager.getInstanceOrMake(appContext).start()
        }
    }
}

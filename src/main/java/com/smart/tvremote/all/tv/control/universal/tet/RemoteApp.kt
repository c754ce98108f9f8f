package com.smart.tvremote.all.tv.control.universal.tet

import android.content.Context
import app.brands.PreferenceStore
import app.inject.InjectableApplication
import auth.AuthHelper
import com.connectsdk.discovery.DiscoveryManager

/**
 * The application: InjectableApplication builds the AppComponent, which sets the two fields below
 * before onCreate runs on.
 */
class RemoteApp : InjectableApplication() {
    lateinit var authHelper: AuthHelper
    lateinit var preferenceStore: PreferenceStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    companion object {
        /** The application, read by the device dialogs and the Samsung socket code. */
        var appContext: Context? = null

        /** Sets up Connect SDK discovery for the device dialogs (Default remote, Fire TV) and starts it. */
        @JvmStatic
        fun initDiscovery() {
            DiscoveryManager.getInstanceOrMake(appContext).start()
        }
    }
}

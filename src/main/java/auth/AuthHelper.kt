package auth

import app.ads.AdConfig
import app.ads.NetworkRepository
import app.brands.PreferenceStore

/**
 * The app-wide helper AppComponent builds once (provider 0) and hands to RemoteApp and the
 * screens' injection, with the preferences, the network access and the consent holder it works on.
 */
class AuthHelper(
    val prefHelper: PreferenceStore,
    val networkRepository: NetworkRepository,
    val adConfig: AdConfig
)

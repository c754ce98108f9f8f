package theme

import app.nativead.NativeSingleModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One keypad theme of ThemeCatalog: resource ids (colours or drawables) for each part of a remote
 * screen, its label and its preview image. The themes list of ThemesActivity also holds native-ad
 * pages: KeypadConfig(0) with the label "NativeAd", the loader in nativeModel and, once loaded,
 * the ad in nativeAd.
 */
data class KeypadConfig(
    val lightMode: Int,
    val onBoardTextColor: Int = 0,
    val appBtnBg: Int = 0,
    val volumeBg: Int = 0,
    val playerBtnBG: Int = 0,
    val powerOffBG: Int = 0,
    val topItemsBg: Int = 0,
    val settingBtnBg: Int = 0,
    val otherBtnsBg: Int = 0,
    val touchPadBg: Int = 0,
    val circleDPadBg: Int = 0,
    val circleDPadOkBG: Int = 0,
    val appsIconColor: Int = 0,
    val navigationColor: Int = 0,
    val volumeTextColor: Int = 0,
    val circleDPadTextColor: Int = 0,
    val touchPadIconTintColor: Int = 0,
    val othersBtnTintColor: Int = 0,
    val powerOffTintColor: Int = 0,
    @JvmField var changeThemeItemSelectedTextColor: String = "",
    val themePreview: Int = 0
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy leave them out; a copied ad
     * page starts without loader or ad.
     */
    var nativeModel: NativeSingleModel? = null
    /**
     * Null until the loader delivers an ad; theme pages keep null.
     */
    var nativeAd: NativeAd? = null
}

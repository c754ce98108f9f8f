/*
 * Holds app-wide ad settings as mutable static fields and inflates native ad layouts into a host
 * LinearLayout. The fields start with built-in values, and loadRemoteConfig overwrites part of
 * them from Firebase Remote Config, so readers see the built-in values until it runs and the
 * fetched ones afterwards. populateNativeAd picks a layout from isFullScreen, adLayout and
 * isCtaTop, checks or binds its views, and has NativeAdUtils fill the NativeAdView with id
 * copy_ad. It then swaps that view in for whatever the host showed before.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.brands.NativeAdUtils
import app.devices2.AdItem
import app.nativead.NativeSingleModel
import app.ui.binding.NativeAdFullLargeBinding
import app.ui.binding.NativeAdFullLargeTopCtaBinding
import app.ui.binding.NativeAdSmallMainBinding
import app.ui.binding.NativeAdSmallTopCtaBinding
import app.ui.binding.PlaceholderAdBinding
import app.ui.binding.PlainAdBinding
import app.ui.binding.SimpleAdBinding
import app.ui.binding.SmallNativeMediaBinding
import app.ui.binding.SmallNativeMediaTopCtaBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.smart.tvremote.all.tv.control.universal.tet.R

object AdConfigNativeHelper {

    @JvmField
    val APP_PACKAGE_NAME = "com.smart.tvremote.all.tv.control"

    /**
     * A val, so it stays true for every reader; unlike the var flags, nothing can change it at
     * runtime.
     */
    @JvmField
    val adsFlagN = true

    /**
     * adsFlagD through adsFlagH are vars that loadRemoteConfig never assigns, so they keep these
     * starting values unless other code writes them.
     */
    @JvmField
    var adsFlagD = true

    @JvmField
    var adsFlagE = false

    @JvmField
    var adsFlagF = false

    @JvmField
    var adsFlagH = false

    /**
     * Replaced in loadRemoteConfig by app_open_ad_enable. Like every boolean read there, it
     * becomes false when the key has neither an activated value nor an in-app default.
     */
    @JvmField
    var appOpenAdEnabled = true

    /**
     * Replaced by app_open_remotescreen_ad_enable when loadRemoteConfig runs.
     */
    @JvmField
    var appOpenRemoteScreenAdEnabled = false

    /**
     * Starts false and is replaced by INTERSTITIAL_SPLASH_ENABLE.
     */
    @JvmField
    var interstitialSplashEnabled = false

    /**
     * Replaced by LANGUAGE_NATIVE_ENABLE; true only until loadRemoteConfig runs.
     */
    @JvmField
    var languageNativeEnabled = true

    /**
     * Replaced by INTER_LANGUAGE_SELECTION_ENABLE.
     */
    @JvmField
    var interLanguageSelectionEnabled = false

    /**
     * Replaced by INTER_LOADING_ENABLE, the first key loadRemoteConfig reads.
     */
    @JvmField
    var interLoadingEnabled = true

    /**
     * Replaced by INTER_LOADING_TIME. The Long has no unit in this object, and it becomes 0 when
     * the key is unset.
     */
    @JvmField
    var interLoadingTime: Long = 1

    /**
     * loadRemoteConfig never touches this var, so it keeps true unless other code assigns it.
     */
    @JvmField
    var flagR = true

    /**
     * Replaced by INTER_LOAD_FIRST_AD.
     */
    @JvmField
    var interLoadFirstAd = true

    /**
     * Replaced by REMOTE_SCREEN_BANNER_ENABLE.
     */
    @JvmField
    var remoteScreenBannerEnabled = true

    /**
     * Loaded from IS_INTERSTITIAL_Ad_SHOWING like any other config flag, so each loadRemoteConfig
     * call overwrites whatever value other code had put here.
     */
    @JvmField
    var interstitialAdShowing = false

    /**
     * Replaced by APPLY_THEME_INTER_ENABLE.
     */
    @JvmField
    var applyThemeInterEnabled = true

    /**
     * Starts false and is replaced by REMOTE_ACTIVITY_NATIVE_ENABLE.
     */
    @JvmField
    var remoteActivityNativeEnabled = false

    /**
     * Replaced by REMOTE_ACTIVITY_INTERSTITIAL_ENABLE.
     */
    @JvmField
    var remoteActivityInterstitialEnabled = true

    /**
     * Replaced by NEW_MAIN_TAB_INTER_ENABLE.
     */
    @JvmField
    var newMainTabInterEnabled = true

    /**
     * Replaced by INTER_SPLASH_LANGUAGE_SELECTION_ENABLE.
     */
    @JvmField
    var interSplashLanguageEnabled = true

    /**
     * A hex colour string, replaced by AD_CTA_COLOR exactly as getString returns it. Nothing here
     * checks its format, so whoever parses it must cope with a value that is not a colour.
     */
    @JvmField
    var ctaColor: String = "#00B2FF"

    /**
     * Replaced by SPLASH_INTER_TIME. The unit is not fixed here, and the value is 0 when the key
     * is unset.
     */
    @JvmField
    var splashInterTime: Long = 8

    /**
     * Starts false and is replaced by EXP_TIME_BASE_AD_INTER_ENABLE.
     */
    @JvmField
    var expTimeBaseAdInterEnabled = false

    // Native flags
    @JvmField
    var newMainSmallNativeEnabled = true

    /**
     * Replaced by IS_THEME_NATIVE_AD_ENABLED.
     */
    @JvmField
    var themeNativeAdEnabled = true

    /**
     * Replaced by COUNTER_THEME_ADS. A missing key turns the starting 3 into 0, so code dividing
     * or taking a modulo by it must handle zero.
     */
    @JvmField
    var themeAdsCounter: Long = 3

    /**
     * Replaced by THEME_ADS_FIRST_POSITION, and becomes 0 when unset.
     */
    @JvmField
    var themeAdsFirstPosition: Long = 2

    // Inter counters
    @JvmField
    var newMainTabInterCounter: Long = 1

    /**
     * Replaced by MAIN_INTER_COUNTER. As with the other counters, a missing key yields 0 rather
     * than keeping the starting 3.
     */
    @JvmField
    var mainInterCounter: Long = 3

    /**
     * A val, fixed at true; loadRemoteConfig has no key for it.
     */
    @JvmField
    val flagQ = true

    /**
     * Replaced by inter_home_delay_in_seconds; the starting 1 applies only before loadRemoteConfig
     * runs.
     */
    @JvmField
    var interHomeDelaySeconds: Long = 1L

    /**
     * Replaced by inter_home_add_in_seconds; the starting 10 becomes 0 if the key is unset.
     */
    @JvmField
    var interHomeAddSeconds: Long = 10L

    // Interstitial gates: no ads at all, no show now, the wait after the last one is over, and the
    // first-ad time is reached (the last two count only in timed mode).
    @JvmField
    var adsSuppressed = false

    /**
     * Starts false. loadRemoteConfig never assigns this gate or the two below it, so only other
     * code changes them.
     */
    @JvmField
    var showBlocked = false

    /**
     * Starts true, so this gate is open until other code clears it.
     */
    @JvmField
    var interDelayPassed = true

    /**
     * Starts true, like interDelayPassed.
     */
    @JvmField
    var interTimeReady = true

    /**
     * This and the nine key constants below it are fixed vals that loadRemoteConfig does not read.
     * Java sees them as static fields.
     */
    @JvmField
    val splashNativeAdKey = "KEY_FOR_NATIVE_SPLASH_AD"

    @JvmField
    val languageNativeKey = "KEY_NATIVE_LANGUAGE"

    @JvmField
    val recentNativeKey = "KEY_RECENT_NATIVE"

    @JvmField
    val tvConnectedNativeKey = "KEY_TV_CONNECTED_NATIVE"

    @JvmField
    val allBrandVideoNativeKey = "KEY_ALL_BRAND_VIDEO_NATIVE"

    @JvmField
    val settingSmallNativeKey = "KEY_SETTING_SMALL_NATIVE"

    @JvmField
    val mainNewSmallNativeKey = "KEY_MAIN_NEW_SMALL_NATIVE"

    @JvmField
    val remoteActivityNativeKey = "KEY_REMOTE_ACTIVITY_NATIVE"

    @JvmField
    val nativeBrandKey = "KEY_NATIVE_BRAND"

    @JvmField
    val nativeThemeKey = "KEY_FOR_NATIVE_THEME"

    /**
     * Starts empty and is neither filled nor cleared in this object. Because it sits on a
     * singleton, it lives as long as the class stays loaded, and every caller shares the same
     * list.
     */
    @JvmField
    val cachedAds = ArrayList<NativeSingleModel>()

    /**
     * The saved TVs as last handed over; empty until then.
     */
    @JvmField
    var ads: List<AdItem> = emptyList()

    /**
     * Builds a native ad view and makes it the only child of adFrameLayout. isFullScreen chooses
     * the large or the small layout family, and adLayout together with isCtaTop picks the layout
     * within it. The result is filled from nativeAd by NativeAdUtils before it is attached. A
     * missing required child view throws NullPointerException, and a root that is not a
     * RelativeLayout throws ClassCastException.
     */
    @JvmStatic
    fun populateNativeAd(
        context: Activity,
        adFrameLayout: LinearLayout,
        nativeAd: NativeAd,
        isFullScreen: Boolean,
        adLayout: Int,
        isHalfAd: Boolean,
        isCtaTop: Boolean
    ) {
        // Full-screen branch. Only adLayout 1 and 2 look at isCtaTop; any other value always gets
        // the plain large layout.
        if (isFullScreen) {
            // Either way the value is typed as ViewBinding, since only .root is used further on.
            val bindingFull: ViewBinding = when (adLayout) {
                // adLayout 1 with isCtaTop true inflates the top-CTA large layout; with false it
                // inflates the standard large layout.
                1 -> if (isCtaTop) {
                    NativeAdFullLargeTopCtaBinding.inflate(LayoutInflater.from(context))
                } else {
                    NativeAdFullLargeBinding.inflate(LayoutInflater.from(context))
                }

                // adLayout 2 with isCtaTop shares the top-CTA layout with adLayout 1; only the
                // non-top case differs, using the gray large layout.
                2 -> if (isCtaTop) {
                    NativeAdFullLargeTopCtaBinding.inflate(LayoutInflater.from(context))
                } else {
                    // Inflated with no parent and attachToRoot false, so the root comes back
                    // detached, and the id checks below run against it alone.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.native_admob_full_large_gray, null, false)
                    // The labelled run checks each required child id in a fixed order. Its first
                    // miss falls through to the throw; if every id is found, the block returns a
                    // binding early.
                    run ads@{
                        // Holds the id of the first child not found, so the error names exactly
                        // one view even when several are missing.
                        var missingId: Int
                        if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<TextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.adData) == null) {
                            missingId = R.id.adData
                        } else if (ViewBindings.findChildViewById<TextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<MediaView>(itemView, R.id.ad_media) == null) {
                            missingId = R.id.ad_media
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.top_barrier) == null) {
                            missingId = R.id.top_barrier
                        } else if (ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_ad) == null) {
                            missingId = R.id.tv_ad
                        } else {
                            // Every id was found, so the root is wrapped as-is. The cast requires
                            // the gray layout's root to be a RelativeLayout.
                            return@ads PlaceholderAdBinding(itemView as RelativeLayout)
                        }
                        // Reached only when an id check failed. getResourceName turns the numeric
                        // id into its full resource name for the message.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                }

                else -> NativeAdFullLargeBinding.inflate(LayoutInflater.from(context))
            }
            // Adding a view that already has a parent throws, so any parent is emptied first. This
            // removes all of that parent's children, not only this root, and any exception here is
            // swallowed.
            try {
                if (bindingFull.root.parent != null) {
                    (bindingFull.root.parent as ViewGroup?)!!.removeAllViews()
                }
            } catch (e: Exception) {
            }
            // Every full-screen layout is expected to hold a NativeAdView with id copy_ad; only
            // the gray branch checks this up front.
            val fullAdView =
                bindingFull.root.findViewById<NativeAdView>(R.id.copy_ad)
            // adLayout is passed through, so the filling code can tell the layouts apart, for
            // example 2 for the gray one.
            NativeAdUtils.populateNativeAdViewShortFull(nativeAd, fullAdView, isHalfAd, adLayout)
            // Made visible before the swap, so a host hidden earlier shows the new ad.
            adFrameLayout.visibility = View.VISIBLE
            try {
                // Clears the previous ad so that, after the next line, the new root is the host's
                // only child.
                adFrameLayout.removeAllViews()
            } catch (e: Exception) {
            }
            // Attached only after filling, so the view never appears empty in the host.
            adFrameLayout.addView(bindingFull.root)
        } else {
            // Small branch. adLayout 1, 2 and 3 each have their own layout; any other value, such
            // as 0, picks one of the two media layouts by isCtaTop.
            val bindingSmall: ViewBinding = when (adLayout) {
                // adLayout 1 with isCtaTop inflates the small top-CTA layout; otherwise it uses
                // native_admob_small, checked by hand below.
                1 -> if (isCtaTop) {
                    NativeAdSmallTopCtaBinding.inflate(LayoutInflater.from(context))
                } else {
                    // Detached inflation, like the full-screen gray case, so only this layout's
                    // own children are searched.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.native_admob_small, null, false)
                    // Checks nine ids in order, including the barrier, ll and rl containers. The
                    // first one absent becomes missingId.
                    run ads@{
                        var missingId: Int
                        if (ViewBindings.findChildViewById<ShapeableImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adAttribution) == null) {
                            missingId = R.id.adAttribution
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.barrier) == null) {
                            missingId = R.id.barrier
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.ll) == null) {
                            missingId = R.id.ll
                        } else if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.rl) == null) {
                            missingId = R.id.rl
                        } else {
                            // All ids are present; the root must be a RelativeLayout for the cast
                            // to succeed.
                            return@ads SimpleAdBinding(itemView as RelativeLayout)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                }

                // adLayout 2 uses the same top-CTA layout as 1 when isCtaTop is true, but it is
                // filled differently further down, through populateNativeAdViewShortFull.
                2 -> if (isCtaTop) {
                    NativeAdSmallTopCtaBinding.inflate(LayoutInflater.from(context))
                } else {
                    // The gray small layout. Its check list matches adLayout 1's except that no
                    // barrier id is required.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.native_admob_small_gray, null, false)
                    run ads@{
                        var missingId: Int
                        if (ViewBindings.findChildViewById<ShapeableImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adAttribution) == null) {
                            missingId = R.id.adAttribution
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.ll) == null) {
                            missingId = R.id.ll
                        } else if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.rl) == null) {
                            missingId = R.id.rl
                        } else {
                            // Every checked id was found, so the gray root is wrapped.
                            return@ads PlainAdBinding(itemView as RelativeLayout)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                }

                // adLayout 3 ignores isCtaTop and always uses native_admob_small_main.
                3 -> {
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.native_admob_small_main, null, false)
                    run ads@{
                        var missingId: Int
                        if (ViewBindings.findChildViewById<ShapeableImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adAttribution) == null) {
                            missingId = R.id.adAttribution
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.ll) == null) {
                            missingId = R.id.ll
                        } else if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.rl) == null) {
                            missingId = R.id.rl
                        } else {
                            // Every id was found, so the small-main root is wrapped.
                            return@ads NativeAdSmallMainBinding(itemView as RelativeLayout)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                }

                else -> if (isCtaTop) {
                    // Fallback for any other adLayout with isCtaTop true: a media layout that also
                    // requires ad_media and two barriers.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.small_native_mdeia_top_cta, null, false)
                    run ads@{
                        var missingId: Int
                        if (ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adAttribution) == null) {
                            missingId = R.id.adAttribution
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<MediaView>(itemView, R.id.ad_media) == null) {
                            missingId = R.id.ad_media
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.barrier) == null) {
                            missingId = R.id.barrier
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.barrier_top) == null) {
                            missingId = R.id.barrier_top
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else {
                            // All nine ids were found, so the top-CTA media root is wrapped.
                            return@ads SmallNativeMediaTopCtaBinding(itemView as RelativeLayout)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                } else {
                    // Fallback for any other adLayout with isCtaTop false. It checks the same ids
                    // as the top-CTA media layout, only in a different layout file.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.small_native_mdeia, null, false)
                    run ads@{
                        var missingId: Int
                        if (ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ad_app_icon) == null) {
                            missingId = R.id.ad_app_icon
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adAttribution) == null) {
                            missingId = R.id.adAttribution
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body) == null) {
                            missingId = R.id.ad_body
                        } else if (ViewBindings.findChildViewById<AppCompatButton>(
                                itemView,
                                R.id.ad_call_to_action
                            ) == null
                        ) {
                            missingId = R.id.ad_call_to_action
                        } else if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline) == null) {
                            missingId = R.id.ad_headline
                        } else if (ViewBindings.findChildViewById<MediaView>(itemView, R.id.ad_media) == null) {
                            missingId = R.id.ad_media
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.barrier) == null) {
                            missingId = R.id.barrier
                        } else if (ViewBindings.findChildViewById<Barrier>(itemView, R.id.barrier_top) == null) {
                            missingId = R.id.barrier_top
                        } else if (ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.copy_ad) == null) {
                            missingId = R.id.copy_ad
                        } else {
                            // All ids were found, so the media root is wrapped.
                            return@ads SmallNativeMediaBinding(itemView as RelativeLayout)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                itemView.resources.getResourceName(missingId)
                            )
                        )
                    }
                }
            }
            // Same detach step as the full-screen branch. It empties any existing parent and
            // ignores failures.
            try {
                if (bindingSmall.root.parent != null) {
                    (bindingSmall.root.parent as ViewGroup?)!!.removeAllViews()
                }
            } catch (e: Exception) {
            }
            // Layouts 1 and 3 are filled by populateNativeAdViewShortSmall, which takes no
            // adLayout. Every other value, including 2 and the media fallbacks, goes through
            // populateNativeAdViewShortFull with adLayout. For example, adLayout 0 with isCtaTop
            // false fills small_native_mdeia via ShortFull with 0.
            if (adLayout == 1) {
                val smallAdView =
                    bindingSmall.root.findViewById<NativeAdView>(R.id.copy_ad)
                NativeAdUtils.populateNativeAdViewShortSmall(nativeAd, smallAdView, isHalfAd)
            } else if (adLayout == 3) {
                // Same call as for adLayout 1; the two cases differ only in which layout was
                // inflated above.
                val smallAdView =
                    bindingSmall.root.findViewById<NativeAdView>(R.id.copy_ad)
                NativeAdUtils.populateNativeAdViewShortSmall(nativeAd, smallAdView, isHalfAd)
            } else {
                // This handles adLayout 2 and the media layouts. They share the full-style filler
                // even though they sit in the small branch.
                val smallAdView =
                    bindingSmall.root.findViewById<NativeAdView>(R.id.copy_ad)
                NativeAdUtils.populateNativeAdViewShortFull(nativeAd, smallAdView, isHalfAd, adLayout)
            }
            // The small branch ends the same way as the full-screen one: show the host, clear it,
            // then add the filled root.
            adFrameLayout.visibility = View.VISIBLE
            try {
                adFrameLayout.removeAllViews()
            } catch (e: Exception) {
            }
            // After this, adFrameLayout holds exactly one child, the new ad root.
            adFrameLayout.addView(bindingSmall.root)
        }
    }

    // Reads the ad settings from Remote Config; some keys are read without keeping the value.
    @JvmStatic
    fun loadRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Each value comes from whatever Remote Config has activated when this runs. Called before
        // activation, it loads in-app defaults, or false and 0 where none are set. Calling it
        // again simply overwrites the fields once more.
        interLoadingEnabled = firebaseRemoteConfig.getBoolean("INTER_LOADING_ENABLE")
        appOpenAdEnabled = firebaseRemoteConfig.getBoolean("app_open_ad_enable")
        appOpenRemoteScreenAdEnabled =
            firebaseRemoteConfig.getBoolean("app_open_remotescreen_ad_enable")
        interstitialSplashEnabled = firebaseRemoteConfig.getBoolean("INTERSTITIAL_SPLASH_ENABLE")
        firebaseRemoteConfig.getBoolean("RECENT_SMALL_NATIVE_ENABLE")
        languageNativeEnabled = firebaseRemoteConfig.getBoolean("LANGUAGE_NATIVE_ENABLE")
        interLanguageSelectionEnabled =
            firebaseRemoteConfig.getBoolean("INTER_LANGUAGE_SELECTION_ENABLE")
        ctaColor =
            firebaseRemoteConfig.getString("AD_CTA_COLOR")
        interstitialAdShowing = firebaseRemoteConfig.getBoolean("IS_INTERSTITIAL_Ad_SHOWING")
        // A Long read with getLong; a missing key yields 0, not the field's starting 1.
        interLoadingTime = firebaseRemoteConfig.getLong("INTER_LOADING_TIME")
        firebaseRemoteConfig.getBoolean("INTER_CONNECTED_DEVICE_ENABLE")
        firebaseRemoteConfig.getBoolean("INTER_RECENT_CONNECTION_ENABLE")

        applyThemeInterEnabled = firebaseRemoteConfig.getBoolean("APPLY_THEME_INTER_ENABLE")
        remoteActivityNativeEnabled =
            firebaseRemoteConfig.getBoolean("REMOTE_ACTIVITY_NATIVE_ENABLE")
        newMainTabInterEnabled = firebaseRemoteConfig.getBoolean("NEW_MAIN_TAB_INTER_ENABLE")
        firebaseRemoteConfig.getBoolean("INTER_SPLASH_MAIN_TAB_ENABLE")
        interSplashLanguageEnabled =
            firebaseRemoteConfig.getBoolean("INTER_SPLASH_LANGUAGE_SELECTION_ENABLE")
        newMainSmallNativeEnabled =
            firebaseRemoteConfig.getBoolean("NEW_MAIN_SMALL_NATIVE_ENABLE")
        remoteActivityInterstitialEnabled =
            firebaseRemoteConfig.getBoolean("REMOTE_ACTIVITY_INTERSTITIAL_ENABLE")
        interLoadFirstAd = firebaseRemoteConfig.getBoolean("INTER_LOAD_FIRST_AD")
        themeNativeAdEnabled = firebaseRemoteConfig.getBoolean("IS_THEME_NATIVE_AD_ENABLED")

        // Both theme values are Longs; an unset key gives 0 for each.
        themeAdsCounter = firebaseRemoteConfig.getLong("COUNTER_THEME_ADS")
        themeAdsFirstPosition = firebaseRemoteConfig.getLong("THEME_ADS_FIRST_POSITION")
        firebaseRemoteConfig.getBoolean("BRAND_SCREEN_BANNER_ENABLE")

        remoteScreenBannerEnabled =
            firebaseRemoteConfig.getBoolean("REMOTE_SCREEN_BANNER_ENABLE")
        firebaseRemoteConfig.getBoolean("INTER_SEE_ALL_BRAND_ENABLE")
        firebaseRemoteConfig.getBoolean("SPLASH_NATIVE_ENABLE")
        firebaseRemoteConfig.getBoolean("TV_CONNECTED_NATIVE_ENABLE")
        firebaseRemoteConfig.getBoolean("ALL_BRAND_VIDEO_NATIVE_ENABLE")
        firebaseRemoteConfig.getBoolean("SETTING_SMALL_NATIVE_ENABLE")

        // A missing SPLASH_INTER_TIME turns the starting 8 into 0.
        splashInterTime = firebaseRemoteConfig.getLong("SPLASH_INTER_TIME")
        firebaseRemoteConfig.getLong("INTER_CONNECTED_DEVICE_COUNTER")
        firebaseRemoteConfig.getLong("INTER_LANGUAGE_SELECTION_COUNTER")
        firebaseRemoteConfig.getLong("INTER_SEE_ALL_BRAND_COUNTER")
        firebaseRemoteConfig.getLong("INTER_RECENT_CONNECTION_COUNTER")
        firebaseRemoteConfig.getLong("INTER_SEE_ALL_BRAND_ITEM_COUNTER")
        firebaseRemoteConfig.getLong("INTER_LOAD_TIME")
        // newMainTabInterCounter and mainInterCounter are the only counters from this group kept
        // in fields.
        newMainTabInterCounter = firebaseRemoteConfig.getLong("NEW_MAIN_TAB_INTER_COUNTER")
        mainInterCounter = firebaseRemoteConfig.getLong("MAIN_INTER_COUNTER")
        firebaseRemoteConfig.getLong("APPLY_THEME_INTER_COUNTER")
        firebaseRemoteConfig.getLong("INTER_REMOTE_BTN_COUNTER_FIRST")
        firebaseRemoteConfig.getBoolean("INTER_REMOTE_BTN_ENABLE")
        firebaseRemoteConfig.getBoolean("INTER_SEE_ALL_BRAND_ITEM_ENABLE")
        // Replaces the starting false; this is the last boolean field assigned here.
        expTimeBaseAdInterEnabled =
            firebaseRemoteConfig.getBoolean("EXP_TIME_BASE_AD_INTER_ENABLE")
        firebaseRemoteConfig.getLong("remoteNativeDelay")

        // Both home timings come from lower-case keys, unlike most keys above. Either one becomes
        // 0 when its key is unset.
        interHomeDelaySeconds = firebaseRemoteConfig.getLong("inter_home_delay_in_seconds")
        interHomeAddSeconds = firebaseRemoteConfig.getLong("inter_home_add_in_seconds")
    }
}

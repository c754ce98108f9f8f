package ircheck

import android.content.Intent
import android.view.View
import app.ads.AdConfigNativeHelper
import app.brands.DialogUtils
import app.brands.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity.IrTvCheckActivity

// The actions of the IR check screen (IrTvCheckActivity).

/** Opens the brand list in IR mode (the phone has an IR blaster) and leaves the check. */
class ContinueAdAction(private val activity: IrTvCheckActivity) : () -> Unit {
    override fun invoke() = openBrands(activity, true)
}

/** Opens the brand list of the Wi-Fi (smart) remotes and leaves the check. */
class AddWifiAdAction(private val activity: IrTvCheckActivity) : () -> Unit {
    override fun invoke() = openBrands(activity, false)
}

/**
 * Starts the brand list first and then closes the check. key_ir_remotes true lists the IR remotes;
 * false lists the Wi-Fi ones.
 */
private fun openBrands(activity: IrTvCheckActivity, irRemotes: Boolean) {
    activity.startActivity(Intent(activity, BrandsActivity::class.java).putExtra("key_ir_remotes", irRemotes))
    activity.closeActivity()
}

/** The close key of the result ("perfect") part: leaves as the back key does. */
class PerfectButtonClickListener(private val activity: IrTvCheckActivity, private val kind: Int) : View.OnClickListener {
    /**
     * Goes through the dispatcher so that the screen's own registered back handling runs, rather
     * than a direct close.
     */
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** The "oops" picture: leaves as the back key does. */
class OopsButtonClickListener(private val activity: IrTvCheckActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressedDispatcher.onBackPressed()
}

/** The back interstitial is over (or none was shown): the screen closes. */
class LoadBackAdAction(private val activity: IrTvCheckActivity) : () -> Unit {
    /**
     * The check closes here and in BackAdFailedAction alike, whether or not an ad ran.
     */
    override fun invoke() = activity.closeActivity()
}

/** The back interstitial is showing. */
class ShowBackAdAction(private val activity: IrTvCheckActivity) : () -> Unit {
    /**
     * This only logs the event. Closing the screen is left to LoadBackAdAction.
     */
    override fun invoke() = DialogUtils.logAnalyticsEvent(activity, "IrCheck_Back_Inter_Shown")
}

/** No back interstitial could be shown: the screen closes. */
class BackAdFailedAction(private val activity: IrTvCheckActivity) : () -> Unit {
    override fun invoke() = activity.closeActivity()
}

/** Shows the loaded native ad in the screen's ad frame. */
class NativeAdLoadedAction(private val activity: IrTvCheckActivity) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        // The frame is filled before it is shown, so it never appears empty.
        AdConfigNativeHelper.populateNativeAd(activity, activity.binding.adFrame, ad, false, 1, false, false)
        ViewUtils.showViews(activity.binding.adFrame)
    }
}

/** The native ad is being asked for again: the frame stays empty until it arrives. */
class NativeAdRetryAction(private val activity: IrTvCheckActivity, private val kind: Int) : () -> Unit {
    /**
     * The frame stays hidden until NativeAdLoadedAction fills it and shows it again.
     */
    override fun invoke() = ViewUtils.hideViews(activity.binding.adFrame)
}

/** No native ad: the ad frame is hidden. */
class NativeAdFailedAction(private val activity: IrTvCheckActivity) : () -> Unit {
    override fun invoke() = ViewUtils.hideViews(activity.binding.adFrame)
}

package ads

import androidx.lifecycle.Lifecycle
import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The back-key interstitial of the new-generation screens, shown through the screen's
 * interstitial manager while the screen is resumed: [onShowAd] when it shows, [onResult] when the
 * user may leave, [onFail] when the screen is no longer in front.
 */
object BackAdLoader {
    fun load(
        activity: BaseActivity, lifecycle: Lifecycle, scope: CoroutineScope, screenTag: String,
        remoteKey: String, onResult: () -> Unit, onShowAd: () -> Unit, onFail: () -> Unit
    ) {
        // A screen that is not resumed gets onFail at once and makes no ad request.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return onFail()
        scope.launch {
            // The placement key joins tag and key, e.g. "home" and "back" give "home_back". After
            // this point, onFail is never called.
            activity.interstitialController.showOrLoad(activity, "${screenTag}_$remoteKey", true, object : Cancelable {
                override fun onAdLoaded() {}
                override fun onAdShowing() = onShowAd()
                override fun onContinue() = onResult()
            })
        }
    }
}

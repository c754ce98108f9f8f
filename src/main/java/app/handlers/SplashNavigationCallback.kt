/*
 * Finishes the splash screen when an ad flow reports that it has loaded or that the user can
 * continue. Both callbacks set isNavigationStarted. On the lifecycle scope they then pause the
 * progress animator and set isDone, which stops SplashProgressListener from writing progress.
 * Finally they force the bar and label to 100%. Only onContinue leaves the splash: it picks the
 * next screen, starts it and finishes the splash activity.
 */
package app.handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity
import kotlinx.coroutines.launch

class SplashNavigationCallback(
    private val activity: SplashActivity
) : Cancelable {

    override fun onAdLoaded() {
        activity.isNavigationStarted = true
        activity.lifecycleScope.launch {
            SplashActivity.DEFAULT_VALUE
            activity.progressAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.pause()
                }
            }
            activity.isDone = true
            val binding = activity.binding
            binding.progressBar.progress = 100
            binding.progressText.text = "100%"
        }
    }

    override fun onAdShowing() {}

    override fun onContinue() {
        activity.isNavigationStarted = true
        activity.lifecycleScope.launch {
            SplashActivity.DEFAULT_VALUE
            activity.progressAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.pause()
                }
            }
            activity.isDone = true
            val binding = activity.binding
            binding.progressBar.progress = 100
            binding.progressText.text = "100%"
        }
        // hasNavigated is set before the activity starts, so a repeated onContinue cannot open a
        // second screen.
        if (!activity.hasNavigated) {
            activity.hasNavigated = true
            val intent: Intent
            // The language screen comes first. If it is not needed, the premium screen opens when
            // the app is not purchased, and otherwise the main screen opens. Only the first two
            // get isFromSplash=true.
            if (activity.shouldShowLanguage) {
                intent = Intent(activity.activity, LanguageActivityNew::class.java)
                    .putExtra("isFromSplash", true)
            } else if (!activity.prefHelper.isAppPurchased) {
                intent = Intent(activity.activity, PremiumActivity::class.java)
                    .putExtra("isFromSplash", true)
            } else {
                intent = Intent(activity.activity, MainActivityNew::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}

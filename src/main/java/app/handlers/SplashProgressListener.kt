/*
 * Copies each animated Float from the splash animator to the progress bar and percentage label,
 * dropping the fraction, so 42.7 shows as 42%. Updates stop once isDone is set, so the forced 100%
 * is kept.
 */
package app.handlers

import android.animation.ValueAnimator
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity

class SplashProgressListener(
    private val activity: SplashActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        SplashActivity.DEFAULT_VALUE
        if (!activity.isDone) {
            val progress = animator.animatedValue as Float
            val binding = activity.binding
            binding.progressBar.progress = progress.toInt()
            binding.progressText.text = progress.toInt().toString() + "%"
        }
    }
}

/*
 * Runs AndroidButtonClickedCoroutine for the given view in a coroutine on the IO dispatcher,
 * launched in the activity's lifecycleScope. invoke returns at once, and the work is cancelled
 * when that lifecycle ends.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowViewLaunchAction(
    private val activity: AndroidRemoteActivity,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            AndroidButtonClickedCoroutine(activity, view)()
        }
    }
}

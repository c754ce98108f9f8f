package callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity

/**
 * Result of the language screen opened from Settings: when the language changed
 * ("isForLangChange"), the app restarts at the main screen so every screen is built anew in the
 * chosen language.
 */
class ResultCallback(private val activity: SettingsActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Both checks must hold: a cancelled result or a missing extra leaves Settings as it is.
        // NEW_TASK with CLEAR_TASK drops the whole back stack, not only Settings.
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("isForLangChange", false) == true) {
            activity.startActivity(
                Intent(activity, MainActivityNew::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}

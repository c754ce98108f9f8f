package app.adutils

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * The "loading ad" dialog shown from construction until the interstitial is shown or given up.
 */
class LoadingDialog(val activity: Activity) {
    val dialog: Dialog? = Dialog(activity).apply {
        setContentView(TextView(activity).apply { setText(R.string.loading_ad) })
        // Back cannot close it, so whoever shows or drops the ad must dismiss dialog.
        setCancelable(false)
        show()
    }
}

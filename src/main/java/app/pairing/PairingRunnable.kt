/*
 * Runs one of three actions chosen by kind, casting target and payload to the types that branch
 * expects, so a wrong pairing throws ClassCastException. Kind 2 hands a value to a provider once:
 * it checks the provider is still unset, then swaps out the pending handler and stores the value
 * under the provider's lock, and calls the handler after releasing it. Any other kind builds a
 * non-cancellable pairing dialog, stores it and its PIN field on the activity, and shows it.
 */
package app.pairing

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.remote.ViewClickListener
import app.tasks.SearchScreen
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity
import nb.b_2
import qa.p_2

class PairingRunnable(
    val target: Any,
    val kind: Int,
    val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                payload as SearchScreen
                target as String
                throw NullPointerException()
            }
            2 -> {
                val provider = target as p_2<Any?>
                val value = payload as b_2<Any?>
                // p_2.d marks a provider that has not been given a value yet; any other value
                // means the value was already set.
                if (provider.b !== p_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Take the pending handler and store the value under the provider's lock.
                val handler = synchronized(provider) {
                    val pending = provider.a
                    provider.a = null
                    provider.b = value
                    pending
                }
                // Calling the handler outside the synchronized block keeps its code from running
                // while the provider's lock is held.
                handler.c(value)
            }
            else -> {
                val activity = target as GarraliaRemoteActivity
                val task = payload as GarraliaRemoteActivity.ShowPairingDialogThread.PairingDialogTask
                val dialog = Dialog(activity)
                // Stored on the activity before the dialog is shown, so the activity holds the
                // current dialog and its PIN field.
                activity.pairingDialog = dialog
                dialog.setContentView(R.layout.dialog_pairing)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                // Keeps the soft keyboard open so the PIN can be typed at once.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                activity.pinInput = dialog.findViewById<EditText>(R.id.etCode)
                (dialog.findViewById<View>(R.id.tvCancel) as TextView).setOnClickListener(ViewClickListener(dialog, 6))
                (dialog.findViewById<View>(R.id.tvPair) as TextView).setOnClickListener(task.DialogConfirmListener())
                // Back presses and outside taps do not close the dialog; only its buttons act on
                // it.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }
}

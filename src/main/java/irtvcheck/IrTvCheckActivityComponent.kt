package irtvcheck

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity.Hilt_IrTvCheckActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity.IrTvCheckActivity

/** Injects the IR check screen (the activity component implements it). */
interface IrTvCheckActivityComponent {
    fun inject(activity: IrTvCheckActivity)
}

/** Injects the IR check screen once its context is available. */
class IrTvCheckActivityContextListener(private val owner: Hilt_IrTvCheckActivity) : OnContextAvailableListener {
    /**
     * ComponentActivity dispatches this inside its onCreate, before the subclass code that follows
     * super, so the fields are injected before that code reads them.
     */
    override fun onContextAvailable(context: Context) = owner.injectIfNeeded()
}

package irtvtest

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity.Hilt_IrTvTestActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity.IrTvTestActivity

/** Injects the IR test screen (the activity component implements it). */
interface IrTvTestActivityComponent {
    fun inject(activity: IrTvTestActivity)
}

/** Injects the IR test screen once its context is available. */
class IrTvTestActivityContextListener(private val owner: Hilt_IrTvTestActivity) : OnContextAvailableListener {
    /**
     * ComponentActivity dispatches this inside its onCreate, before the subclass code that follows
     * super, so the fields are injected before that code reads them.
     */
    override fun onContextAvailable(context: Context) = owner.injectIfNeeded()
}

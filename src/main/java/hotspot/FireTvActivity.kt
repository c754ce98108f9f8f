package hotspot

import app.brands.ConnectionListener
import app.remote.TaskDispatcher
import firetv.FireTvControl
import firetv.FireTvDeviceModel

/**
 * Base of the Fire TV remote: the injected Fire TV control, and the connection to a Fire TV known
 * by its address (a saved device); the outcome goes to connectionListener on the UI thread.
 */
abstract class FireTvActivity : BaseActivity() {
    lateinit var fireTvControl: FireTvControl
    @JvmField var connectionListener: ConnectionListener? = null

    fun connectFireTv(device: FireTvDeviceModel) {
        // Both outcomes are posted to the UI thread, so listeners may touch views whatever thread
        // fireTvControl calls back on. Without a connectionListener, a failure goes unreported.
        fireTvControl.connect(device.deviceIp, device.name, {
            runOnUiThread(TaskDispatcher(this, device, 2))
        }, {
            runOnUiThread { connectionListener?.onConnectionFailed() }
        })
    }
}

/*
 * A no-argument callback that passes the chosen device to the hosting GarraliaRemoteActivity for
 * connection and then dismisses the dialog.
 */
package garralia

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity
import kotlin.jvm.internal.Lambda
import theme.DeviceInfo

class DeviceConnectCallback(
    private val fragment: SettingsScreen,
    private val device: DeviceInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as GarraliaRemoteActivity).connectDevice(device)
        fragment.dismiss()
    }
}

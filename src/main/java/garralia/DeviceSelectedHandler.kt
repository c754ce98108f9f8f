/*
 * Handles a device choice: it logs one analytics event naming the device and one generic event,
 * then opens the connect dialog. If Wi-Fi is off, it shows a short toast and stops instead.
 */
package garralia

import android.widget.Toast
import app.brands.DialogUtils
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.DeviceInfo

class DeviceSelectedHandler(private val fragment: SettingsScreen) : (DeviceInfo) -> Unit {

    override fun invoke(device: DeviceInfo) {
        DialogUtils.logAnalyticsEvent(
            fragment.requireContext(),
            "Device_Selected_Garralia_" + device.name
        )
        DialogUtils.logAnalyticsEvent(
            fragment.requireContext(),
            "Device_Selected_Tv_Garralia"
        )

        // Both events are logged before this check, so choices made with Wi-Fi off are still
        // recorded.
        if (!fragment.internetController.hasWifi()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.turn_on_wifi),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        fragment.dialogUtils.showConnectedDialog(
            fragment.requireContext(),
            device,
            DeviceConnectCallback(fragment, device)
        )
    }
}

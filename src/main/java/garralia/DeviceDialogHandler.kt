/*
 * Opens the connected-device dialog for the chosen device, with a DeviceConnectCallback built from
 * the same fragment and device.
 */
package garralia

import theme.DeviceInfo

class DeviceDialogHandler(private val fragment: SettingsScreen) : (DeviceInfo) -> Unit {

    override fun invoke(device: DeviceInfo) {
        (fragment.dialogUtils).showConnectedDialog(
            fragment.requireContext(),
            device,
            DeviceConnectCallback(fragment, device)
        )
    }
}

/*
 * Turns a device tap into a connect call on the fragment's FireTvControl, wiring success and
 * failure to callbacks that carry the fragment and device.
 */
package firetv

class DeviceSelectedHandler(private val fragment: FireTvDialogFragment) : (FireTvDeviceModel) -> Unit {

    override operator fun invoke(it: FireTvDeviceModel) {
        fragment.fireTVControl.connect(
            ip = it.deviceIp,
            name = it.name,
            onSuccess = OnConnectSuccess(
                fragment,
                it
            ),
            onFailure = OnConnectError(fragment, it)
        )
    }
}

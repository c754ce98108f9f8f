package firetv

import app.ui.UiHelpers

/**
 * Success callback for connect; it defers the real work to OnDeviceConnected through UiHelpers.onUiThread.
 */
class OnConnectSuccess(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    override operator fun invoke() {
        UiHelpers.onUiThread(fragment.requireActivity(), OnDeviceConnected(fragment, device))
    }
}

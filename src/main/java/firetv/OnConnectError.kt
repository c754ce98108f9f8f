package firetv

import app.ui.UiHelpers

/**
 * Error callback for connect; it defers to OnConnectFailure through UiHelpers.onUiThread.
 */
class OnConnectError(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    override operator fun invoke() {
        UiHelpers.onUiThread(fragment.requireActivity(), OnConnectFailure(fragment, device))
    }
}

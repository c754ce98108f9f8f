package firetv

import com.google.android.gms.internal.ads.mi0

/**
 * Error callback for connect; it defers to OnConnectFailure through mi0.i.
 */
class OnConnectError(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    override operator fun invoke() {
        mi0.i(fragment.requireActivity(), OnConnectFailure(fragment, device))
    }
}

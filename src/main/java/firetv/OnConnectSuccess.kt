package firetv

import com.google.android.gms.internal.ads.mi0

/**
 * Success callback for connect; it defers the real work to OnDeviceConnected through mi0.i.
 */
class OnConnectSuccess(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    override operator fun invoke() {
        mi0.i(fragment.requireActivity(), OnDeviceConnected(fragment, device))
    }
}

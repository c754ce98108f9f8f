/*
 * Carries one of three deferred updates, picked by action. Action 0 reports a connected device to
 * the service's listener. Action 1 stores product details on the premium screen and shows their
 * price. Any other value logs a device connection from the device activity and notifies its
 * connection listener. owner is typed as ContextWrapper so both a service and activities fit, and
 * each branch casts owner and target to its own types.
 */
package app.remote;

import android.content.ContextWrapper;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;

import app.brands.ConnectionListener;
import app.brands.DialogUtils;
import app.ui.binding.PremiumBinding;
import com.android.billingclient.api.ProductDetails;
import firetv.FireTvDeviceModel;
import hotspot.FireTvActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Runnable {
    public final int action;
    public final ContextWrapper owner;
    public final Object target;

    public TaskDispatcher(ContextWrapper owner, Object target, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        ContextWrapper owner = this.owner;
        // The action id picks which posted task runs.
        switch (action) {
            case 0:
                ClientListenerService clientListenerService = (ClientListenerService) owner;
                Device device = (Device) target;
                Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
                Intrinsics.checkNotNullParameter(device, "$fVar");
                ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
                Intrinsics.checkNotNull(deviceEvents);
                deviceEvents.onConnected(device);
                return;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) owner;
                ProductDetails profileInfo = (ProductDetails) target;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // The details are stored even when null, so a null result clears any earlier value
                // while the price text stays as it was.
                premiumActivity.billingState = profileInfo;
                if (profileInfo != null) {
                    PremiumBinding premiumBinding = premiumActivity.binding;
                    // The screen's binding must already be set; otherwise this throws an
                    // uninitialized-property exception.
                    if (premiumBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProductDetails.OneTimePurchaseOfferDetails profileDetails = profileInfo.getOneTimePurchaseOfferDetails();
                    // Only the one-time offer's formatted price is shown; a product without one
                    // sets the text to null, which leaves the field empty.
                    premiumBinding.priceText.setText(profileDetails != null ? profileDetails.getFormattedPrice() : null);
                    return;
                }
                return;
            default:
                FireTvActivity fireTvActivity = (FireTvActivity) owner;
                FireTvDeviceModel fireTvDeviceModel = (FireTvDeviceModel) target;
                Intrinsics.checkNotNullParameter(fireTvActivity, "this$0");
                Intrinsics.checkNotNullParameter(fireTvDeviceModel, "$connectableDevice");
                // The event name is DeviceConnected_ followed by the device name; a device named
                // Den yields DeviceConnected_Den.
                DialogUtils.logAnalyticsEvent(fireTvActivity.getActivity(), "DeviceConnected_" + fireTvDeviceModel.getName());
                ConnectionListener connectionListener = fireTvActivity.connectionListener;
                // The connection listener is optional; without one, only the analytics event is
                // logged.
                if (connectionListener != null) {
                    connectionListener.onConnected();
                    return;
                }
                return;

        }
    }
}

/*
 * Routes a view click to one of several screens by an integer action code, casting the stored
 * target to the type that code expects. Codes 0 to 4 refresh the devices list, open feedback,
 * close a tutorial, start a purchase, or open a store page. Every other code opens the themes
 * screen through the target's result launcher. The action and target are fixed at construction, so
 * a mismatched pair fails only on click, with a ClassCastException.
 */
package app.remote;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;

import java.util.ArrayList;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import manager.AdManager;
import app.brands.DialogUtils;

/**
 * Click listener whose work is picked by {@code action}; {@code target} is the screen it runs on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick and must match the runtime type of target. For example, action 2
     * needs a FireTvTutorialActivity.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AndroidDevicesDialogFragment devicesFragment = (AndroidDevicesDialogFragment) target;
                DialogUtils.logAnalyticsEvent(devicesFragment.requireActivity(), "SelectTV_Activity_Refresh_Click");
                devicesFragment.resetDeviceList();
                break;
            case 1:
                DefaultRemoteActivity defaultRemoteActivity = (DefaultRemoteActivity) target;
                DialogUtils.logAnalyticsEvent(defaultRemoteActivity.getActivity(), "Remote_Inner_Feedback_click");
                defaultRemoteActivity.startActivity(new Intent(defaultRemoteActivity.getActivity(), FeedbackRemoteActivity.class));
                break;
            case 2:
                FireTvTutorialActivity tutorialActivity = (FireTvTutorialActivity) target;
                tutorialActivity.finish();
                break;
            case 3:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                DialogUtils.logAnalyticsEvent(premiumActivity.getActivity(), "PURCAHSE_BTN_CONTINUE");
                // The purchase starts only when there is internet. Otherwise the internet dialog
                // is shown instead.
                if (premiumActivity.getInternetController().hasInternet()) {
                    AdManager productsPurchaseHelper = premiumActivity.adController;
                    BillingClient billingClient = productsPurchaseHelper.billingClient;
                    if (billingClient != null) {
                        // If billing is not ready or the product details have not arrived, the
                        // click does nothing.
                        if (billingClient.isReady() && premiumActivity.billingState != null) {
                            Activity obtainReference = premiumActivity.getActivity();
                            ProductDetails productDetails = premiumActivity.billingState;
                            // The helper's own internet check runs again here and shows a toast
                            // when it fails.
                            if (!productsPurchaseHelper.internetController.hasInternet()) {
                                DialogUtils.showToast(obtainReference, "Internet not available");
                            } else if (productsPurchaseHelper.billingClient != null && productDetails != null) {
                                try {
                                    ArrayList productDetailsParamsList = new ArrayList<>();
                                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                    paramsBuilder.setProductDetails(productDetails);
                                    // An offer token is set only when one-time purchase offer
                                    // details exist. Other products go to the builder without one.
                                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                        paramsBuilder.setOfferToken(productDetails.getOneTimePurchaseOfferDetails().getOfferToken());
                                    }

                                    productDetailsParamsList.add(paramsBuilder.build());
                                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                                    builder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                                    // Any exception from building the params or launching the flow
                                    // is printed and swallowed, so the screen stays as it was.
                                    billingClient.launchBillingFlow(obtainReference, builder.build());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    premiumActivity.getDialogUtils().showInternetDialog(premiumActivity.getActivity());
                }
                break;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Opens a store listing through the settings screen's URL helper.
                settingsActivity.openUrl("https://play.google.com/store/apps/details?id=com.example.otherapp.first");
                break;
            default:
                // Default branch: every action not matched above must be paired with a
                // GarraliaRemoteActivity target.
                GarraliaRemoteActivity garraliaRemoteActivity = (GarraliaRemoteActivity) target;
                DialogUtils.logAnalyticsEvent(garraliaRemoteActivity.getActivity(), "Remote_Inner_Themes_click");
                Intent themesIntent = new Intent(garraliaRemoteActivity.getActivity(), ThemesActivity.class);
                // Launching through resultLauncher lets the remote screen receive the themes
                // screen's result.
                garraliaRemoteActivity.resultLauncher.launch(themesIntent);
        }
    }
}

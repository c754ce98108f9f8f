/*
 * Routes clicks from several screens through one View.OnClickListener: the constructor stores a
 * case number and a target object, and onClick casts the target to the type that case expects and
 * acts on it. The cases open feedback screens after logging an analytics event, send an infrared
 * code for the clicked button, close the themes screen, or dismiss a dialog. The case number and
 * target type must be paired correctly, because a mismatch fails with a ClassCastException on
 * click.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;

import app.brands.ConsumerController;
import app.brands.DialogUtils;
import app.brands.IrActionCoroutineKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 3 each expect a specific activity type, and any other
     * value treats the target as a Dialog.
     */
    public final int which;
    /**
     * Object the chosen branch acts on; it must not be null, because each branch checks it and
     * throws on null.
     */
    public final Object target;

    public ActionClickListener2(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.which) {
            case 0:
                FireTvRemoteActivity fireTvActivity = (FireTvRemoteActivity) this.target;
                Intrinsics.checkNotNullParameter(fireTvActivity, "this$0");
                DialogUtils.logAnalyticsEvent(fireTvActivity.getActivity(), "Remote_Inner_Feedback_click");
                fireTvActivity.startActivity(new Intent(fireTvActivity.getActivity(), (Class<?>) FeedbackRemoteActivity.class));
                return;
            case 1:
                IrRemoteActivity irActivity = (IrRemoteActivity) this.target;
                Intrinsics.checkNotNullParameter(irActivity, "this$0");
                // A code is sent only when the device reports consumer IR support and the
                // controller finds an emitter; if either check fails, control falls through to the
                // not-supported dialog.
                if (irActivity.isConsumerIrSupported) {
                    ConsumerController consumerController = irActivity.consumerController;
                    if (consumerController == null) {
                        // Throws when the activity's consumerController was never assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("consumerController");
                        throw null;
                    }
                    if (consumerController.hasIrEmitter()) {
                        SparseArray sparseArray = irActivity.irCodes;
                        Object obj;
                        // The clicked view's id is the key into irCodes: a button whose id has an
                        // entry sends that entry's string, while an id with no entry, or a null
                        // map, does nothing and shows no dialog.
                        if (sparseArray != null && (obj = sparseArray.get(it.getId())) != null) {
                            ConsumerController consumerController2 = irActivity.consumerController;
                            if (consumerController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("consumerController");
                                throw null;
                            }
                            String action = (String) obj;
                            // Sends the code asynchronously on the controller's own coroutine
                            // scope, so the click handler returns at once.
                            kotlinx.coroutines.BuildersKt.launch(consumerController2.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> IrActionCoroutineKt.IrActionCoroutine(consumerController2, action, continuation));
                            return;
                        }
                        return;
                    }
                }
                // Reached when IR is unsupported or no emitter exists; the dialog gets a click
                // handler tied to this activity.
                irActivity.getDialogUtils().showIrNotSupportedDialog(irActivity.getActivity(), new com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GoToSmartRemoteClick(irActivity));
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                DialogUtils.logAnalyticsEvent(settingsActivity.getActivity(), "Setting_FeedBack");
                settingsActivity.startActivity(new Intent(settingsActivity.getActivity(), (Class<?>) FeedbackActivity.class));
                return;
            case 3:
                Activity themesActivity = (ThemesActivity) this.target;
                Intrinsics.checkNotNullParameter(themesActivity, "this$0");
                themesActivity.finish();
                return;
            default:
                // Dismisses the dialog first, then logs the cancel event using the dialog's
                // context.
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                Context context = dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                DialogUtils.logAnalyticsEvent(context, "Dialog_Cancel_Click");
                return;
        }
    }
}

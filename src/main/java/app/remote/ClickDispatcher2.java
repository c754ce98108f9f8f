/*
 * Routes a view click to one of five handlers chosen by an integer action id fixed at
 * construction. The ids are: 0 submits a pairing code, 1 emails feedback, 2 switches the
 * recent-devices list between list and grid, and 3 handles the connection icon on the remote
 * screen. Any other value forwards a brand-row tap. The two Object slots carry a different pair of
 * types for each action and are cast back inside each branch. A caller must therefore pass owner
 * and target in the types its action expects, or the click ends in a ClassCastException.
 */
package app.remote;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DisconnectAction;

import adapters.BrandAdapter;
import app.brands.DialogUtils;
import app.brands.KeyboardHelper;
import app.brands.PreferenceStore;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.MainControlBinding;
import app.ui.binding.PairingDialogBinding;
import app.ui.binding.RecentBinding;
import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import samsung.socket.ConnectionState;
import kotlin.text.StringsKt;
import theme.BrandEntry;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 name specific handlers, and every other value falls
     * into the brand-row branch.
     */
    public final int action;
    /**
     * First context object, typed by action: the pairing fragment for 0, the feedback binding for
     * 1, the recent screen for 2.
     */
    public final Object owner;
    /**
     * Second context object paired with owner: the pairing binding for 0, the feedback activity
     * for 1, the recent binding for 2.
     */
    public final Object target;

    public ClickDispatcher2(Object owner, int action, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        Object owner = this.owner;
        Intent emailIntent;
        // The action id picks which screen's click handler runs.
        switch (action) {
            case 0:
                // These casts and the null checks after them throw if the dispatcher was built
                // with the wrong types for this action.
                PairingDialogFragment pairingDialogFragment = (PairingDialogFragment) owner;
                PairingDialogBinding pairingDialogBinding = (PairingDialogBinding) target;
                Intrinsics.checkNotNullParameter(pairingDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(pairingDialogBinding, "$this_with");
                // The keyboard helper must already be set on the fragment; a null here throws an
                // uninitialized-property exception.
                KeyboardHelper keyboardHelper = pairingDialogFragment.mKeyboard;
                if (keyboardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mKeyboard");
                    throw null;
                }
                EditText etCode = pairingDialogFragment.getBinding().etCode;
                Intrinsics.checkNotNullExpressionValue(etCode, "etCode");
                keyboardHelper.hideKeyboard(etCode);
                // The button and the code field are disabled before the listener is told, so a
                // second tap or a further edit cannot send another code while this one is handled.
                pairingDialogBinding.tvPair.setEnabled(false);
                EditText etCode2 = pairingDialogBinding.etCode;
                etCode2.setEnabled(false);
                PairingDialogFragment.PairingListener pairingListener = pairingDialogFragment.getListener();
                // The listener is optional; with none attached, the entered code goes nowhere but
                // the dialog still closes.
                if (pairingListener != null) {
                    pairingListener.onCodeEntered(etCode2.getText().toString());
                }
                pairingDialogFragment.dismiss();
                return;

            case 1:
            FeedbackBinding feedbackBinding = (FeedbackBinding) owner;
            FeedbackActivity feedbackActivity = (FeedbackActivity) target;
            Intrinsics.checkNotNullParameter(feedbackBinding, "$this_with");
            Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
            // The body lists the checked reasons in fixed order, first to sixth, each label
            // followed by a newline; ticking boxes labelled A and C gives A, newline, C, newline.
            String str = "";

            CheckBox checkBox = feedbackBinding.cbFirstReason;
            if (checkBox.isChecked()) {
                str = checkBox.getText() + "\n";
            }
            CheckBox checkBox2 = feedbackBinding.cbSecondReason;
            if (checkBox2.isChecked()) {
                str = str + checkBox2.getText() + "\n";
            }

            CheckBox checkBox3 = feedbackBinding.cbThirdReason;
            if (checkBox3.isChecked()) {
                str = str + checkBox3.getText() + "\n";
            }

            CheckBox checkBox4 = feedbackBinding.cbFourthReason;
            if (checkBox4.isChecked()) {
                str = str + checkBox4.getText() + "\n";
            }

            CheckBox checkBox5 = feedbackBinding.cbFifthReason;
            if (checkBox5.isChecked()) {
                str = str + checkBox5.getText() + "\n";
            }

            CheckBox checkBox6 = feedbackBinding.cbSixthReason;
            if (checkBox6.isChecked()) {
                str = str + checkBox6.getText() + "\n";
            }

            // Free text counts only when the Other box is ticked; it is wrapped in spaces, passed
            // through trimIndent and appended without a trailing newline.
            if (feedbackBinding.cbOther.isChecked()) {
                str = str + StringsKt.trimIndent(" " + feedbackBinding.etFeedback.getText() + " ");
            }
            // An empty body means nothing was selected, so a toast asks for a reason and no email
            // screen opens.
            if (Intrinsics.areEqual(str, "")) {
                Activity activity = feedbackActivity.getActivity();
                String string = feedbackActivity.getString(R.string.select_at_least_one);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showToast(activity, string);
            } else {
                try {
                    // SENDTO with a mailto URI targets email apps, with the subject and body
                    // passed as query parameters.
                    emailIntent = new Intent("android.intent.action.SENDTO");
                    StringBuilder sb2 = new StringBuilder("mailto:");
                    sb2.append("feedback@support.example");
                    sb2.append("?subject=");
                    // The subject adds the app name, the OS API level, the manufacturer and the
                    // model, so each message carries device details.
                    StringBuilder sb3 = new StringBuilder("\"Smart Remote Feedback- ");
                    sb3.append(feedbackActivity.getString(R.string.app_name));
                    sb3.append(" - App Version 31 \n            OS Version- ");
                    sb3.append(Build.VERSION.SDK_INT);
                    sb3.append("\n            Device Model-");
                    sb3.append(Build.MANUFACTURER);
                    sb3.append(" ");
                    String model = android.os.Build.MODEL;
                    sb3.append(model);
                    // Uri.encode escapes spaces, newlines and characters such as & or ?, so
                    // neither part can break the query string.
                    sb2.append(Uri.encode(sb3.toString()));
                    sb2.append("&body=");
                    sb2.append(Uri.encode(str));
                    emailIntent.setData(Uri.parse(sb2.toString()));
                    feedbackActivity.startActivity(Intent.createChooser(emailIntent, "Send email"));
                    feedbackActivity.finish();
                } catch (ActivityNotFoundException ex) {
                    Activity activity2 = feedbackActivity.getActivity();
                    String string2 = feedbackActivity.getString(R.string.no_app_found_to_perform);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    DialogUtils.showToast(activity2, string2);
                }
            }
            return;

            case 2:
                RecentActivity recentActivity = (RecentActivity) owner;
                RecentBinding recentBinding = (RecentBinding) target;
                RecentActivity this$0 = recentActivity;
                RecentBinding binding = recentBinding;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                PreferenceStore prefHelper = this$0.getPrefHelper();
                // The new mode is the negation of the current one and is stored under is_list;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                boolean newListView = !this$0.getPrefHelper().isListView();
                prefHelper.getPrefs().edit().putBoolean("is_list", newListView).apply();
                // The mode is read again after the write to choose the analytics event and the
                // toggle icon.
                if (this$0.getPrefHelper().isListView()) {
                    DialogUtils.logAnalyticsEvent(this$0.getActivity(), "Recent_Tab_Grid_View");
                    binding.ivLayoutToggle.setImageResource(R.drawable.grid_view);
                } else {
                    DialogUtils.logAnalyticsEvent(this$0.getActivity(), "Recent_Tab_List_View");
                    binding.ivLayoutToggle.setImageResource(R.drawable.list);
                }
                LinearLayoutManager layoutManager;
                // List mode uses a single column, otherwise a two-column grid; GridLayoutManager
                // extends LinearLayoutManager, so both fit this variable.
                if (this$0.getPrefHelper().isListView()) {
                    layoutManager = new LinearLayoutManager(this$0.getActivity());
                } else {
                    layoutManager = new GridLayoutManager(this$0.getActivity(), 2);
                }
                binding.rvRecent.setLayoutManager(layoutManager);
                // After the layout manager is swapped, every item is marked changed so the rows
                // rebind in the new layout.
                this$0.getDeviceAdapter().notifyDataSetChanged();
                return;
            case 3:
                SamsungRemoteActivity samsungRemoteActivity = (SamsungRemoteActivity) owner;
                MainControlBinding mainControlBinding = (MainControlBinding) target;
                SamsungRemoteActivity owningActivity = samsungRemoteActivity;
                MainControlBinding this_apply = mainControlBinding;
                Intrinsics.checkNotNullParameter(owningActivity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                DialogUtils.logAnalyticsEvent(owningActivity.getActivity(), "CastIcon_Click");
                // The device list opens only when there is no connection and the connection-lost
                // view is not VISIBLE (0). Being disconnected with that view shown, or being
                // connected, both fall through to the disconnect dialog.
                if (!ConnectionState.isConnected()) {
                    View clConnectionLost = this_apply.clConnection;
                    Intrinsics.checkNotNullExpressionValue(clConnectionLost, "clConnectionLost");
                    if (clConnectionLost.getVisibility() != 0) {
                        owningActivity.showDevicesDialog();
                        return;
                    }
                }
                DialogUtils.logAnalyticsEvent(owningActivity.getActivity(), "Dialogue_DisconnectTV_Click");
                // The dialog receives a DisconnectAction bound to this activity, with the fixed
                // text Your TV.
                owningActivity.getDialogUtils().showDisconnectDialog(owningActivity.getActivity(), "Your TV",
                        new DisconnectAction(owningActivity));
                return;
            default:
                // Any other action id: a tap on a row of the brand list.
                BrandAdapter.BrandViewHolder brandViewHolder = (BrandAdapter.BrandViewHolder) owner;
                BrandAdapter brandAdapter = (BrandAdapter) target;
                Intrinsics.checkNotNullParameter(brandViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(brandAdapter, "this$1");
                int position = brandViewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter
                // position, for example while its item is being removed; the tap is then ignored.
                if (position != -1) {
                    Function1<BrandEntry, Unit> itemClickCallback = brandAdapter.getOnBrandClick();
                    // The brand callback is optional; without one the tap does nothing.
                    if (itemClickCallback != null) {
                        // The entry comes from the adapter's current list at the position read at
                        // tap time, so the brand passed on matches the row as it is bound now.
                        BrandEntry brandEntry = brandAdapter.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(brandEntry, "access$getItem(...)");
                        itemClickCallback.invoke(brandEntry);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Click listener for a rename dialog's save button. It rejects a blank or whitespace-only name
 * with a toast. Otherwise it stores the typed text on the AdItem, launches a SaveTvTask with the
 * owner and that item on an IO coroutine scope, and dismisses the dialog without waiting for the
 * task.
 */
package app.brands;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.smart.tvremote.all.tv.control.universal.tet.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.devices2.AdItem;
import app.ui.binding.RenameDialogBinding;
import kotlin.text.StringsKt;

public final class SaveTvNameClickListener implements View.OnClickListener {

    public final RenameDialogBinding binding;
    public final Activity context;
    public final AdItem savedDevice;
    public final Dialog dialog;
    public final TvDialogs owner;

    public SaveTvNameClickListener(RenameDialogBinding renameDialogBinding, Activity activityRef, AdItem adItem, Dialog dialog, TvDialogs tvDialogs) {
        this.binding = renameDialogBinding;
        this.context = activityRef;
        this.savedDevice = adItem;
        this.dialog = dialog;
        this.owner = tvDialogs;
    }

    @Override
    public final void onClick(View view) {
        RenameDialogBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this.context, "$mContext");

        AdItem newSaved = this.savedDevice;
        Intrinsics.checkNotNullParameter(newSaved, "$newSaved");
        Dialog this_apply$1 = this.dialog;

        Intrinsics.checkNotNullParameter(this_apply$1, "$this_apply$1");
        TvDialogs owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        EditText editText = this_apply.etName;
        // Trimming only decides whether the name is empty: "  " is rejected, while " TV " passes
        // and is saved with its spaces.
        if (StringsKt.trim(editText.getText().toString()).toString().length() == 0) {
            String string = this.context.getString(R.string.please_enter_tv_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogUtils.showToast(this.context, string);
        } else {
            String text = editText.getText().toString();
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            // Set before the launch, so the item handed to the task already carries the new name.
            newSaved.name = text;
            // A new scope is created on each click and not kept, so nothing here cancels the task
            // if the dialog or activity goes away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTvTask(owner, newSaved));
            // The dialog closes right after the launch, while the save may still be running.
            this_apply$1.dismiss();
        }
    }
}

/*
 * Logs an analytics event for a brand search when the user presses Done on the brands search
 * field, and reports whether the editor action was consumed.
 */
package app.handlers;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;

import app.brands.DialogUtils;
import app.ui.binding.BrandsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrandsSearchActionListener implements TextView.OnEditorActionListener {

    public final BrandsBinding binding;
    public final BrandsActivity activity;

    public BrandsSearchActionListener(BrandsBinding binding, BrandsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int i = BrandsActivity.DEFAULT_POSITION;
        BrandsBinding this_with = binding;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        BrandsActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only Done is handled; any other action returns false so the TextView keeps its default
        // behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EditText etSearch = this_with.editTextTextSearch;
            Editable text = etSearch.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // Empty input logs nothing, but Done is still consumed.
            if (text.length() > 0) {
                // For a search of Sony, the event name is Searched_Brand_Sony.
                DialogUtils.logAnalyticsEvent(this$0.getActivity(), "Searched_Brand_" + etSearch.getText());
            }
            // Returning true stops the TextView's own Done handling.
            return true;
        }
        return false;
    }
}

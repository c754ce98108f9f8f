/*
 * Item-click handler for a popup spinner. It resolves the chosen item, from the adapter for a
 * non-negative position or from the popup list's selection otherwise, and records it on the
 * spinner. It then forwards the click to the spinner's own listener if one is set, and dismisses
 * the popup last.
 */
package app.ui.input;

import android.view.View;
import android.widget.AdapterView;

import widget.KeyboardHelper;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopupWindow spinner;

    public SpinnerItemClickListener(SpinnerPopupWindow spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> view, View view2, int position, long id) {
        Object obj;
        View view3 = null;
        SpinnerPopupWindow spinnerPopupWindow = this.spinner;
        if (position < 0) {
            KeyboardHelper listPopupWindow = spinnerPopupWindow.dropDown;
            // For a negative position with the popup hidden, the recorded item is null.
            obj = !listPopupWindow.popup.isShowing() ? null : listPopupWindow.listView.getSelectedItem();
        } else {
            obj = spinnerPopupWindow.getAdapter().getItem(position);
        }
        SpinnerPopupWindow.updateSelectedItem(spinnerPopupWindow, obj);
        AdapterView.OnItemClickListener onItemClickListener = spinnerPopupWindow.getOnItemClickListener();
        KeyboardHelper listPopupWindow2 = spinnerPopupWindow.dropDown;
        if (onItemClickListener != null) {
            // Without a clicked view or position, fall back to the popup's current selection
            if (view2 == null || position < 0) {
                if (listPopupWindow2.popup.isShowing()) {
                    view3 = listPopupWindow2.listView.getSelectedView();
                }
                // When the popup is hidden the fallbacks are a null view, position -1 and id
                // Long.MIN_VALUE.
                int selectedItemPosition = !listPopupWindow2.popup.isShowing() ? -1 : listPopupWindow2.listView.getSelectedItemPosition();
                position = selectedItemPosition;
                long j = !listPopupWindow2.popup.isShowing() ? Long.MIN_VALUE : listPopupWindow2.listView.getSelectedItemId();
                view2 = view3;
                id = j;
            }
            onItemClickListener.onItemClick(listPopupWindow2.listView, view2, position, id);
        }
        // The popup is dismissed after the listener runs, and also when no listener is set.
        listPopupWindow2.dismiss();
    }
}

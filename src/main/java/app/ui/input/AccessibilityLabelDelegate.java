/*
 * Accessibility delegate that makes the host view's node report the owner's edit text as its
 * label, so assistive services announce the field through that text.
 */
package app.ui.input;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {

    public final RequestOwner inputLayout;

    public AccessibilityLabelDelegate(RequestOwner layout) {
        inputLayout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        final EditText editText = inputLayout.editTextHolder.getEditText();
        // While the owner holds no edit text, no label is set and the node keeps what the
        // superclass filled in.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }

}

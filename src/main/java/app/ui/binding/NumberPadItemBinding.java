/*
 * Binds one number pad key: inflate builds the key layout, finds the card, icon and label by id,
 * and hands them to the constructor, while getRoot exposes the FrameLayout root. The lookups run
 * in order and stop at the first missing view, so a layout that lacks any of the three ids fails
 * at once instead of giving a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one number pad key (item_number_pad): the key card, its label and its icon.
 */
public final class NumberPadItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CardView cvNum;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final TextView tvNum;

    public NumberPadItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cvNum,
            @NonNull ImageView ivCross, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.cvNum = cvNum;
        this.ivCross = ivCross;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the root gets no layout params
        // from a parent and the caller must add it to a container itself.
        View root = inflater.inflate(R.layout.item_number_pad, null, false);
        int id = R.id.cvNum;
        CardView cvNum = ViewBindings.findChildViewById(root, id);
        if (cvNum != null) {
            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(root, id);
            if (ivCross != null) {
                id = R.id.tvNum;
                TextView tvNum = ViewBindings.findChildViewById(root, id);
                if (tvNum != null) {
                    return new NumberPadItemBinding((FrameLayout) root, cvNum, ivCross, tvNum);
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view; e.g. if
        // cvNum is found but ivCross is not, the message names ivCross.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

/*
 * Inflates the small top call-to-action native-ad layout and returns a binding over its
 * RelativeLayout root once nine named children are found. Its checks differ from the large
 * variants: they include Material image and text views, an attribution label, a LinearLayout and a
 * ConstraintLayout container, and a Barrier named barrier.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.smart.tvremote.all.tv.control.universal.tet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdSmallTopCtaBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public NativeAdSmallTopCtaBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static NativeAdSmallTopCtaBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        View view = inflater.inflate(R.layout.native_admob_small_top_cta, null, false);
        // Checks run in the order written and stop at the first null, and id then names that view
        // in the exception. A layout missing both ad_body and ll therefore reports only ad_body.
        int id = R.id.ad_app_icon;
        if (((ShapeableImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.adAttribution;
            // These MaterialTextView casts need that class or a subclass. A plain TextView under
            // one of these ids is found but fails the cast with ClassCastException.
            if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_body;
                if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.ad_call_to_action;
                    if (((AppCompatButton) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ad_headline;
                        if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.barrier;
                            if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.copy_ad;
                                if (((NativeAdView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.ll;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.rl;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root must be a RelativeLayout, or this cast
                                            // throws.
                                            return new NativeAdSmallTopCtaBinding((RelativeLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Inflates the large native-ad layout and wraps its RelativeLayout root only after nine required
 * children are found with the expected types. Those children are looked up only to be checked and
 * are not kept, so a caller reaches them through the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.tvremote.all.tv.control.universal.tet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdFullLargeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public NativeAdFullLargeBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static NativeAdFullLargeBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached, so
        // the caller must add the root itself.
        View view = inflater.inflate(R.layout.native_admob_full_large, null, false);
        // id is reassigned just before each lookup, so when a check fails it still holds the
        // failing id. For example, if ad_headline is missing, the first four checks pass and the
        // message names ad_headline.
        int id = R.id.ad_app_icon;
        // Each cast is checked at runtime, so a view with the right id but another class throws
        // ClassCastException instead of this method's message.
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.ad_call_to_action;
                if (((AppCompatButton) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.adData;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.ad_headline;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.ad_media;
                            if (((MediaView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.copy_ad;
                                if (((NativeAdView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.top_barrier;
                                    if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tv_ad;
                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root is cast to RelativeLayout, so the layout's
                                            // top element must be one.
                                            return new NativeAdFullLargeBinding((RelativeLayout) view);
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

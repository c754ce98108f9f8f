/*
 * Builds a binding for the top call-to-action variant of the large native ad. It inflates that
 * layout, confirms nine required children in a fixed order, and keeps only the RelativeLayout
 * root, which getRoot returns.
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

public final class NativeAdFullLargeTopCtaBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public NativeAdFullLargeTopCtaBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static NativeAdFullLargeTopCtaBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root is neither attached nor given
        // container layout params.
        View view = inflater.inflate(R.layout.native_admob_full_large_top_cta, null, false);
        // The ids and types checked here match NativeAdFullLargeBinding one for one, and only the
        // layout resource differs. If one of the two layouts lacks a view, only that layout fails
        // while the other still inflates.
        int id = R.id.ad_app_icon;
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
                                            // A top element other than RelativeLayout fails here
                                            // with ClassCastException, after every child check has
                                            // passed.
                                            return new NativeAdFullLargeTopCtaBinding((RelativeLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id left from the failed check into its full resource name. For example, the
        // message names copy_ad when that NativeAdView is absent after the six earlier views were
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Inflates the premium-screen layout, checks its twenty-one required child IDs one after another,
 * and returns the UI-layer binding with the same simple name, holding the root and ten children.
 * Each step records the ID it is about to search for in viewId before calling ViewBindings. A null
 * result ends the chain and reaches the shared code that throws with that ID's resource name.
 * Eleven of the IDs are checked only for presence, and the root is handed over twice.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * The returned type shares this class's simple name, which is why the method signature and the
 * constructor call spell out its package in full.
 */
public final class PremiumBinding {
    /**
     * The activity is used only to get a LayoutInflater. The inflated tree has no parent and is
     * returned without being attached to any window.
     */
    public static app.ui.binding.PremiumBinding bindPremiumActivity(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_premium, null, false);
        // Unlike the language and main layouts, this check chain does not start with adFrame, so
        // this layout is bound without any ad container.
        int viewId = R.id.btn_continue;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.btn_continue) != null) {
            viewId = R.id.img1;
            // img1 is a presence check only. The same applies to img_premium, imgexit, imgfeature1
            // and ivDevice, which the binding never receives.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img1) != null) {
                viewId = R.id.img_continue;
                // img_continue is the first view kept. A failed lookup before this point reports
                // btn_continue or img1 as the missing ID.
                ImageView imgContinue = (ImageView) ViewBindings.findChildViewById(view, R.id.img_continue);
                if (imgContinue != null) {
                    viewId = R.id.img_premium;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_premium) != null) {
                        viewId = R.id.imgexit;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgexit) != null) {
                            viewId = R.id.imgfeature1;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgfeature1) != null) {
                                viewId = R.id.ivDevice;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivDevice) != null) {
                                    // The root is cast after seven children are found. A
                                    // non-ConstraintLayout root throws ClassCastException here,
                                    // and the reference fills the first and third constructor
                                    // arguments.
                                    ConstraintLayout identity = (ConstraintLayout) view;
                                    viewId = R.id.rlExit;
                                    ConstraintLayout rlExit = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlExit);
                                    if (rlExit != null) {
                                        viewId = R.id.rl_features;
                                        // rl_features, rl_features2 and rlPremium are required
                                        // containers, but their references are dropped after the
                                        // null test.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_features) != null) {
                                            viewId = R.id.rl_features2;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_features2) != null) {
                                                viewId = R.id.rlPremium;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlPremium) != null) {
                                                    viewId = R.id.rlcontinue;
                                                    ConstraintLayout rlcontinue = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlcontinue);
                                                    if (rlcontinue != null) {
                                                        viewId = R.id.rlprivacy;
                                                        ConstraintLayout rlprivacy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlprivacy);
                                                        if (rlprivacy != null) {
                                                            viewId = R.id.tv1;
                                                            // tv1 is kept here, while the main-screen binder
                                                            // only tests it. An ID constant such as tv1 or
                                                            // btn_continue can recur across layouts because each
                                                            // lookup searches only the tree inflated in this
                                                            // call.
                                                            TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
                                                            if (tv1 != null) {
                                                                viewId = R.id.tvDetailsPremium;
                                                                // tvDetailsPremium and tv_privacy are presence
                                                                // checks only, sitting between views that are kept.
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDetailsPremium) != null) {
                                                                    viewId = R.id.tv_details_upgrade;
                                                                    TextView tvDetailsUpgrade = (TextView) ViewBindings.findChildViewById(view, R.id.tv_details_upgrade);
                                                                    if (tvDetailsUpgrade != null) {
                                                                        viewId = R.id.tvFeature1;
                                                                        TextView tvFeature1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFeature1);
                                                                        if (tvFeature1 != null) {
                                                                            viewId = R.id.tvPremium;
                                                                            TextView tvPremium = (TextView) ViewBindings.findChildViewById(view, R.id.tvPremium);
                                                                            if (tvPremium != null) {
                                                                                viewId = R.id.tvPrice;
                                                                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                if (tvPrice != null) {
                                                                                    viewId = R.id.tv_privacy;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy) != null) {
                                                                                        viewId = R.id.tv_upgrade;
                                                                                        TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(view, R.id.tv_upgrade);
                                                                                        if (tvUpgrade != null) {
                                                                                            // This return is reached only after all twenty-one
                                                                                            // lookups succeed. The twelve arguments are ten
                                                                                            // children plus the root twice.
                                                                                            return new app.ui.binding.PremiumBinding(identity, imgContinue, identity, rlExit, rlcontinue, rlprivacy, tv1, tvDetailsUpgrade, tvFeature1, tvPremium, tvPrice, tvUpgrade);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tvPrice is found but tv_privacy is null, viewId is
        // R.id.tv_privacy. The message then ends with that ID's full package:id/tv_privacy name,
        // and the exception is thrown before tv_upgrade is searched.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

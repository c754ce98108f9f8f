/*
 * Inflates the language-screen layout, checks that each required child view exists, and returns a
 * DeviceListBinding that holds the root and the views callers use. The lookups run in a fixed
 * nested order. Before each one, viewId is set to the ID being sought, so when any lookup returns
 * null, control drops out of the nesting and the exception names that first missing ID. Some IDs
 * are only checked for presence and are never handed on.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeviceListBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Holds only a static factory and keeps no state, so each call inflates a fresh, independent view
 * tree.
 */
public final class LanguageBinding {
    /**
     * The activity only supplies the inflater's context. The tree is inflated with no parent and
     * is returned without being attached here, so showing it is left to whoever receives the
     * binding.
     */
    public static DeviceListBinding bindLanguageActivity(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_language_new, null, false);
        // viewId always holds the ID of the lookup in progress. It is read only on the failure
        // path at the end, where it picks the name put in the exception message.
        int viewId = R.id.adFrame;
        LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
        if (adFrame != null) {
            viewId = R.id.btn_continue;
            // btn_continue, cardToolBar, rl_back and rl_searchbar are required by this check but
            // never reach the binding, so removing any of them from the layout still fails the
            // bind.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.btn_continue) != null) {
                viewId = R.id.cardToolBar;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardToolBar) != null) {
                    // The root is cast only after the first three children are found. A root that
                    // is not a ConstraintLayout throws ClassCastException instead of the
                    // missing-view exception, and this one reference fills both the first and
                    // third constructor arguments.
                    ConstraintLayout identity = (ConstraintLayout) view;
                    viewId = R.id.cvSearch;
                    MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvSearch);
                    if (cvSearch != null) {
                        viewId = R.id.et_languages;
                        EditText etLanguages = (EditText) ViewBindings.findChildViewById(view, R.id.et_languages);
                        if (etLanguages != null) {
                            viewId = R.id.imgclear;
                            ImageView imgClear = (ImageView) ViewBindings.findChildViewById(view, R.id.imgclear);
                            if (imgClear != null) {
                                viewId = R.id.ivback;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivback);
                                if (ivBack != null) {
                                    viewId = R.id.llContinue;
                                    ConstraintLayout llContinue = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llContinue);
                                    if (llContinue != null) {
                                        viewId = R.id.rl_back;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_back) != null) {
                                            viewId = R.id.rl_searchbar;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_searchbar) != null) {
                                                viewId = R.id.rvLanguages;
                                                RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguages);
                                                if (rvLanguages != null) {
                                                    viewId = R.id.toolbar;
                                                    RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        viewId = R.id.tvtitle;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvtitle);
                                                        if (tvTitle != null) {
                                                            // This return is reached only when all thirteen
                                                            // lookups found a view. Eleven arguments come from
                                                            // eleven references, because the root appears twice.
                                                            return new DeviceListBinding(identity, adFrame, identity, cvSearch, etLanguages, imgClear, ivBack, llContinue, rvLanguages, toolbar, tvTitle);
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
        // Example: adFrame, btn_continue and cardToolBar are found but cvSearch is null. viewId is
        // still R.id.cvSearch, so getResourceName gives the full name in package:id/cvSearch form,
        // and the thrown message ends with that name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

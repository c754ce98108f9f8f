/*
 * Inflates the main-screen layout, checks each of the twenty-six child IDs it requires in a fixed
 * nested order, and wraps the root and seventeen of those children in a MainViews object. A single
 * viewId variable is updated just before each lookup. If a lookup returns null, execution falls
 * past every closing brace to the shared failure code, which turns that ID into its resource name
 * and throws. Nine IDs are checked only for presence, and the root view is passed to the
 * constructor twice.
 */
package app.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainViews;
import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Like the other binders here, it exposes one static method and stores nothing between calls.
 */
public final class MainBinding {
    /**
     * Each call inflates a new tree from activity_main_new, so two calls return two bindings whose
     * views are separate objects.
     */
    public static MainViews bindMainActivity(Activity activity) {
        // The view is inflated without a parent and with attachToRoot false. It stays detached
        // here, and its lookups search only this new tree, not whatever the activity is showing.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_main_new, null, false);
        // viewId starts at the first ID tried, and each later step overwrites it before searching.
        // At any failure it therefore names the view that was absent, not the last one found.
        int viewId = R.id.adFrame;
        LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
        if (adFrame != null) {
            viewId = R.id.btnConnect;
            // btnConnect and clLastItems must exist, but only their presence is tested. No
            // reference is kept, and MainViews has no slot for them.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.btnConnect) != null) {
                viewId = R.id.clLastItems;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLastItems) != null) {
                    viewId = R.id.cvToolbar;
                    // cvToolbar is cast to ConstraintLayout. If the view with this ID is another
                    // type, the cast throws ClassCastException rather than the missing-view
                    // exception.
                    ConstraintLayout cvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvToolbar);
                    if (cvToolbar != null) {
                        viewId = R.id.des1;
                        // des1 is required but not kept, while des2 to des4 are passed on.
                        // Dropping des1 from the layout still fails the bind even though nothing
                        // downstream holds it.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.des1) != null) {
                            viewId = R.id.des2;
                            TextView des2 = (TextView) ViewBindings.findChildViewById(view, R.id.des2);
                            if (des2 != null) {
                                viewId = R.id.des3;
                                TextView des3 = (TextView) ViewBindings.findChildViewById(view, R.id.des3);
                                if (des3 != null) {
                                    viewId = R.id.des4;
                                    TextView des4 = (TextView) ViewBindings.findChildViewById(view, R.id.des4);
                                    if (des4 != null) {
                                        viewId = R.id.iv1;
                                        // The four images iv1 to iv4 are presence checks only.
                                        // Each is cast to AppCompatImageView, so a plain view
                                        // placed under one of these IDs would fail the cast.
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv1) != null) {
                                            viewId = R.id.iv2;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv2) != null) {
                                                viewId = R.id.iv3;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv3) != null) {
                                                    viewId = R.id.iv4;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv4) != null) {
                                                        viewId = R.id.ivGuide;
                                                        ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGuide);
                                                        if (ivGuide != null) {
                                                            viewId = R.id.ivPremium;
                                                            ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
                                                            if (ivPremium != null) {
                                                                viewId = R.id.ivSettings;
                                                                ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSettings);
                                                                if (ivSettings != null) {
                                                                    // The root is cast to ConstraintLayout only after
                                                                    // the first fifteen children have been found. It
                                                                    // later fills both the first and tenth constructor
                                                                    // arguments.
                                                                    ConstraintLayout identity = (ConstraintLayout) view;
                                                                    viewId = R.id.scrollView;
                                                                    // scrollView and tv1 are the last presence-only
                                                                    // checks. Every ID from tv2 onward is kept for the
                                                                    // binding.
                                                                    if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) != null) {
                                                                        viewId = R.id.tv1;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                                                                            viewId = R.id.tv2;
                                                                            TextView tv2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv2);
                                                                            if (tv2 != null) {
                                                                                viewId = R.id.tv3;
                                                                                TextView tv3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv3);
                                                                                if (tv3 != null) {
                                                                                    viewId = R.id.tv4;
                                                                                    TextView tv4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv4);
                                                                                    if (tv4 != null) {
                                                                                        viewId = R.id.tvSameNetwork;
                                                                                        TextView tvSameNetwork = (TextView) ViewBindings.findChildViewById(view, R.id.tvSameNetwork);
                                                                                        if (tvSameNetwork != null) {
                                                                                            viewId = R.id.tvTitle;
                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                            if (tvTitle != null) {
                                                                                                viewId = R.id.view1;
                                                                                                // view1 to view4 are looked up as CardView. They are
                                                                                                // the final four lookups, so a missing view4 is
                                                                                                // reported only after all twenty-five earlier IDs
                                                                                                // have resolved.
                                                                                                CardView view1 = (CardView) ViewBindings.findChildViewById(view, R.id.view1);
                                                                                                if (view1 != null) {
                                                                                                    viewId = R.id.view2;
                                                                                                    CardView view2 = (CardView) ViewBindings.findChildViewById(view, R.id.view2);
                                                                                                    if (view2 != null) {
                                                                                                        viewId = R.id.view3;
                                                                                                        CardView view3 = (CardView) ViewBindings.findChildViewById(view, R.id.view3);
                                                                                                        if (view3 != null) {
                                                                                                            viewId = R.id.view4;
                                                                                                            CardView view4 = (CardView) ViewBindings.findChildViewById(view, R.id.view4);
                                                                                                            if (view4 != null) {
                                                                                                                // All twenty-six lookups have succeeded here. The
                                                                                                                // nineteen arguments are the seventeen kept children
                                                                                                                // plus the root in two positions, in the order the
                                                                                                                // MainViews constructor expects.
                                                                                                                return new MainViews(identity, adFrame, cvToolbar, des2, des3, des4, ivGuide, ivPremium, ivSettings, identity, tv2, tv3, tv4, tvSameNetwork, tvTitle, view1, view2, view3, view4);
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
                        }
                    }
                }
            }
        }
        // Example: every view through tvTitle is found, but view2 is null. viewId then equals
        // R.id.view2, so getResourceName returns its full package:id/view2 name, and the
        // NullPointerException message ends with it.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Turns R.layout.activity_guide into a GuideBinding. The layout is inflated without a parent, each
 * required child is fetched by ID inside the previous fetch's null check, and the root plus every
 * fetched view go to the GuideBinding constructor. When a fetch returns null, the nesting unwinds
 * to the code after it, which throws a NullPointerException naming the ID last assigned to id.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import app.ui.binding.GuideBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.smart.tvremote.all.tv.control.universal.tet.R;

public final class GuideInflater {
    public static GuideBinding inflate(Activity context) {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_guide, null, false);
        int id;
        id = R.id.clGuide;
        // Lookups start before the root cast, so a missing clGuide or cvToolbar is reported as a
        // missing ID even when the root is not a ConstraintLayout.
        ConstraintLayout clGuide = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (clGuide != null) {
            id = R.id.cvToolbar;
            // In this layout cvToolbar must be a MaterialCardView or a subclass of it; any other
            // class throws ClassCastException here.
            MaterialCardView toolbar = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                // The root must be a ConstraintLayout. This cast does not depend on the lookups,
                // so its position only decides which failure surfaces first when both the root
                // class and an ID are wrong.
                ConstraintLayout guide = (ConstraintLayout) root;
                id = R.id.ivBack;
                ImageView back = (ImageView) ViewBindings.findChildViewById(root, id);
                if (back != null) {
                    id = R.id.ivConnect;
                    // ivConnect has to hold a LottieAnimationView; a plain ImageView under this ID
                    // fails the cast.
                    LottieAnimationView connect = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                    if (connect != null) {
                        id = R.id.tvGuide;
                        TextView tvGuide = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvGuide != null) {
                            id = R.id.tvStep1;
                            TextView tvStep1 = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvStep1 != null) {
                                id = R.id.tvStep1Desc;
                                TextView tvStep1Desc = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvStep1Desc != null) {
                                    id = R.id.tvStep2;
                                    TextView tvStep2 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvStep2 != null) {
                                        id = R.id.tvStep2Desc;
                                        TextView tvStep2Desc = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvStep2Desc != null) {
                                            id = R.id.tvStep3;
                                            TextView tvStep3 = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvStep3 != null) {
                                                id = R.id.tvStep3Desc;
                                                TextView tvStep3Desc = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvStep3Desc != null) {
                                                    id = R.id.tvTitle;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (title != null) {
                                                        // The root is passed both first and fourth, around
                                                        // clGuide and the toolbar card. Arguments are
                                                        // positional, so the order here must track
                                                        // GuideBinding's parameter list.
                                                        var binding = new GuideBinding(guide,
                                                            clGuide, toolbar, guide, back, connect, tvGuide, tvStep1, tvStep1Desc,
                                                            tvStep2, tvStep2Desc, tvStep3, tvStep3Desc, title);
                                                        return binding;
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

        // Missing ID case
        var name = root.getResources().getResourceName(id);
        // For example, without tvStep2Desc the chain stops after tvStep2 and id is
        // R.id.tvStep2Desc, so the message ends in id/tvStep2Desc; tvStep3 and later IDs are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

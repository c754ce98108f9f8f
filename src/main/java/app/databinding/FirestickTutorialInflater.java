/*
 * Builds a FireStickTutorialBinding from R.layout.activity_firestick_tutorial. It inflates the
 * view tree, looks up each required child by ID in a fixed order, and hands the root plus the
 * found views to the binding's constructor. Each lookup sits inside the previous one's null check,
 * so the first missing ID ends the chain. At that point the local id still holds the missing ID,
 * and the code after the nested blocks turns it into a NullPointerException that names the
 * resource. The class keeps no state, so calls are independent and each call returns a freshly
 * inflated view tree.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import app.ui.binding.FireStickTutorialBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * The class has only a static factory and no fields, so nothing is cached or shared between calls.
 */
public final class FirestickTutorialInflater {
    /**
     * The Activity serves only as the Context for LayoutInflater.from, so its theme styles the
     * inflated views. The method returns normally only when every looked-up ID is found; otherwise
     * it throws. A view that exists under a listed ID but has another class fails its cast with
     * ClassCastException instead of the missing-ID error.
     */
    public static FireStickTutorialBinding inflate(Activity context) {
        // Inflating with a null parent and attachToRoot false returns a detached tree. The root's
        // layout_ attributes have no parent to be resolved against, and nothing in this method
        // attaches the root anywhere.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_firestick_tutorial, null, false);
        // The layout's top-level element has to be a ConstraintLayout. This cast runs before any
        // lookup, so a different root class throws ClassCastException before any missing-ID check
        // happens.
        ConstraintLayout layout = (ConstraintLayout) root;
        // id is updated just before every lookup, so when the chain stops it holds the ID whose
        // lookup came back null; the error path after the nested blocks relies on this.
        int id;
        id = R.id.clRemote;
        // findChildViewById searches the views below root, so root's own ID never matches here; a
        // cast of null passes through, and the null check is what detects absence. clRemote is
        // mandatory: removing it from the layout makes inflate throw.
        ConstraintLayout remote = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (remote != null) {
            id = R.id.cvToolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = R.id.ivBack;
                ImageView back = (ImageView) ViewBindings.findChildViewById(root, id);
                if (back != null) {
                    id = R.id.ivStep1;
                    // Each ImageView lookup is strict about class. Putting a TextView under
                    // ivStep1 in the layout throws ClassCastException here, not the missing-ID
                    // NullPointerException, because the view is found but the cast fails.
                    ImageView step1 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (step1 != null) {
                        id = R.id.ivStep2;
                        ImageView step2 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (step2 != null) {
                            id = R.id.ivStep3;
                            ImageView step3 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (step3 != null) {
                                id = R.id.ivStep4;
                                ImageView step4 = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (step4 != null) {
                                    id = R.id.ivStep5;
                                    ImageView step5 = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (step5 != null) {
                                        id = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
                                        if (scrollView != null) {
                                            id = R.id.step1;
                                            // Lookup order fixes which ID gets reported when
                                            // several are missing. With both step2 and tvStep4
                                            // absent, the chain stops at step2 because its check
                                            // comes first: id equals R.id.step2, and tvStep4 is
                                            // never looked up.
                                            TextView step11 = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (step11 != null) {
                                                id = R.id.step2;
                                                TextView step21 = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (step21 != null) {
                                                    id = R.id.step3;
                                                    TextView step31 = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (step31 != null) {
                                                        id = R.id.step4;
                                                        TextView step41 = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (step41 != null) {
                                                            id = R.id.step5;
                                                            TextView step51 = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (step51 != null) {
                                                                id = R.id.tvGotIt;
                                                                TextView tvGotIt = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (tvGotIt != null) {
                                                                    id = R.id.tvStep1;
                                                                    TextView tvStep1 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (tvStep1 != null) {
                                                                        id = R.id.tvStep2;
                                                                        TextView tvStep2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (tvStep2 != null) {
                                                                            id = R.id.tvStep3;
                                                                            TextView tvStep3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (tvStep3 != null) {
                                                                                id = R.id.tvStep4;
                                                                                TextView tvStep4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (tvStep4 != null) {
                                                                                    id = R.id.tvStep5;
                                                                                    TextView tvStep5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (tvStep5 != null) {
                                                                                        id = R.id.tvTitle;
                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (tvTitle != null) {
                                                                                            id = R.id.tvWarning;
                                                                                            TextView tvWarning = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (tvWarning != null) {
                                                                                                // Arguments are positional and must follow the
                                                                                                // constructor's parameter order. The root
                                                                                                // ConstraintLayout fills the first two slots, and
                                                                                                // the ImageViews ivStep1 to ivStep5 come before the
                                                                                                // tvStep TextViews. Swapping two arguments of the
                                                                                                // same type still compiles but hands the constructor
                                                                                                // the wrong views.
                                                                                                var binding = new FireStickTutorialBinding(layout,
                                                                                                    layout, back, step1, step2, step3, step4, step5,
                                                                                                    tvGotIt, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvTitle);
                                                                                                // This is the only normal exit, reached only when
                                                                                                // every null check in the chain has passed.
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
        var resourceName = root.getResources().getResourceName(id);
        // The throw is reached only by falling out of the nested checks, since the success path
        // returns at the innermost level. getResourceName gives the package:type/entry form, so a
        // missing ivStep3 yields a message ending in id/ivStep3.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Inflates the Fire tutorial layout and binds its step images, step labels and controls into a
 * FireTutorialBinding. The root is cast first, then the child ids are resolved in order. Each id
 * is recorded before its lookup, so a failure can report exactly which one was absent. On success
 * the binding is built in one call; otherwise a NullPointerException carrying the resource name
 * ends the method.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import app.ui.binding.FireTutorialBinding;

/**
 * Stateless; each inflate call builds a new hierarchy.
 */
public final class FireTutorialBinder {

  /**
   * Throws instead of returning null, so callers can use the result without null checks.
   */
  public static FireTutorialBinding inflate(final Activity context) {
    // A null parent with attachToRoot false gives a detached root for the caller to attach.
    final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_fire_tutorial, null, false);
    int id;
    missingId: {
      // Here the root cast comes before any lookup, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clRemote;
      final ConstraintLayout clRemote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemote);
      if (clRemote == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      final ConstraintLayout cvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      // ivStep1 to ivStep4 are four separate required ids, and a layout with fewer steps fails at
      // the first absent one. For example, dropping ivStep4 reports ivStep4 after steps 1 to 3 are
      // found.
      id = R.id.ivStep1;
      final ImageView ivStep1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep1);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      final ImageView ivStep2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep2);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      final ImageView ivStep3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep3);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      final ImageView ivStep4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep4);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // step1 and tvStep1 are distinct ids; both are TextViews and both are required.
      id = R.id.step1;
      final TextView step1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.step1);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      final TextView step2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.step2);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      final TextView step3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.step3);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      final TextView step4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.step4);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      final TextView tvGotIt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGotIt);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      final TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep1);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      final TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep2);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      final TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep3);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      final TextView tvStep4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep4);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      final TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWarning);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FireTutorialBinding(rootLayout, rootLayout, ivBack, ivStep1, ivStep2,
          ivStep3, ivStep4, tvGotIt, tvStep1, tvStep2, tvStep3, tvStep4, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view. For example, it ends in id/tvWarning when only that view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

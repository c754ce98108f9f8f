/*
 * Inflates the feedback screen layout from an Activity, looks up its required child views one by
 * one, and wraps them in a FeedbackBinding for the caller. The lookups run in a fixed order inside
 * a labeled block. The first view that cannot be found stops the sequence, and the id recorded
 * just before that lookup becomes a readable resource name in the thrown exception. No state is
 * kept between calls, and each call inflates a fresh view tree.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import app.ui.binding.FeedbackBinding;

/**
 * Static-only helper whose one method builds a new view hierarchy and binding on every call.
 */
public final class FeedbackBinder {

  /**
   * Returns a binding whose root has no parent, so the caller must attach it. Throws
   * NullPointerException when a required id is absent, and ClassCastException when a view with
   * that id has an incompatible type.
   */
  public static FeedbackBinding inflate(final Activity context) {
    // A null parent with attachToRoot false yields a standalone tree. With no parent, the root
    // element's layout_ attributes have no parent LayoutParams to apply to.
    final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_feedback, null, false);
    int id;
    // Every failed lookup breaks out of this block to the error path below, so reaching the return
    // means every lookup in it succeeded.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found. For example, if checkboxBrandNotDetectedIssue is missing, id equals
      // R.id.checkboxBrandNotDetectedIssue when control leaves the block.
      id = R.id.checkboxAppCrash;
      final CheckBox checkboxAppCrash = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxAppCrash);
      if (checkboxAppCrash == null) {
        break missingId;
      }

      id = R.id.checkboxBrandNotDetectedIssue;
      final CheckBox checkboxBrandNotDetectedIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxBrandNotDetectedIssue);
      if (checkboxBrandNotDetectedIssue == null) {
        break missingId;
      }

      id = R.id.checkboxIRRemoteIssue;
      final CheckBox checkboxIRRemoteIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxIRRemoteIssue);
      if (checkboxIRRemoteIssue == null) {
        break missingId;
      }

      id = R.id.checkboxNumberKeypadIssue;
      final CheckBox checkboxNumberKeypadIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxNumberKeypadIssue);
      if (checkboxNumberKeypadIssue == null) {
        break missingId;
      }

      id = R.id.checkboxOtherIssue;
      final CheckBox checkboxOtherIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxOtherIssue);
      if (checkboxOtherIssue == null) {
        break missingId;
      }

      id = R.id.checkboxRemoteConnectingIssue;
      final CheckBox checkboxRemoteConnectingIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxRemoteConnectingIssue);
      if (checkboxRemoteConnectingIssue == null) {
        break missingId;
      }

      id = R.id.checkboxRemoteNotWorking;
      final CheckBox checkboxRemoteNotWorking = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkboxRemoteNotWorking);
      if (checkboxRemoteNotWorking == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      final ConstraintLayout clToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToolBar);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      final CardView cvToolbar = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      final EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, R.id.etFeedback);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivBack;
      final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself serves as the main container, and this cast requires the layout's top
      // element to be a ConstraintLayout.
      final ConstraintLayout rvMain = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      final TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_feedbacktype;
      final TextView tvFeedbacktype = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_feedbacktype);
      if (tvFeedbacktype == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      final TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so none of these arguments is
      // null.
      return new FeedbackBinding((ConstraintLayout) rootView, checkboxAppCrash,
          checkboxBrandNotDetectedIssue, checkboxIRRemoteIssue, checkboxNumberKeypadIssue,
          checkboxOtherIssue, checkboxRemoteConnectingIssue, checkboxRemoteNotWorking, clToolBar,
          cvToolbar, etFeedback, ivBack, rvMain, tvCancel, tvFeedbacktype, tvSubmit, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, giving a message that
    // ends in something like id/tvSubmit.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

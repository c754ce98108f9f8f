/*
 * Builds the ActivityFeedbackBinding for the remote-feedback layout: it inflates the layout,
 * resolves each required child by id in a fixed sequence, then passes the found views and the root
 * to the binding's constructor. A single mutable id variable tracks which lookup is in progress.
 * When any lookup fails, the method names that view in a NullPointerException instead of returning
 * a partial binding. Nothing is cached, and every call produces a new tree.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import app.ui.binding.ActivityFeedbackBinding;

public final class FeedbackRemoteBinder {

  /**
   * The caller receives a root with no parent and attaches it itself. An absent id causes a
   * NullPointerException, and a found view that is not of the cast type causes a
   * ClassCastException.
   */
  public static ActivityFeedbackBinding inflate(final Activity context) {
    final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_feedback_remote, null, false);
    int id;
    // The label shares its name with the local string declared after the block, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.clBottomButtons;
      // clBottomButtons is the first required view; if the layout lacks it, no later lookup runs
      // and the error names clBottomButtons.
      final ConstraintLayout clBottomButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clBottomButtons);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cvBrandName;
      final CardView cvBrandName = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvBrandName);
      if (cvBrandName == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      final CardView cvToolbar = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.cvWhatsissue;
      final CardView cvWhatsissue = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvWhatsissue);
      if (cvWhatsissue == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      final EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, R.id.etFeedback);
      if (etFeedback == null) {
        break missingId;
      }

      // Casting the root needs no lookup and cannot yield null, so it has no id assignment or
      // check. It fails only if the layout's top element is not a ConstraintLayout.
      final ConstraintLayout rvMain = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      final ImageView ivDropdown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDropdown);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      final ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFeedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivNext;
      final ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNext);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      final TextView tvBrandName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBrandName);
      if (tvBrandName == null) {
        break missingId;
      }

      // This id is spelled tvCancel in camelCase, unlike tv_cancel in FeedbackBinder, so each
      // layout must declare the exact spelling its binder looks up.
      id = R.id.tvCancel;
      final TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIssueDetail;
      final TextView tvIssueDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIssueDetail);
      if (tvIssueDetail == null) {
        break missingId;
      }

      id = R.id.tvMentionProblems;
      final TextView tvMentionProblems = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMentionProblems);
      if (tvMentionProblems == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      final TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsIssue;
      final TextView tvWhatsIssue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWhatsIssue);
      if (tvWhatsIssue == null) {
        break missingId;
      }

      id = R.id.tvWhatstvbrand;
      final TextView tvWhatstvbrand = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWhatstvbrand);
      if (tvWhatstvbrand == null) {
        break missingId;
      }

      // Only reached after every check in the block passed, so all view arguments are non-null.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, cvBrandName, cvToolbar,
          cvWhatsissue, etFeedback, rvMain, ivBack, ivDropdown, ivNext, tvBrandName, tvCancel,
          tvIssueDetail, tvMentionProblems, tvSubmit, tvTitle, tvWhatsIssue, tvWhatstvbrand);
    }
    // Converts the id left by the last attempted lookup into its package:id/name string for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the Fire remote screen and collects its required views into a FireRemoteBinding.
 * Control runs through a labeled block of lookups: each one stores its id, searches under the root
 * and breaks out on null. Success ends in a single constructor call, and failure ends in a
 * NullPointerException naming the first absent id. The checked views include arrow and media
 * buttons, a connection-lost panel, keyboard containers, a scroll view and a material card, so the
 * layout must keep every one of these ids with a compatible type.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import app.ui.binding.FireRemoteBinding;

/**
 * Holds no fields; the class only hosts the static inflate method.
 */
public final class FireRemoteBinder {

  /**
   * The Activity's theme must support MaterialCardView, because Material components refuse to
   * inflate under a non-Material theme.
   */
  public static FireRemoteBinding inflate(final Activity context) {
    // With a null parent the root is not attached, so the caller decides where it goes.
    final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_fire_remote, null, false);
    int id;
    // A break jumps past the return to the error path at the end; apart from that return, the
    // block has no other exit.
    missingId: {
      // adFrame is checked first, so a layout missing it reports adFrame even if later ids are
      // absent too.
      id = R.id.adFrame;
      final LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adFrame);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.clCenterLayout;
      final ConstraintLayout clCenterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCenterLayout);
      if (clCenterLayout == null) {
        break missingId;
      }

      id = R.id.clConnectionLost;
      final ConstraintLayout clConnectionLost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clConnectionLost);
      if (clConnectionLost == null) {
        break missingId;
      }

      id = R.id.clDown;
      final ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDown);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.clLeft;
      final ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clLeft);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clNavigation;
      final ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNavigation);
      if (clNavigation == null) {
        break missingId;
      }

      // The root cast sits between lookups. If an earlier id is missing, the NullPointerException
      // is thrown first. A root of another type raises ClassCastException only after the six
      // lookups before it have succeeded.
      final ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clRemote;
      final ConstraintLayout clRemote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemote);
      if (clRemote == null) {
        break missingId;
      }

      id = R.id.clRemoteBottom;
      final ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemoteBottom);
      if (clRemoteBottom == null) {
        break missingId;
      }

      id = R.id.clRight;
      final ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRight);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clUp;
      final ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clUp);
      if (clUp == null) {
        break missingId;
      }

      // Although prefixed cv, cvMenu, cvToolbar and the volume containers below are cast to
      // ConstraintLayout, so those ids must belong to ConstraintLayout elements in the layout.
      id = R.id.cvMenu;
      final ConstraintLayout cvMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvMenu);
      if (cvMenu == null) {
        break missingId;
      }

      // Unlike its cv-prefixed neighbours, cvSearch is cast to MaterialCardView, so a plain
      // CardView at this id would fail the cast.
      id = R.id.cvSearch;
      final MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cvSearch);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      final ConstraintLayout cvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.cvVol;
      final ConstraintLayout cvVol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVol);
      if (cvVol == null) {
        break missingId;
      }

      id = R.id.cvVolDown;
      final ConstraintLayout cvVolDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolDown);
      if (cvVolDown == null) {
        break missingId;
      }

      id = R.id.cvVolUp;
      final ConstraintLayout cvVolUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolUp);
      if (cvVolUp == null) {
        break missingId;
      }

      // etKeyboard, keyboardParent and rl_keyboard_input_roku are all checked, so removing any of
      // them from the layout makes every inflate call throw.
      id = R.id.etKeyboard;
      final EditText etKeyboard = (EditText) ViewBindings.findChildViewById(rootView, R.id.etKeyboard);
      if (etKeyboard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCast;
      final ImageView ivCast = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCast);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivConnNext;
      final ImageView ivConnNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivConnNext);
      if (ivConnNext == null) {
        break missingId;
      }

      id = R.id.ivDown;
      final ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDown);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivFastForward;
      final ImageView ivFastForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFastForward);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      final ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFeedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivHomeNew;
      final ImageView ivHomeNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHomeNew);
      if (ivHomeNew == null) {
        break missingId;
      }

      id = R.id.ivKeyboardNew;
      final ImageView ivKeyboardNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivKeyboardNew);
      if (ivKeyboardNew == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      final ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLeft);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMenuNew;
      final ImageView ivMenuNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMenuNew);
      if (ivMenuNew == null) {
        break missingId;
      }

      id = R.id.ivNextNew;
      final ImageView ivNextNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNextNew);
      if (ivNextNew == null) {
        break missingId;
      }

      id = R.id.ivPower;
      final ImageView ivPower = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPower);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivReturnNew;
      final ImageView ivReturnNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivReturnNew);
      if (ivReturnNew == null) {
        break missingId;
      }

      id = R.id.ivRewind;
      final ImageView ivRewind = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRewind);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.ivRight;
      final ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      final ImageView ivTutorial = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTutorial);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.ivTvNew;
      final ImageView ivTvNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTvNew);
      if (ivTvNew == null) {
        break missingId;
      }

      id = R.id.ivUp;
      final ImageView ivUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivUp);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ivVolDown;
      final ImageView ivVolDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolDown);
      if (ivVolDown == null) {
        break missingId;
      }

      id = R.id.ivVolUnmute;
      final ImageView ivVolUnmute = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUnmute);
      if (ivVolUnmute == null) {
        break missingId;
      }

      id = R.id.ivVolUp;
      final ImageView ivVolUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUp);
      if (ivVolUp == null) {
        break missingId;
      }

      // keyboardParent and the next view are cast to RelativeLayout; changing their element type
      // in the layout breaks these casts.
      id = R.id.keyboardParent;
      final RelativeLayout keyboardParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.keyboardParent);
      if (keyboardParent == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling while local names are camelCase, so
      // rl_keyboard_input_roku is held in rlKeyboardInputRoku.
      id = R.id.rl_keyboard_input_roku;
      final RelativeLayout rlKeyboardInputRoku = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_keyboard_input_roku);
      if (rlKeyboardInputRoku == null) {
        break missingId;
      }

      // FireTutorialBinder also requires a scrollView id. Each lookup is confined to its own
      // inflated root, so reusing the id across layouts does not clash.
      id = R.id.scrollView;
      final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConnectionLost;
      final TextView tvConnectionLost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnectionLost);
      if (tvConnectionLost == null) {
        break missingId;
      }

      id = R.id.tvOK;
      final TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOK);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required view; once it is found, the block falls through to the return.
      id = R.id.voice_search_btn_roku;
      final ImageView voiceSearchBtnRoku = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voice_search_btn_roku);
      if (voiceSearchBtnRoku == null) {
        break missingId;
      }

      // Arguments are matched to FireRemoteBinding's constructor by position. Many of them share
      // the ImageView or ConstraintLayout type, so reordering either side would swap views without
      // a compile error.
      return new FireRemoteBinding(clMain, clConnectionLost, clDown, clLeft, clNavigation,
          clMain, clRemote, clRight, clUp, cvSearch, cvVol, cvVolDown, cvVolUp, etKeyboard, ivBack,
          ivCast, ivConnNext, ivDown, ivFastForward, ivFeedback, ivHomeNew, ivKeyboardNew, ivLeft,
          ivMenuNew, ivNextNew, ivPower, ivReturnNew, ivRewind, ivRight, ivTutorial, ivTvNew, ivUp,
          ivVolDown, ivVolUnmute, ivVolUp, scrollView, tvConnectionLost, tvOK, tvTitle,
          voiceSearchBtnRoku);
    }
    // Builds the message from the id of the view whose lookup failed, rendered as package:id/name.
    final String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no throws clause, and an absent view
    // surfaces as a crash at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

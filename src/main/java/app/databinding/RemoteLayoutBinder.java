/*
 * Inflates one of two remote-control screen layouts and resolves each required child view by ID
 * into a typed binding object. Each method inflates its layout with no parent. It then runs a
 * fixed sequence of lookups inside a labeled block, storing in a local the ID it is about to look
 * up. The first lookup that returns null breaks out of the block, and the code after it turns that
 * stored ID into a resource name and throws. When every lookup succeeds, the views are passed by
 * position to a binding constructor along with the root. The two methods share no state, and each
 * call builds a new view tree.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.SpeechOrbView;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.TrackpadView;

import app.ui.binding.MainScreenBinding;
import app.ui.binding.RemoteControlBinding2;

import androidx.viewbinding.ViewBindings;


/**
 * Has no fields and only static factory methods, so calls never affect each other and each binding
 * wraps a tree its own call inflated. The two methods differ in layout, in the IDs they require
 * and in several expected view classes. An ID used by both can therefore need different types, as
 * clTouchPad shows.
 */
public final class RemoteLayoutBinder {

    /**
     * Returns a MainScreenBinding for activity_default_remote or throws; there is no path that
     * returns null. The Activity only supplies the LayoutInflater, so its context and theme drive
     * inflation. A null lookup ends in NullPointerException. A view that exists but has another
     * class fails earlier with ClassCastException, for example a plain ImageView declared under
     * ivBack where AppCompatImageView is expected.
     */
    public static MainScreenBinding bindDefaultRemote(Activity context) {
        // With a null parent and attachToRoot false, inflate returns the layout's root detached.
        // Layout_* attributes on that root are not turned into LayoutParams until some parent adds
        // the view, and attaching it is left to whoever receives the binding.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_default_remote, null, false);

        // Set to the first ID before the block because the first lookup has no assignment of its
        // own. Every later lookup sets viewId just before searching, so at any break it holds the
        // ID that was just found missing. Adding a lookup without that assignment would make the
        // error name the previous view instead.
        int viewId = R.id.adFrame;
        // Any missing view leaves the block with viewId naming it.
        bind: {
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the ID. The result is cast at once to the class the binding expects, so a
            // type mismatch throws at the cast before the null check runs.
            LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adFrame);
            // break bind jumps to the statements after the labeled block, skipping all later
            // lookups and the return. Only the first missing view is reported, so a layout missing
            // three IDs shows them one per failed run, in this order.
            if (adFrame == null) break bind;

            viewId = R.id.chCh;
            ConstraintLayout chCh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chCh);
            if (chCh == null) break bind;

            viewId = R.id.clCenterLayout;
            ConstraintLayout clCenterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCenterLayout);
            if (clCenterLayout == null) break bind;

            viewId = R.id.clConnectionLost;
            ConstraintLayout clConnectionLost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clConnectionLost);
            if (clConnectionLost == null) break bind;

            // Worked case: if the layout lacks clDown, viewId holds R.id.clDown when this lookup
            // yields null. The break then skips to getResourceName, and the exception text ends
            // with the entry name in the package:id/clDown form.
            viewId = R.id.clDown;
            ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDown);
            if (clDown == null) break bind;

            viewId = R.id.clLeft;
            ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clLeft);
            if (clLeft == null) break bind;

            viewId = R.id.clNavigation;
            ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNavigation);
            if (clNavigation == null) break bind;

            // The root is taken by cast rather than by lookup because findChildViewById does not
            // match the view it is called on. No viewId update or null check is needed here. This
            // cast, like the one in the return, throws ClassCastException if the layout's root is
            // not a ConstraintLayout.
            ConstraintLayout mainScreenLayout = (ConstraintLayout) rootView;

            viewId = R.id.clRemote;
            ConstraintLayout clRemote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemote);
            if (clRemote == null) break bind;

            viewId = R.id.clRemoteBottom;
            ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemoteBottom);
            if (clRemoteBottom == null) break bind;

            viewId = R.id.clRemoteImages;
            ConstraintLayout clRemoteImages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemoteImages);
            if (clRemoteImages == null) break bind;

            viewId = R.id.clRight;
            ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRight);
            if (clRight == null) break bind;

            viewId = R.id.clTouchPad;
            ConstraintLayout clTouchPad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTouchPad);
            if (clTouchPad == null) break bind;

            viewId = R.id.clUp;
            ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clUp);
            if (clUp == null) break bind;

            viewId = R.id.cvChDown;
            ConstraintLayout cvChDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvChDown);
            if (cvChDown == null) break bind;

            viewId = R.id.cvChUp;
            ConstraintLayout cvChUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvChUp);
            if (cvChUp == null) break bind;

            viewId = R.id.cvToolbar;
            ConstraintLayout cvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
            if (cvToolbar == null) break bind;

            viewId = R.id.cvVol;
            ConstraintLayout cvVol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVol);
            if (cvVol == null) break bind;

            viewId = R.id.cvVolDown;
            ConstraintLayout cvVolDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolDown);
            if (cvVolDown == null) break bind;

            viewId = R.id.cvVolUp;
            ConstraintLayout cvVolUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolUp);
            if (cvVolUp == null) break bind;

            viewId = R.id.dividerRemote;
            TextView dividerRemote = (TextView) ViewBindings.findChildViewById(rootView, R.id.dividerRemote);
            if (dividerRemote == null) break bind;

            // Group is a ConstraintLayout helper that is itself a View in the tree, so it is found
            // by ID and cast like any other child.
            viewId = R.id.groupNavigation;
            Group groupNavigation = (Group) ViewBindings.findChildViewById(rootView, R.id.groupNavigation);
            if (groupNavigation == null) break bind;

            viewId = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) break bind;

            viewId = R.id.ivCast;
            AppCompatImageView ivCast = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCast);
            if (ivCast == null) break bind;

            viewId = R.id.ivChDown;
            AppCompatImageView ivChdown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivChDown);
            if (ivChdown == null) break bind;

            viewId = R.id.ivChUp;
            AppCompatImageView ivChup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivChUp);
            if (ivChup == null) break bind;

            viewId = R.id.ivConnNext;
            AppCompatImageView ivConnNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivConnNext);
            if (ivConnNext == null) break bind;

            viewId = R.id.ivDown;
            AppCompatImageView ivDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivDown);
            if (ivDown == null) break bind;

            // The touch animations under ivDownTouch, ivLeftTouch, ivRightTouch and ivTopTouch are
            // cast to LottieAnimationView, so the layout must declare that class or a subclass
            // under each of these IDs.
            viewId = R.id.ivDownTouch;
            LottieAnimationView ivDownTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivDownTouch);
            if (ivDownTouch == null) break bind;

            viewId = R.id.ivFastForward;
            AppCompatImageView ivFastForward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivFastForward);
            if (ivFastForward == null) break bind;

            // Unlike the nearby icons, ivFeedback is cast only to ImageView. Any ImageView
            // subclass in the layout passes here, while the neighbouring icons must be
            // AppCompatImageView or a subclass.
            viewId = R.id.ivFeedback;
            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFeedback);
            if (ivFeedback == null) break bind;

            viewId = R.id.ivFinger;
            AppCompatImageView ivFinger = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivFinger);
            if (ivFinger == null) break bind;

            viewId = R.id.ivHome;
            AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
            if (ivHome == null) break bind;

            viewId = R.id.ivLeft;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLeft);
            if (ivLeft == null) break bind;

            viewId = R.id.ivLeftTouch;
            LottieAnimationView ivLeftTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivLeftTouch);
            if (ivLeftTouch == null) break bind;

            viewId = R.id.ivNextPlay;
            AppCompatImageView ivNextPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNextPlay);
            if (ivNextPlay == null) break bind;

            // This method requires ivPlay, whereas bindRemoteNewUi requires ivPlayPause. The two
            // ID lists are not interchangeable, and each method must be paired with its own
            // layout.
            viewId = R.id.ivPlay;
            AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlay);
            if (ivPlay == null) break bind;

            viewId = R.id.ivPower;
            AppCompatImageView ivPower = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPower);
            if (ivPower == null) break bind;

            viewId = R.id.ivPreviousPlay;
            AppCompatImageView ivPreviousPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPreviousPlay);
            if (ivPreviousPlay == null) break bind;

            viewId = R.id.ivRemote;
            AppCompatImageView ivRemote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivRemote);
            if (ivRemote == null) break bind;

            viewId = R.id.ivRewind;
            AppCompatImageView ivRewind = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivRewind);
            if (ivRewind == null) break bind;

            viewId = R.id.ivRight;
            AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight);
            if (ivRight == null) break bind;

            viewId = R.id.ivRightTouch;
            LottieAnimationView ivRightTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivRightTouch);
            if (ivRightTouch == null) break bind;

            viewId = R.id.ivTheme;
            AppCompatImageView ivTheme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivTheme);
            if (ivTheme == null) break bind;

            viewId = R.id.ivTopTouch;
            LottieAnimationView ivTopTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivTopTouch);
            if (ivTopTouch == null) break bind;

            viewId = R.id.ivTouch;
            AppCompatImageView ivTouch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivTouch);
            if (ivTouch == null) break bind;

            viewId = R.id.ivUp;
            AppCompatImageView ivUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivUp);
            if (ivUp == null) break bind;

            viewId = R.id.ivVolDown;
            AppCompatImageView ivVolDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolDown);
            if (ivVolDown == null) break bind;

            viewId = R.id.ivVolMute;
            AppCompatImageView ivVolMute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolMute);
            if (ivVolMute == null) break bind;

            viewId = R.id.ivVolUnmute;
            AppCompatImageView ivVolUnmute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUnmute);
            if (ivVolUnmute == null) break bind;

            viewId = R.id.ivVolUp;
            AppCompatImageView ivVolUp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUp);
            if (ivVolUp == null) break bind;

            // The cast is to android.widget.ScrollView, so an androidx NestedScrollView under this
            // ID would fail it, because that class does not extend ScrollView.
            viewId = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) break bind;

            // tvBack and tvInput are cast to AppCompatTextView, a narrower type than the TextView
            // used for the other text views here. A view under these IDs that is not an
            // AppCompatTextView throws at the cast.
            viewId = R.id.tvBack;
            AppCompatTextView tvBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBack);
            if (tvBack == null) break bind;

            viewId = R.id.tvChtext;
            TextView tvChtext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChtext);
            if (tvChtext == null) break bind;

            viewId = R.id.tvConnectionLost;
            TextView tvConnectionLost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnectionLost);
            if (tvConnectionLost == null) break bind;

            viewId = R.id.tvInput;
            AppCompatTextView tvInput = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvInput);
            if (tvInput == null) break bind;

            viewId = R.id.tvOK;
            TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOK);
            if (tvOK == null) break bind;

            viewId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) break bind;

            viewId = R.id.tvTouchDetail;
            TextView tvTouchDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTouchDetail);
            if (tvTouchDetail == null) break bind;

            viewId = R.id.view1;
            TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) break bind;

            viewId = R.id.view2;
            TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) break bind;

            viewId = R.id.view3;
            TextView view3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) break bind;

            viewId = R.id.view4;
            TextView view4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view4);
            // Last required lookup. Reaching the return means every check above passed, so none of
            // the locals handed to the constructor can be null.
            if (view4 == null) break bind;

            // Arguments are positional, so their order must follow MainScreenBinding's constructor
            // parameters. Many locals share a static type such as ConstraintLayout or
            // AppCompatImageView. A swap between two of them would still compile wherever the
            // matching parameters share that type, and would wire a field to the wrong view. The
            // root cast appears twice, as the binding root and as mainScreenLayout.
            return new MainScreenBinding((ConstraintLayout) rootView, adFrame, chCh,
                clConnectionLost, clDown, clLeft, clNavigation, mainScreenLayout,
                clRemote, clRemoteBottom, clRemoteImages, clRight, clTouchPad, clUp, cvChDown, cvChUp,
                cvVol, cvVolDown, cvVolUp, dividerRemote, groupNavigation, ivBack, ivCast,
                ivChdown, ivChup, ivConnNext, ivDown, ivDownTouch, ivFastForward, ivFeedback,
                ivFinger, ivHome, ivLeft, ivLeftTouch, ivNextPlay, ivPlay, ivPower, ivPreviousPlay,
                ivRemote, ivRewind, ivRight, ivRightTouch, ivTheme, ivTopTouch, ivTouch, ivUp,
                ivVolDown, ivVolMute, ivVolUnmute, ivVolUp, scrollView, tvBack, tvChtext,
                tvConnectionLost, tvInput, tvOK, tvTitle, tvTouchDetail);
        }
        // Reached only through a break, since the block otherwise ends in a return.
        // getResourceName turns the int ID into its full package:type/entry name, so the message
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing instead of returning null makes a layout without a required ID fail here, with
        // that ID's name, rather than later wherever the view would be used. If only tvTitle were
        // absent, the message would end with :id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same pattern for activity_remote_newui, returning RemoteControlBinding2. This method also
     * requires clApps, clNumpad, clTouch, cvMenu, dividerApps, dividerTouch, ivApps, ivKeyboard,
     * ivNumpad, keyboardParent, rvApps, rvNumpad, tvExit, tvHomeNew and tvVoice. Most icons are
     * cast to the broader ImageView type.
     */
    public static RemoteControlBinding2 bindRemoteNewUi(Activity context) {
        // Inflated detached as in bindDefaultRemote. Each call creates a new tree, so two calls
        // give two independent bindings with distinct view instances.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.activity_remote_newui, null, false);

        // Set for the first lookup as before. Each later lookup must keep its viewId assignment
        // ahead of findChildViewById for the thrown message to name the right view.
        int viewId = R.id.adFrame;
        // Any missing view leaves the block with viewId naming it.
        bind: {
            LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adFrame);
            if (adFrame == null) break bind;

            viewId = R.id.chCh;
            ConstraintLayout chCh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chCh);
            if (chCh == null) break bind;

            // IDs that only this method requires, such as clApps, abort the binding just like the
            // shared ones when they are missing. The first absent one in sequence is the one
            // reported.
            viewId = R.id.clApps;
            ConstraintLayout clApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clApps);
            if (clApps == null) break bind;

            viewId = R.id.clCenterLayout;
            ConstraintLayout clCenterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCenterLayout);
            if (clCenterLayout == null) break bind;

            viewId = R.id.clConnectionLost;
            ConstraintLayout clConnectionLost = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clConnectionLost);
            if (clConnectionLost == null) break bind;

            viewId = R.id.clDown;
            ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDown);
            if (clDown == null) break bind;

            viewId = R.id.clLeft;
            ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clLeft);
            if (clLeft == null) break bind;

            viewId = R.id.clNavigation;
            ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNavigation);
            if (clNavigation == null) break bind;

            viewId = R.id.clNumpad;
            ConstraintLayout clNumpad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNumpad);
            if (clNumpad == null) break bind;

            // The root cast sits among the lookups without a viewId change. A root that is not a
            // ConstraintLayout throws ClassCastException here, before clRemote is looked up.
            ConstraintLayout mainScreenLayout = (ConstraintLayout) rootView;

            viewId = R.id.clRemote;
            ConstraintLayout clRemote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemote);
            if (clRemote == null) break bind;

            viewId = R.id.clRemoteBottom;
            ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemoteBottom);
            if (clRemoteBottom == null) break bind;

            viewId = R.id.clRemoteImages;
            ConstraintLayout clRemoteImages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRemoteImages);
            if (clRemoteImages == null) break bind;

            viewId = R.id.clRight;
            ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRight);
            if (clRight == null) break bind;

            viewId = R.id.clTouch;
            ConstraintLayout clTouch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTouch);
            if (clTouch == null) break bind;

            viewId = R.id.clTouchPad;
            // clTouchPad must be a TrackpadView here, while bindDefaultRemote casts the same ID to
            // ConstraintLayout. Calling a method with the other method's layout would fail this
            // cast even if the ID exists.
            TrackpadView clTouchPad = (TrackpadView) ViewBindings.findChildViewById(rootView, R.id.clTouchPad);
            if (clTouchPad == null) break bind;

            viewId = R.id.clUp;
            ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clUp);
            if (clUp == null) break bind;

            viewId = R.id.cvChDown;
            ConstraintLayout cvChDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvChDown);
            if (cvChDown == null) break bind;

            viewId = R.id.cvChUp;
            ConstraintLayout cvChUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvChUp);
            if (cvChUp == null) break bind;

            viewId = R.id.cvMenu;
            ConstraintLayout cvMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvMenu);
            if (cvMenu == null) break bind;

            viewId = R.id.cvToolbar;
            ConstraintLayout cvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvToolbar);
            if (cvToolbar == null) break bind;

            viewId = R.id.cvVol;
            ConstraintLayout cvVol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVol);
            if (cvVol == null) break bind;

            viewId = R.id.cvVolDown;
            ConstraintLayout cvVolDown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolDown);
            if (cvVolDown == null) break bind;

            viewId = R.id.cvVolUp;
            ConstraintLayout cvVolUp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvVolUp);
            if (cvVolUp == null) break bind;

            viewId = R.id.dividerApps;
            TextView dividerApps = (TextView) ViewBindings.findChildViewById(rootView, R.id.dividerApps);
            if (dividerApps == null) break bind;

            viewId = R.id.dividerRemote;
            TextView dividerRemote = (TextView) ViewBindings.findChildViewById(rootView, R.id.dividerRemote);
            if (dividerRemote == null) break bind;

            viewId = R.id.dividerTouch;
            TextView dividerTouch = (TextView) ViewBindings.findChildViewById(rootView, R.id.dividerTouch);
            if (dividerTouch == null) break bind;

            viewId = R.id.groupNavigation;
            Group groupNavigation = (Group) ViewBindings.findChildViewById(rootView, R.id.groupNavigation);
            if (groupNavigation == null) break bind;

            viewId = R.id.ivApps;
            // The icons in this method are mostly cast to ImageView, which also accepts
            // AppCompatImageView and other subclasses. ivHome and ivKeyboard remain
            // AppCompatImageView and need that class or a subclass.
            ImageView ivApps = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivApps);
            if (ivApps == null) break bind;

            viewId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) break bind;

            viewId = R.id.ivCast;
            ImageView ivCast = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCast);
            if (ivCast == null) break bind;

            viewId = R.id.ivChDown;
            ImageView ivChdown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChDown);
            if (ivChdown == null) break bind;

            viewId = R.id.ivChUp;
            ImageView ivChup = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChUp);
            if (ivChup == null) break bind;

            viewId = R.id.ivConnNext;
            ImageView ivConnNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivConnNext);
            if (ivConnNext == null) break bind;

            viewId = R.id.ivDown;
            ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDown);
            if (ivDown == null) break bind;

            viewId = R.id.ivDownTouch;
            LottieAnimationView ivDownTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivDownTouch);
            if (ivDownTouch == null) break bind;

            viewId = R.id.ivFastForward;
            ImageView ivFastForward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFastForward);
            if (ivFastForward == null) break bind;

            viewId = R.id.ivFeedback;
            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFeedback);
            if (ivFeedback == null) break bind;

            viewId = R.id.ivFinger;
            ImageView ivFinger = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFinger);
            if (ivFinger == null) break bind;

            viewId = R.id.ivHome;
            AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHome);
            if (ivHome == null) break bind;

            viewId = R.id.ivInfo;
            // ivInfo is cast to TextView, not to an image type, so the layout must declare a
            // TextView or subclass under this ID. The same holds for ivTv further down.
            TextView ivInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivInfo);
            if (ivInfo == null) break bind;

            viewId = R.id.ivKeyboard;
            AppCompatImageView ivKeyboard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivKeyboard);
            if (ivKeyboard == null) break bind;

            viewId = R.id.ivLeft;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLeft);
            if (ivLeft == null) break bind;

            viewId = R.id.ivLeftTouch;
            LottieAnimationView ivLeftTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivLeftTouch);
            if (ivLeftTouch == null) break bind;

            viewId = R.id.ivNextPlay;
            ImageView ivNextPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNextPlay);
            if (ivNextPlay == null) break bind;

            viewId = R.id.ivNumpad;
            ImageView ivNumpad = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivNumpad);
            if (ivNumpad == null) break bind;

            viewId = R.id.ivPlayPause;
            ImageView ivPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlayPause);
            if (ivPlayPause == null) break bind;

            viewId = R.id.ivPower;
            ImageView ivPower = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPower);
            if (ivPower == null) break bind;

            viewId = R.id.ivPreviousPlay;
            ImageView ivPreviousPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPreviousPlay);
            if (ivPreviousPlay == null) break bind;

            viewId = R.id.ivRemote;
            ImageView ivRemote = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRemote);
            if (ivRemote == null) break bind;

            viewId = R.id.ivRewind;
            ImageView ivRewind = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRewind);
            if (ivRewind == null) break bind;

            viewId = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight);
            if (ivRight == null) break bind;

            viewId = R.id.ivRightTouch;
            LottieAnimationView ivRightTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivRightTouch);
            if (ivRightTouch == null) break bind;

            viewId = R.id.ivTheme;
            ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTheme);
            if (ivTheme == null) break bind;

            viewId = R.id.ivTopTouch;
            LottieAnimationView ivTopTouch = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivTopTouch);
            if (ivTopTouch == null) break bind;

            viewId = R.id.ivTouch;
            ImageView ivTouch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTouch);
            if (ivTouch == null) break bind;

            viewId = R.id.ivTv;
            TextView ivTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivTv);
            if (ivTv == null) break bind;

            viewId = R.id.ivUp;
            ImageView ivUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivUp);
            if (ivUp == null) break bind;

            viewId = R.id.ivVolDown;
            ImageView ivVolDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolDown);
            if (ivVolDown == null) break bind;

            viewId = R.id.ivVolMute;
            ImageView ivVolMute = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolMute);
            if (ivVolMute == null) break bind;

            viewId = R.id.ivVolUnmute;
            ImageView ivVolUnmute = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUnmute);
            if (ivVolUnmute == null) break bind;

            viewId = R.id.ivVolUp;
            ImageView ivVolUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivVolUp);
            if (ivVolUp == null) break bind;

            viewId = R.id.keyboardParent;
            // keyboardParent is the only RelativeLayout required, and the cast fixes the container
            // class the layout must use under this ID.
            RelativeLayout keyboardParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.keyboardParent);
            if (keyboardParent == null) break bind;

            viewId = R.id.rvApps;
            // rvApps and rvNumpad are passed on as bare RecyclerViews. This method sets no adapter
            // or layout manager, so filling them is left to code that uses the binding.
            RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvApps);
            if (rvApps == null) break bind;

            viewId = R.id.rvNumpad;
            RecyclerView rvNumpad = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvNumpad);
            if (rvNumpad == null) break bind;

            viewId = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView == null) break bind;

            viewId = R.id.tvBack;
            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBack);
            if (tvBack == null) break bind;

            viewId = R.id.tvChtext;
            TextView tvChtext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChtext);
            if (tvChtext == null) break bind;

            viewId = R.id.tvConnectionLost;
            TextView tvConnectionLost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConnectionLost);
            if (tvConnectionLost == null) break bind;

            viewId = R.id.tvExit;
            TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExit);
            if (tvExit == null) break bind;

            viewId = R.id.tvHomeNew;
            TextView tvHomeNew = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHomeNew);
            if (tvHomeNew == null) break bind;

            viewId = R.id.tvInput;
            TextView tvInput = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInput);
            if (tvInput == null) break bind;

            viewId = R.id.tvOK;
            TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOK);
            if (tvOK == null) break bind;

            viewId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) break bind;

            viewId = R.id.tvTouchDetail;
            TextView tvTouchDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTouchDetail);
            if (tvTouchDetail == null) break bind;

            viewId = R.id.tvVoice;
            // tvVoice is cast to SpeechOrbView, so the layout must declare that view class or a
            // subclass under this ID. Any other class, including a plain TextView, throws
            // ClassCastException.
            SpeechOrbView tvVoice = (SpeechOrbView) ViewBindings.findChildViewById(rootView, R.id.tvVoice);
            if (tvVoice == null) break bind;

            viewId = R.id.view1;
            TextView view1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) break bind;

            viewId = R.id.view2;
            TextView view2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) break bind;

            viewId = R.id.view3;
            TextView view3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) break bind;

            viewId = R.id.view4;
            TextView view4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view4);
            // Last required lookup. Past this point every local passed to the constructor is
            // non-null.
            if (view4 == null) break bind;

            // The order must match RemoteControlBinding2's constructor parameters. Here clApps
            // follows chCh, clNumpad comes before mainScreenLayout, and clTouchPad is passed as a
            // TrackpadView. Inserting a view means adding its lookup and placing it at the
            // matching position in this call.
            return new RemoteControlBinding2((ConstraintLayout) rootView, adFrame, chCh, clApps,
                    clConnectionLost, clDown, clLeft, clNavigation, clNumpad, mainScreenLayout, clRemote,
                    clRemoteBottom, clRemoteImages, clRight, clTouch, clTouchPad, clUp, cvChDown, cvChUp,
                    cvVol, cvVolDown, cvVolUp, dividerApps, dividerRemote, dividerTouch, groupNavigation,
                    ivApps, ivBack, ivCast, ivChdown, ivChup, ivConnNext, ivDown, ivDownTouch,
                    ivFastForward, ivFeedback, ivFinger, ivHome, ivInfo, ivKeyboard, ivLeft, ivLeftTouch,
                    ivNextPlay, ivNumpad, ivPlayPause, ivPower, ivPreviousPlay, ivRemote, ivRewind, ivRight,
                    ivRightTouch, ivTheme, ivTopTouch, ivTouch, ivTv, ivUp, ivVolDown, ivVolMute,
                    ivVolUnmute, ivVolUp, rvApps, rvNumpad, scrollView, tvBack, tvChtext,
                    tvConnectionLost, tvExit, tvHomeNew, tvInput, tvOK, tvTitle, tvTouchDetail, tvVoice);
        }
        // Reached only via break bind, and it resolves the last stored ID to its resource name.
        // Worked case: with rvNumpad absent, viewId was set to R.id.rvNumpad just before its
        // lookup returned null, so the message ends in :id/rvNumpad.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Uses the same exception type and message prefix as bindDefaultRemote, so a failure from
        // either method looks the same to its caller. Nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

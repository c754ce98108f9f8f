package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BrandsBinding;
import app.ui.binding.RemoteRokuBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Both factory methods are static and the class keeps no fields, so every call builds a fresh view
 * tree and a fresh binding object, and nothing is cached or shared between calls. Both follow one
 * scheme: inflate a layout detached from any parent, look up each required id in a fixed order,
 * and then either pass the found views to the binding's constructor or throw a
 * NullPointerException naming the first id that could not be found.
 */
public final class ActivityBinder {
    /**
     * Builds a RemoteRokuBinding from R.layout.activity_remote_roku. The activity is used only as
     * the Context for LayoutInflater.from, which supplies the theme and resources for inflation.
     * Each lookup sits inside the previous lookup's null check, so control reaches the constructor
     * only when every listed id resolves to a view. A null lookup at any depth falls out through
     * all the closing braces to the throw at the end. Some ids must exist even though their views
     * are not passed on, so deleting such a view from the XML still makes this method throw.
     */
    public static RemoteRokuBinding inflateRemoteRoku(Activity activity) {
        // Left unassigned here because the inflated view is cast to ConstraintLayout only when the
        // chain reaches the progress indicator check. The compiler accepts this because root is
        // read only on the path that passes through that assignment. The same object later fills
        // two constructor arguments.
        ConstraintLayout root;
        // A null parent with attachToRoot false gives a detached hierarchy, and the top-level view
        // is returned as is. Its XML layout params are not resolved against any container. Whoever
        // receives the binding must attach its root, for example through setContentView, before
        // anything appears on screen.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_remote_roku,
                null, false);
        // id always holds the id of the lookup being tried, because it is set just before that
        // lookup. Starting it at adFrame means that if this first lookup returns null, the error
        // at the end already names adFrame with no extra bookkeeping.
        int id = R.id.adFrame;
        // ViewBindings.findChildViewById searches the descendants of the inflated view for the id.
        // Here only presence matters: the result is cast, compared with null and then dropped, so
        // no reference to this LinearLayout reaches the binding. A view with this id but of
        // another class makes the cast throw ClassCastException on this line instead of reaching
        // the missing-view error.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame) != null) {
            id = R.id.avTvText;
            // Each view that is kept goes into a local of the exact class the layout must produce.
            // The cast runs before the null test, so a mismatch between the XML element and the
            // declared type shows up as ClassCastException, while an absent element shows up as
            // the NullPointerException at the end. If a widget's class changes in the layout, the
            // cast here and the matching RemoteRokuBinding constructor parameter type must both
            // change.
            AppCompatTextView avTvText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.avTvText);
            if (avTvText != null) {
                id = R.id.chCh;
                // chCh and clApps below are ConstraintLayouts that are both kept. Their lookup
                // order sets which id is reported when both are absent: chCh is checked first, so
                // it is the one named.
                ConstraintLayout chCh = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.chCh);
                if (chCh != null) {
                    id = R.id.clApps;
                    ConstraintLayout clApps = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clApps);
                    if (clApps != null) {
                        id = R.id.clCenterLayout;
                        // clCenterLayout is only required to be present, like clConnectionLost,
                        // clRemote, cvBack and cvToolbar further down. Removing any of these from
                        // the layout makes inflation fail, even though none of them is among the
                        // constructor arguments.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCenterLayout) != null) {
                            id = R.id.clConnectionLost;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clConnectionLost) != null) {
                                id = R.id.clDown;
                                // clDown, clLeft, clNavigation, clRight and clUp are each kept as
                                // separate ConstraintLayout references. They are not checked in
                                // compass order, so when several are missing the reported id
                                // follows the nesting order shown here, not their on-screen
                                // position.
                                ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clDown);
                                if (clDown != null) {
                                    id = R.id.clLeft;
                                    ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLeft);
                                    if (clLeft != null) {
                                        id = R.id.clNavigation;
                                        ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clNavigation);
                                        if (clNavigation != null) {
                                            id = R.id.clRemote;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRemote) != null) {
                                                id = R.id.clRemoteBottom;
                                                ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRemoteBottom);
                                                if (clRemoteBottom != null) {
                                                    id = R.id.clRemoteImages;
                                                    ConstraintLayout clRemoteImages = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRemoteImages);
                                                    // clRemoteImages is stored as its own reference even
                                                    // though it appears to hold other image views. Any
                                                    // child it contains is still found by its own
                                                    // lookup, because findChildViewById searches the
                                                    // whole subtree, not only direct children of the
                                                    // root.
                                                    if (clRemoteImages != null) {
                                                        id = R.id.clRight;
                                                        ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRight);
                                                        if (clRight != null) {
                                                            id = R.id.clUp;
                                                            ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clUp);
                                                            if (clUp != null) {
                                                                id = R.id.cvBack;
                                                                // cvBack is cast to ConstraintLayout, so the layout
                                                                // element for this id must be a ConstraintLayout or
                                                                // a subclass, even though the similarly prefixed
                                                                // cvSearch below is a different class.
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvBack) != null) {
                                                                    id = R.id.cvChDown;
                                                                    ConstraintLayout cvChDown = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvChDown);
                                                                    if (cvChDown != null) {
                                                                        id = R.id.cvChUp;
                                                                        ConstraintLayout cvChUp = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvChUp);
                                                                        if (cvChUp != null) {
                                                                            id = R.id.cvSearch;
                                                                            // cvSearch is the only cv-prefixed id in this chain
                                                                            // cast to MaterialCardView, while the others are
                                                                            // ConstraintLayouts. The shared prefix says nothing
                                                                            // about the class each lookup expects, so check the
                                                                            // cast before editing the XML.
                                                                            MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvSearch);
                                                                            if (cvSearch != null) {
                                                                                id = R.id.cvToolbar;
                                                                                // Here cvToolbar is cast to ConstraintLayout, while
                                                                                // inflateBrands casts the same R.id.cvToolbar to
                                                                                // CardView. Resource ids are shared across layouts,
                                                                                // so each method's cast must follow its own layout
                                                                                // file, not the other method's.
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvToolbar) != null) {
                                                                                    id = R.id.cvVol;
                                                                                    ConstraintLayout cvVol = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvVol);
                                                                                    if (cvVol != null) {
                                                                                        id = R.id.cvVolDown;
                                                                                        // cvVolDown and cvVolUp are checked as
                                                                                        // ConstraintLayouts and kept, alongside the
                                                                                        // ivVolDown and ivVolUp image views found later.
                                                                                        // That means both a container and an icon exist for
                                                                                        // each volume direction, and each is a separate
                                                                                        // constructor argument.
                                                                                        ConstraintLayout cvVolDown = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvVolDown);
                                                                                        if (cvVolDown != null) {
                                                                                            id = R.id.cvVolUp;
                                                                                            ConstraintLayout cvVolUp = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvVolUp);
                                                                                            if (cvVolUp != null) {
                                                                                                id = R.id.dividerRemote;
                                                                                                // dividerRemote is looked up as a TextView, so the
                                                                                                // layout must declare it as a TextView or a
                                                                                                // subclass. A plain View under this id would fail
                                                                                                // the cast.
                                                                                                TextView dividerRemote = (TextView) ViewBindings.findChildViewById(view, R.id.dividerRemote);
                                                                                                if (dividerRemote != null) {
                                                                                                    id = R.id.etKeyboard;
                                                                                                    // The EditText is passed on exactly as inflated.
                                                                                                    // Nothing in this method sets its input type, focus
                                                                                                    // or listeners, so any keyboard behaviour has to be
                                                                                                    // set up by whoever holds the binding.
                                                                                                    EditText etKeyboard = (EditText) ViewBindings.findChildViewById(view, R.id.etKeyboard);
                                                                                                    if (etKeyboard != null) {
                                                                                                        id = R.id.groupNavigation;
                                                                                                        // A constraint-layout Group is itself a View, so
                                                                                                        // findChildViewById can return it like any widget.
                                                                                                        // Here it only has to exist and is not passed to the
                                                                                                        // constructor.
                                                                                                        if ((Group) ViewBindings.findChildViewById(view, R.id.groupNavigation) != null) {
                                                                                                            id = R.id.ivApps;
                                                                                                            ImageView ivApps = (ImageView) ViewBindings.findChildViewById(view, R.id.ivApps);
                                                                                                            if (ivApps != null) {
                                                                                                                id = R.id.ivBack;
                                                                                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                                                                                if (ivBack != null) {
                                                                                                                    id = R.id.ivCast;
                                                                                                                    ImageView ivCast = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCast);
                                                                                                                    if (ivCast != null) {
                                                                                                                        id = R.id.ivChDown;
                                                                                                                        // ivChDown is checked before ivChUp. This matches
                                                                                                                        // the cvChDown-before-cvChUp order above, so a
                                                                                                                        // layout missing both channel icons reports
                                                                                                                        // ivChDown.
                                                                                                                        ImageView ivChDown = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChDown);
                                                                                                                        if (ivChDown != null) {
                                                                                                                            id = R.id.ivChUp;
                                                                                                                            ImageView ivChUp = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChUp);
                                                                                                                            if (ivChUp != null) {
                                                                                                                                id = R.id.ivConnNext;
                                                                                                                                // ivConnNext is required but not passed on. If it is
                                                                                                                                // missing, id already equals R.id.ivConnNext when
                                                                                                                                // the check fails, so the error message names it.
                                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivConnNext) != null) {
                                                                                                                                    id = R.id.ivDown;
                                                                                                                                    ImageView ivDown = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDown);
                                                                                                                                    if (ivDown != null) {
                                                                                                                                        id = R.id.ivFastForward;
                                                                                                                                        // The media buttons ivFastForward, ivPlay, ivReplay
                                                                                                                                        // and ivRewind are spread through the chain rather
                                                                                                                                        // than grouped. Their lookup order only affects
                                                                                                                                        // which id is reported when more than one is
                                                                                                                                        // missing.
                                                                                                                                        ImageView ivFastForward = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFastForward);
                                                                                                                                        if (ivFastForward != null) {
                                                                                                                                            id = R.id.ivFeedback;
                                                                                                                                            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFeedback);
                                                                                                                                            if (ivFeedback != null) {
                                                                                                                                                id = R.id.ivHome;
                                                                                                                                                // ivHome, and ivKeyboard below, are cast to
                                                                                                                                                // AppCompatImageView rather than ImageView. An
                                                                                                                                                // instance under those ids that is not an
                                                                                                                                                // AppCompatImageView or a subclass makes the cast
                                                                                                                                                // throw, while the other iv ids accept any
                                                                                                                                                // ImageView.
                                                                                                                                                AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivHome);
                                                                                                                                                if (ivHome != null) {
                                                                                                                                                    id = R.id.ivInfo;
                                                                                                                                                    // Despite its iv prefix, ivInfo is cast to TextView.
                                                                                                                                                    // The layout element must therefore be a TextView or
                                                                                                                                                    // subclass, and it reaches the binding as a
                                                                                                                                                    // TextView.
                                                                                                                                                    TextView ivInfo = (TextView) ViewBindings.findChildViewById(view, R.id.ivInfo);
                                                                                                                                                    if (ivInfo != null) {
                                                                                                                                                        id = R.id.ivKeyboard;
                                                                                                                                                        AppCompatImageView ivKeyboard = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivKeyboard);
                                                                                                                                                        if (ivKeyboard != null) {
                                                                                                                                                            id = R.id.ivLeft;
                                                                                                                                                            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLeft);
                                                                                                                                                            if (ivLeft != null) {
                                                                                                                                                                id = R.id.ivPlay;
                                                                                                                                                                ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                                                                                                                                                                if (ivPlay != null) {
                                                                                                                                                                    id = R.id.ivPower;
                                                                                                                                                                    ImageView ivPower = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPower);
                                                                                                                                                                    if (ivPower != null) {
                                                                                                                                                                        id = R.id.ivRemote;
                                                                                                                                                                        // ivRemote and ivTheme are plain ImageViews kept for
                                                                                                                                                                        // the binding. As with the other kept views, this
                                                                                                                                                                        // method only checks that they exist and sets no
                                                                                                                                                                        // click handlers or images on them.
                                                                                                                                                                        ImageView ivRemote = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRemote);
                                                                                                                                                                        if (ivRemote != null) {
                                                                                                                                                                            id = R.id.ivReplay;
                                                                                                                                                                            ImageView ivReplay = (ImageView) ViewBindings.findChildViewById(view, R.id.ivReplay);
                                                                                                                                                                            if (ivReplay != null) {
                                                                                                                                                                                id = R.id.ivRewind;
                                                                                                                                                                                ImageView ivRewind = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRewind);
                                                                                                                                                                                if (ivRewind != null) {
                                                                                                                                                                                    id = R.id.ivRight;
                                                                                                                                                                                    ImageView ivRight = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRight);
                                                                                                                                                                                    if (ivRight != null) {
                                                                                                                                                                                        id = R.id.ivTheme;
                                                                                                                                                                                        ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTheme);
                                                                                                                                                                                        if (ivTheme != null) {
                                                                                                                                                                                            id = R.id.ivUp;
                                                                                                                                                                                            ImageView ivUp = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUp);
                                                                                                                                                                                            if (ivUp != null) {
                                                                                                                                                                                                id = R.id.ivVolDown;
                                                                                                                                                                                                ImageView ivVolDown = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVolDown);
                                                                                                                                                                                                if (ivVolDown != null) {
                                                                                                                                                                                                    id = R.id.ivVolMute;
                                                                                                                                                                                                    // ivVolMute and ivVolUnmute must both be present in
                                                                                                                                                                                                    // the layout at once. Nothing here sets which one is
                                                                                                                                                                                                    // visible, so that state is left entirely to the
                                                                                                                                                                                                    // binding's user.
                                                                                                                                                                                                    ImageView ivVolMute = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVolMute);
                                                                                                                                                                                                    if (ivVolMute != null) {
                                                                                                                                                                                                        id = R.id.ivVolUnmute;
                                                                                                                                                                                                        ImageView ivVolUnmute = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVolUnmute);
                                                                                                                                                                                                        if (ivVolUnmute != null) {
                                                                                                                                                                                                            id = R.id.ivVolUp;
                                                                                                                                                                                                            ImageView ivVolUp = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVolUp);
                                                                                                                                                                                                            if (ivVolUp != null) {
                                                                                                                                                                                                                id = R.id.progressBar;
                                                                                                                                                                                                                // The progress indicator must be the Material
                                                                                                                                                                                                                // CircularProgressIndicator class. It is the last
                                                                                                                                                                                                                // lookup before root is assigned, so a missing
                                                                                                                                                                                                                // indicator ends the chain before the root cast
                                                                                                                                                                                                                // runs.
                                                                                                                                                                                                                CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                                                                                                                                                if (progressBar != null) {
                                                                                                                                                                                                                    // The inflated view itself becomes the root. This
                                                                                                                                                                                                                    // unconditional cast requires the top-level element
                                                                                                                                                                                                                    // of activity_remote_roku to be a ConstraintLayout;
                                                                                                                                                                                                                    // otherwise it throws ClassCastException here.
                                                                                                                                                                                                                    // Because it comes after the progressBar check, a
                                                                                                                                                                                                                    // layout that is missing any earlier id fails with
                                                                                                                                                                                                                    // the NullPointerException first.
                                                                                                                                                                                                                    root = (ConstraintLayout) view;
                                                                                                                                                                                                                    id = R.id.rl_keyboard_input_roku;
                                                                                                                                                                                                                    // rl_keyboard_input_roku must exist as a
                                                                                                                                                                                                                    // RelativeLayout but is not passed on. Changing its
                                                                                                                                                                                                                    // XML element to another layout class would break
                                                                                                                                                                                                                    // this cast even though the binding never exposes
                                                                                                                                                                                                                    // it.
                                                                                                                                                                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_keyboard_input_roku) != null) {
                                                                                                                                                                                                                        id = R.id.rvApps;
                                                                                                                                                                                                                        // The RecyclerView is passed on without an adapter
                                                                                                                                                                                                                        // or layout manager. Both have to be attached later,
                                                                                                                                                                                                                        // or the list shows nothing.
                                                                                                                                                                                                                        RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvApps);
                                                                                                                                                                                                                        if (rvApps != null) {
                                                                                                                                                                                                                            id = R.id.scrollView;
                                                                                                                                                                                                                            // The cast requires android.widget.ScrollView or a
                                                                                                                                                                                                                            // subclass. A NestedScrollView under this id would
                                                                                                                                                                                                                            // fail, because it extends FrameLayout and not
                                                                                                                                                                                                                            // ScrollView.
                                                                                                                                                                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                                                id = R.id.tvBack;
                                                                                                                                                                                                                                TextView tvBack = (TextView) ViewBindings.findChildViewById(view, R.id.tvBack);
                                                                                                                                                                                                                                if (tvBack != null) {
                                                                                                                                                                                                                                    id = R.id.tvChtext;
                                                                                                                                                                                                                                    TextView tvChtext = (TextView) ViewBindings.findChildViewById(view, R.id.tvChtext);
                                                                                                                                                                                                                                    if (tvChtext != null) {
                                                                                                                                                                                                                                        id = R.id.tvConnectionLost;
                                                                                                                                                                                                                                        // tvConnectionLost, like clConnectionLost above,
                                                                                                                                                                                                                                        // only has to be present; its reference is discarded
                                                                                                                                                                                                                                        // after the null check.
                                                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvConnectionLost) != null) {
                                                                                                                                                                                                                                            id = R.id.tvOK;
                                                                                                                                                                                                                                            // tvOK, tvTitle and tvTuner are kept TextViews.
                                                                                                                                                                                                                                            // tvTitle is also looked up in inflateBrands, but
                                                                                                                                                                                                                                            // each method searches only its own freshly inflated
                                                                                                                                                                                                                                            // tree, so the two lookups never return the same
                                                                                                                                                                                                                                            // view.
                                                                                                                                                                                                                                            TextView tvOK = (TextView) ViewBindings.findChildViewById(view, R.id.tvOK);
                                                                                                                                                                                                                                            if (tvOK != null) {
                                                                                                                                                                                                                                                id = R.id.tvTitle;
                                                                                                                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                                                                    id = R.id.tvTuner;
                                                                                                                                                                                                                                                    TextView tvTuner = (TextView) ViewBindings.findChildViewById(view, R.id.tvTuner);
                                                                                                                                                                                                                                                    if (tvTuner != null) {
                                                                                                                                                                                                                                                        id = R.id.tvhdmi1;
                                                                                                                                                                                                                                                        // The four hdmi TextViews are checked in numeric
                                                                                                                                                                                                                                                        // order, so when several are missing the message
                                                                                                                                                                                                                                                        // names the lowest-numbered one. For example, with
                                                                                                                                                                                                                                                        // tvhdmi2 and tvhdmi4 both absent, the chain stops
                                                                                                                                                                                                                                                        // at tvhdmi2 and the message ends in id/tvhdmi2.
                                                                                                                                                                                                                                                        TextView tvhdmi1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvhdmi1);
                                                                                                                                                                                                                                                        if (tvhdmi1 != null) {
                                                                                                                                                                                                                                                            id = R.id.tvhdmi2;
                                                                                                                                                                                                                                                            TextView tvhdmi2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvhdmi2);
                                                                                                                                                                                                                                                            if (tvhdmi2 != null) {
                                                                                                                                                                                                                                                                id = R.id.tvhdmi3;
                                                                                                                                                                                                                                                                TextView tvhdmi3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvhdmi3);
                                                                                                                                                                                                                                                                if (tvhdmi3 != null) {
                                                                                                                                                                                                                                                                    id = R.id.tvhdmi4;
                                                                                                                                                                                                                                                                    TextView tvhdmi4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvhdmi4);
                                                                                                                                                                                                                                                                    if (tvhdmi4 != null) {
                                                                                                                                                                                                                                                                        id = R.id.view1;
                                                                                                                                                                                                                                                                        // view1 to view4 are each cast to TextView and
                                                                                                                                                                                                                                                                        // required, yet none of them is passed to the
                                                                                                                                                                                                                                                                        // constructor; only their existence and class are
                                                                                                                                                                                                                                                                        // enforced.
                                                                                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.view1) != null) {
                                                                                                                                                                                                                                                                            id = R.id.view2;
                                                                                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.view2) != null) {
                                                                                                                                                                                                                                                                                id = R.id.view3;
                                                                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.view3) != null) {
                                                                                                                                                                                                                                                                                    id = R.id.view4;
                                                                                                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view4) != null) {
                                                                                                                                                                                                                                                                                        id = R.id.voice_search_btn_roku;
                                                                                                                                                                                                                                                                                        // This is the last required lookup, and the binding
                                                                                                                                                                                                                                                                                        // is built only when it succeeds. Adding another
                                                                                                                                                                                                                                                                                        // required view means nesting one more check in this
                                                                                                                                                                                                                                                                                        // chain and extending the constructor call to match.
                                                                                                                                                                                                                                                                                        ImageView voiceSearchBtnRoku = (ImageView) ViewBindings.findChildViewById(view, R.id.voice_search_btn_roku);
                                                                                                                                                                                                                                                                                        if (voiceSearchBtnRoku != null) {
                                                                                                                                                                                                                                                                                            // Arguments are matched by position, so their order
                                                                                                                                                                                                                                                                                            // must match RemoteRokuBinding's constructor
                                                                                                                                                                                                                                                                                            // exactly. Many share a type (ImageView,
                                                                                                                                                                                                                                                                                            // ConstraintLayout, TextView), so swapping two views
                                                                                                                                                                                                                                                                                            // of the same type still compiles but wires the
                                                                                                                                                                                                                                                                                            // wrong widget. root appears twice, first and again
                                                                                                                                                                                                                                                                                            // after progressBar, so those two parameters receive
                                                                                                                                                                                                                                                                                            // the same object.
                                                                                                                                                                                                                                                                                            return new RemoteRokuBinding(root, avTvText, chCh, clApps, clDown,
                                                                                                                                                                                                                                                                                                    clLeft, clNavigation, clRemoteBottom, clRemoteImages, clRight, clUp,
                                                                                                                                                                                                                                                                                                    cvChDown, cvChUp, cvSearch, cvVol, cvVolDown,
                                                                                                                                                                                                                                                                                                    cvVolUp, dividerRemote, etKeyboard, ivApps, ivBack,
                                                                                                                                                                                                                                                                                                    ivCast, ivChDown, ivChUp, ivDown, ivFastForward,
                                                                                                                                                                                                                                                                                                    ivFeedback, ivHome, ivInfo, ivKeyboard, ivLeft, ivPlay,
                                                                                                                                                                                                                                                                                                    ivPower, ivRemote, ivReplay, ivRewind, ivRight, ivTheme,
                                                                                                                                                                                                                                                                                                    ivUp, ivVolDown, ivVolMute, ivVolUnmute, ivVolUp, progressBar,
                                                                                                                                                                                                                                                                                                    root, rvApps, scrollView, tvBack, tvChtext,
                                                                                                                                                                                                                                                                                                    tvOK, tvTitle, tvTuner, tvhdmi1, tvhdmi2,
                                                                                                                                                                                                                                                                                                    tvhdmi3, tvhdmi4, voiceSearchBtnRoku);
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
        // This line is reached only when some lookup returned null. id then holds the id of that
        // failed lookup, because each assignment to id comes just before its lookup and no later
        // assignment runs. getResourceName returns the full package:type/entry form; for example,
        // a missing clApps gives a name ending in :id/clApps. The inflated view is used here only
        // to reach Resources.
        String missingId = view.getResources().getResourceName(id);
        // The partly checked view tree is dropped with the exception, so callers get either a
        // fully checked binding or none. The message prefix is fixed text followed by the resource
        // name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds a BrandsBinding from R.layout.activity_brands with the same nested check-then-throw
     * scheme as inflateRemoteRoku, over a shorter chain. Unlike that method, the adFrame
     * LinearLayout here is kept and passed on instead of only being checked.
     */
    public static BrandsBinding inflateBrands(Activity activity) {
        // Assigned after the banner_container check, much earlier in the chain than in
        // inflateRemoteRoku. The same object fills two constructor arguments.
        ConstraintLayout root;
        // The same detached inflation with a null parent, so the caller must attach the returned
        // root before it is shown.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_brands,
                null, false);
        // Starts at adFrame, the first id checked, so a failed first lookup is reported under the
        // right name without a separate branch.
        int id = R.id.adFrame;
        // The adFrame result is kept in a local and passed to the binding as its second argument,
        // so here the LinearLayout must both exist and be of that class.
        LinearLayout frameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adFrame);
        if (frameLayout != null) {
            id = R.id.banner_container;
            // banner_container must exist as a LinearLayout, but its reference is discarded after
            // the check.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_container) != null) {
                // The root cast runs before the remaining checks. A top-level element that is not
                // a ConstraintLayout therefore throws ClassCastException here, even when later ids
                // are also missing.
                root = (ConstraintLayout) view;
                id = R.id.clAvailableDevices;
                // clAvailableDevices and clBrands below must be ConstraintLayouts present in the
                // layout, but neither is passed to the constructor.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAvailableDevices) != null) {
                    id = R.id.clBrands;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBrands) != null) {
                        id = R.id.cvSearch;
                        MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvSearch);
                        if (cvSearch != null) {
                            id = R.id.cvToolbar;
                            // The cast here is CardView, not ConstraintLayout as in
                            // inflateRemoteRoku. MaterialCardView extends CardView, so either
                            // widget in the XML passes this cast.
                            CardView cvToolbar = (CardView) ViewBindings.findChildViewById(view, R.id.cvToolbar);
                            if (cvToolbar != null) {
                                id = R.id.etSearch;
                                // The search field is passed on with no text watcher or action
                                // listener attached, so any filtering on typed input has to be set
                                // up by the binding's user.
                                EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
                                if (etSearch != null) {
                                    id = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                    if (ivBack != null) {
                                        id = R.id.ivCross;
                                        // ivCross sits between ivBack and ivFeedback in the check
                                        // order. If it is missing, the message names ivCross only
                                        // when ivBack was found first.
                                        ImageView ivCross = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCross);
                                        if (ivCross != null) {
                                            id = R.id.ivFeedback;
                                            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFeedback);
                                            if (ivFeedback != null) {
                                                id = R.id.pbMain;
                                                // The cast requires the Material
                                                // CircularProgressIndicator, so a platform
                                                // ProgressBar under this id would fail with
                                                // ClassCastException.
                                                CircularProgressIndicator pbMain = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.pbMain);
                                                if (pbMain != null) {
                                                    id = R.id.rl_searchbar;
                                                    // rl_searchbar is checked as a ConstraintLayout
                                                    // despite its rl prefix. Only its presence is
                                                    // required; no reference to it reaches the binding.
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_searchbar) != null) {
                                                        id = R.id.rvAvailableTV;
                                                        // The two RecyclerViews are checked in this order,
                                                        // so if both are missing the error names
                                                        // rvAvailableTV. Both are returned without adapters
                                                        // or layout managers.
                                                        RecyclerView rvAvailableTV = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAvailableTV);
                                                        if (rvAvailableTV != null) {
                                                            id = R.id.rvPopularBrands;
                                                            RecyclerView rvPopularBrands = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPopularBrands);
                                                            if (rvPopularBrands != null) {
                                                                id = R.id.tvMoreDevices;
                                                                TextView tvMoreDevices = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoreDevices);
                                                                if (tvMoreDevices != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                    if (tvTitle != null) {
                                                                        // root fills both the first and third positions, and
                                                                        // frameLayout the second, so those parameters must
                                                                        // accept these types in exactly this order. The
                                                                        // arguments are positional and several share a type
                                                                        // (RecyclerView, ImageView, TextView), so reordering
                                                                        // same-typed views still compiles but swaps their
                                                                        // roles.
                                                                        return new BrandsBinding(root, frameLayout, root, cvSearch, cvToolbar,
                                                                                etSearch, ivBack, ivCross, ivFeedback, pbMain,
                                                                                rvAvailableTV, rvPopularBrands, tvMoreDevices, tvTitle);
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
        // Works the same way as in inflateRemoteRoku: id names the lookup that returned null. For
        // example, with pbMain missing, the chain stops after ivFeedback and the name ends in
        // :id/pbMain.
        String missingId = view.getResources().getResourceName(id);
        // The exception type and message prefix match the other method, so code that catches or
        // logs these failures can treat both screens the same way.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

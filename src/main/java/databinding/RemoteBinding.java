/*
 * Holds the views of the Garralia remote layout as public final fields. inflate() inflates the
 * layout with no parent, looks each view up by id and passes the results positionally to the
 * public constructor, which only stores them. Lookups are not checked: findViewById returns null
 * for an id the layout lacks, and a cast of null succeeds, so such a field is simply null. A view
 * found with the wrong class makes inflate() throw ClassCastException instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Views of activity_remote_garralia (the injector's VizioRemoteBinding), under the names
 * GarraliaRemoteActivity uses; the constructor takes them in the injector's order. The layout ids
 * differ from some names: cvRemote = clApps, btnKeyCxN = the key containers (clUp, cvVolUp, ...),
 * navBar = clNavigation, topBar = the root, remoteControlsLayout = clRemoteBottom, keypadPanel =
 * clRemoteImages, statusBar = dividerRemote, ivSettings = ivFeedback, ivExtra = ivTheme, ivAccent =
 * ivVolUnmute, tvDeviceName = tvTitle.
 */
public final class RemoteBinding implements ViewBinding {
    /**
     * This is the same object as topBar, since inflate() passes the root for both.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout chCh;
    public final ConstraintLayout cvRemote;
    /**
     * btnKey3x0 is filled from clDown and btnKey3x1 from clLeft.
     */
    public final ConstraintLayout btnKey3x0;
    public final ConstraintLayout btnKey3x1;
    public final ConstraintLayout navBar;
    public final ConstraintLayout topBar;
    public final ConstraintLayout remoteControlsLayout;
    public final ConstraintLayout keypadPanel;
    /**
     * btnKey3x7 is filled from clRight and btnKey3x8 from clUp.
     */
    public final ConstraintLayout btnKey3x7;
    public final ConstraintLayout btnKey3x8;
    /**
     * btnKey8x0 is filled from cvChDown and btnKey8x1 from cvChUp.
     */
    public final ConstraintLayout btnKey8x0;
    public final ConstraintLayout btnKey8x1;
    public final ConstraintLayout cvVol;
    /**
     * btnKey5x0 is filled from cvVolDown and btnKey5x1 from cvVolUp, while cvVol keeps its own id.
     */
    public final ConstraintLayout btnKey5x0;
    public final ConstraintLayout btnKey5x1;
    /**
     * This is typed TextView, so the dividerRemote view must be a TextView (or a subclass), or
     * inflate() throws ClassCastException.
     */
    public final TextView statusBar;
    public final ImageView ivApps;
    public final ImageView ivBack;
    public final ImageView ivCast;
    public final ImageView ivChDown;
    public final ImageView ivChUp;
    public final ImageView ivDown;
    public final ImageView ivFastForward;
    public final ImageView ivSettings;
    /**
     * This is typed AppCompatImageView, so the cast in inflate() succeeds only if the view
     * inflated for ivHome is one.
     */
    public final AppCompatImageView ivHome;
    public final ImageView ivLeft;
    public final ImageView ivPlay;
    public final ImageView ivPower;
    public final ImageView ivRemote;
    public final ImageView ivRewind;
    public final ImageView ivRight;
    public final ImageView ivExtra;
    public final ImageView ivUp;
    public final ImageView ivVolDown;
    public final ImageView ivVolMute;
    public final ImageView ivAccent;
    public final ImageView ivVolUp;
    /**
     * No adapter or layout manager is set in this class; the screen must supply both before the
     * list shows anything.
     */
    public final RecyclerView rvApps;
    public final TextView tvBack;
    public final TextView tvChtext;
    /**
     * tvInfo and tvMenu are typed AppCompatTextView, and the same cast rule as ivHome applies to
     * both.
     */
    public final AppCompatTextView tvInfo;
    public final TextView tvInput;
    public final AppCompatTextView tvMenu;
    public final TextView tvOK;
    public final TextView tvDeviceName;

    /**
     * The constructor takes 46 arguments, matched purely by position. Sixteen are
     * ConstraintLayouts, twenty-one are ImageViews, and several are TextViews, so two same-typed
     * arguments swapped in inflate() still compile but bind the wrong views.
     */
    public RemoteBinding(ConstraintLayout root, ConstraintLayout chCh, ConstraintLayout cvRemote, ConstraintLayout btnKey3x0,
            ConstraintLayout btnKey3x1, ConstraintLayout navBar, ConstraintLayout topBar, ConstraintLayout remoteControlsLayout,
            ConstraintLayout keypadPanel, ConstraintLayout btnKey3x7, ConstraintLayout btnKey3x8, ConstraintLayout btnKey8x0,
            ConstraintLayout btnKey8x1, ConstraintLayout cvVol, ConstraintLayout btnKey5x0, ConstraintLayout btnKey5x1,
            TextView statusBar, ImageView ivApps, ImageView ivBack, ImageView ivCast,
            ImageView ivChDown, ImageView ivChUp, ImageView ivDown, ImageView ivFastForward,
            ImageView ivSettings, AppCompatImageView ivHome, ImageView ivLeft, ImageView ivPlay,
            ImageView ivPower, ImageView ivRemote, ImageView ivRewind, ImageView ivRight,
            ImageView ivExtra, ImageView ivUp, ImageView ivVolDown, ImageView ivVolMute,
            ImageView ivAccent, ImageView ivVolUp, RecyclerView rvApps, TextView tvBack,
            TextView tvChtext, AppCompatTextView tvInfo, TextView tvInput, AppCompatTextView tvMenu,
            TextView tvOK, TextView tvDeviceName) {
        // Each reference is stored as given, null included, and nothing is checked or copied.
        this.root = root;
        this.chCh = chCh;
        this.cvRemote = cvRemote;
        this.btnKey3x0 = btnKey3x0;
        this.btnKey3x1 = btnKey3x1;
        this.navBar = navBar;
        this.topBar = topBar;
        this.remoteControlsLayout = remoteControlsLayout;
        this.keypadPanel = keypadPanel;
        this.btnKey3x7 = btnKey3x7;
        this.btnKey3x8 = btnKey3x8;
        this.btnKey8x0 = btnKey8x0;
        this.btnKey8x1 = btnKey8x1;
        this.cvVol = cvVol;
        this.btnKey5x0 = btnKey5x0;
        this.btnKey5x1 = btnKey5x1;
        this.statusBar = statusBar;
        this.ivApps = ivApps;
        this.ivBack = ivBack;
        this.ivCast = ivCast;
        this.ivChDown = ivChDown;
        this.ivChUp = ivChUp;
        this.ivDown = ivDown;
        this.ivFastForward = ivFastForward;
        this.ivSettings = ivSettings;
        this.ivHome = ivHome;
        this.ivLeft = ivLeft;
        this.ivPlay = ivPlay;
        this.ivPower = ivPower;
        this.ivRemote = ivRemote;
        this.ivRewind = ivRewind;
        this.ivRight = ivRight;
        this.ivExtra = ivExtra;
        this.ivUp = ivUp;
        this.ivVolDown = ivVolDown;
        this.ivVolMute = ivVolMute;
        this.ivAccent = ivAccent;
        this.ivVolUp = ivVolUp;
        this.rvApps = rvApps;
        this.tvBack = tvBack;
        this.tvChtext = tvChtext;
        this.tvInfo = tvInfo;
        this.tvInput = tvInput;
        this.tvMenu = tvMenu;
        this.tvOK = tvOK;
        this.tvDeviceName = tvDeviceName;
    }

    public static RemoteBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent returns the layout's top element itself, so that element
        // must be a ConstraintLayout for this cast.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_remote_garralia, null, false);
        // Arguments follow the constructor order, not the layout id order. The seventh argument
        // passes root again, which is why topBar and root coincide.
        return new RemoteBinding(root,
                (ConstraintLayout) root.findViewById(R.id.chCh),
                (ConstraintLayout) root.findViewById(R.id.clApps),
                (ConstraintLayout) root.findViewById(R.id.clDown),
                (ConstraintLayout) root.findViewById(R.id.clLeft),
                (ConstraintLayout) root.findViewById(R.id.clNavigation),
                root,
                (ConstraintLayout) root.findViewById(R.id.clRemoteBottom),
                (ConstraintLayout) root.findViewById(R.id.clRemoteImages),
                (ConstraintLayout) root.findViewById(R.id.clRight),
                (ConstraintLayout) root.findViewById(R.id.clUp),
                (ConstraintLayout) root.findViewById(R.id.cvChDown),
                (ConstraintLayout) root.findViewById(R.id.cvChUp),
                (ConstraintLayout) root.findViewById(R.id.cvVol),
                (ConstraintLayout) root.findViewById(R.id.cvVolDown),
                (ConstraintLayout) root.findViewById(R.id.cvVolUp),
                (TextView) root.findViewById(R.id.dividerRemote),
                (ImageView) root.findViewById(R.id.ivApps),
                (ImageView) root.findViewById(R.id.ivBack),
                (ImageView) root.findViewById(R.id.ivCast),
                (ImageView) root.findViewById(R.id.ivChDown),
                (ImageView) root.findViewById(R.id.ivChUp),
                (ImageView) root.findViewById(R.id.ivDown),
                (ImageView) root.findViewById(R.id.ivFastForward),
                (ImageView) root.findViewById(R.id.ivFeedback),
                (AppCompatImageView) root.findViewById(R.id.ivHome),
                (ImageView) root.findViewById(R.id.ivLeft),
                (ImageView) root.findViewById(R.id.ivPlay),
                (ImageView) root.findViewById(R.id.ivPower),
                (ImageView) root.findViewById(R.id.ivRemote),
                (ImageView) root.findViewById(R.id.ivRewind),
                (ImageView) root.findViewById(R.id.ivRight),
                (ImageView) root.findViewById(R.id.ivTheme),
                (ImageView) root.findViewById(R.id.ivUp),
                (ImageView) root.findViewById(R.id.ivVolDown),
                (ImageView) root.findViewById(R.id.ivVolMute),
                (ImageView) root.findViewById(R.id.ivVolUnmute),
                (ImageView) root.findViewById(R.id.ivVolUp),
                (RecyclerView) root.findViewById(R.id.rvApps),
                (TextView) root.findViewById(R.id.tvBack),
                (TextView) root.findViewById(R.id.tvChtext),
                (AppCompatTextView) root.findViewById(R.id.tvInfo),
                (TextView) root.findViewById(R.id.tvInput),
                (AppCompatTextView) root.findViewById(R.id.tvMenu),
                (TextView) root.findViewById(R.id.tvOK),
                (TextView) root.findViewById(R.id.tvTitle));
    }

    /**
     * This returns the same ConstraintLayout that inflate() cast and also stored in topBar.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

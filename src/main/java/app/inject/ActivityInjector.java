package app.inject;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IRViewPagerActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PrivacyPolicyActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity.IrTvCheckActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity.IrTvTestActivity;

import adapters.DeviceListAdapter;
import app.ads.AdConfig;
import auth.AuthHelper;
import app.ui.binding.RemoteControlBinding2;
import app.ui.binding.BrandsBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.binding.FireRemoteBinding;
import app.ui.binding.FireStickTutorialBinding;
import app.ui.binding.FireTutorialBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.RemoteControlBinding;
import binding.IrViewPagerBinding;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.MainControlBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.MainViews;
import app.ui.binding.RecentBinding;
import app.ui.binding.RemoteRokuBinding;
import binding.SettingsBinding;
import binding.SplashBinding;
import binding.ThemesBinding;
import binding.TutorialsBinding;
import databinding.RemoteBinding;
import app.ui.binding.WebViewBinding;
import common.CommonActivity;
import consent.ConsentController;
import app.databinding.ActivityBinder;
import app.databinding.FeedbackBinder;
import app.databinding.FeedbackRemoteBinder;
import app.databinding.FireRemoteBinder;
import app.databinding.FireTutorialBinder;
import app.databinding.FirestickTutorialInflater;
import app.databinding.GuideInflater;
import app.databinding.IrRemoteInflater;
import app.databinding.LanguageBinding;
import app.databinding.MainBinding;
import app.databinding.PremiumBinding;
import app.databinding.RemoteLayoutBinder;
import javax.inject.Provider;
import app.handlers.WebViewInstallChecker;
import hotspot.BaseActivity;
import hotspot.FireTvActivity;
import hotspot.SamsungConnectActivity;
import app.nativead.NativeAdActivity;
import app.network.ConnectivityChecker;
import app.brands.PreferenceStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import java.util.Set;
import androidx.viewbinding.ViewBindings;

/**
 * Injector scoped to one host activity. It fills the fields of each supported activity from the
 * app-wide component and from binding providers that inflate layouts against that activity.
 */
public final class ActivityInjector extends AppComponentBase {
    /**
     * Every binding built by the providers below inflates against this activity, so a binding must
     * not outlive it.
     */
    public final Activity activity;
    /**
     * Handed to child component builders so that they share this activity's scope.
     */
    public final ActivityInjector self = this;
    public final AppComponent appComponent;
    public final SubcomponentImpl retainedComponent;
    public final Provider<MainViews> mainScreenBindingProvider;
    public final Provider<RemoteControlBinding2> androidRemoteBindingProvider;
    public final Provider<BrandsBinding> brandsBindingProvider;
    public final Provider<MainScreenBinding> defaultRemoteBindingProvider;
    public final Provider<FeedbackBinding> feedbackBindingProvider;
    public final Provider<ActivityFeedbackBinding> feedbackRemoteBindingProvider;
    public final Provider<FireStickTutorialBinding> fireStickTutorialBindingProvider;
    public final Provider<FireRemoteBinding> fireRemoteBindingProvider;
    public final Provider<FireTutorialBinding> fireTutorialBindingProvider;
    public final Provider<GuideBinding> guideBindingProvider;
    public final Provider<IrViewPagerBinding> irViewPagerBindingProvider;
    public final Provider<RemoteControlBinding> irRemoteBindingProvider;
    public final Provider<DeviceListBinding> languageBindingProvider;
    public final Provider<app.ui.binding.PremiumBinding> premiumBindingProvider;
    public final Provider<WebViewBinding> webViewBindingProvider;
    public final Provider<RecentBinding> recentBindingProvider;
    public final Provider<RemoteRokuBinding> remoteRokuBindingProvider;
    public final Provider<MainControlBinding> mainControlBindingProvider;
    public final Provider<SettingsBinding> settingsBindingProvider;
    public final Provider<SplashBinding> splashBindingProvider;
    public final Provider<ThemesBinding> themesBindingProvider;
    public final Provider<TutorialsBinding> tutorialsBindingProvider;
    public final Provider<RemoteBinding> garraliaRemoteBindingProvider;

    /**
     * Each provider is created with a fixed index, and ComponentProvider.get switches on that
     * index. The numbers here must stay in step with the case labels there: a mismatch returns the
     * wrong binding type and fails with a ClassCastException at the field assignment.
     */
    public ActivityInjector(AppComponent app, SubcomponentImpl retained, Activity host) {
        this.appComponent = app;
        this.retainedComponent = retained;
        this.activity = host;
        // Index 0 is the main screen. Indices run from 0 to 22 without gaps; any number outside
        // that range reaches the default branch and throws an AssertionError.
        this.mainScreenBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 0));
        this.androidRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 1));
        this.brandsBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 2));
        this.defaultRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 3));
        this.feedbackBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 4));
        this.feedbackRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 5));
        this.fireStickTutorialBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 6));
        this.fireRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 7));
        this.fireTutorialBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 8));
        this.guideBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 9));
        this.irViewPagerBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 10));
        this.irRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 11));
        this.languageBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 12));
        this.premiumBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 13));
        // Index 14 builds the privacy screen from the WebView layout, not from a binding class of
        // its own.
        this.webViewBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 14));
        this.recentBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 15));
        this.remoteRokuBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 16));
        // Index 17 inflates the Samsung remote layout into MainControlBinding, which
        // injectSamsungRemote uses.
        this.mainControlBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 17));
        this.settingsBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 18));
        this.splashBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 19));
        this.themesBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 20));
        this.tutorialsBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 21));
        // Index 22 is the last case handled in get. A new binding needs a new index here and a
        // matching case there.
        this.garraliaRemoteBindingProvider = DoubleCheck.provider(new ComponentProvider<>(this, 22));
    }

    /**
     * Lazy provider keyed by an index. It caches nothing itself, so every get call inflates and
     * binds a fresh view tree; the constructor wraps it in DoubleCheck, one binding per activity.
     */
    public static final class ComponentProvider<T> implements Provider<T> {
        public final ActivityInjector owner;
        /**
         * Selects the case in get; it is fixed at construction.
         */
        public final int index;

        public ComponentProvider(ActivityInjector injector, int idx) {
            this.owner = injector;
            this.index = idx;
        }

        // Each index builds one view binding; a missing required view fails with its resource name.
        @Override
        public final T get() {
            // Holds the ID of the first required view that could not be found. Only the long
            // Samsung, settings and Garralia chains use it; it feeds the resource name in the
            // exception message.
            int missingId;
            switch (this.index) {
                case 0:
                    return (T) MainBinding.bindMainActivity(this.owner.activity);
                case 1:
                    return (T) RemoteLayoutBinder.bindRemoteNewUi(this.owner.activity);
                case 2:
                    return (T) ActivityBinder.inflateBrands(this.owner.activity);
                case 3:
                    return (T) RemoteLayoutBinder.bindDefaultRemote(this.owner.activity);
                case 4:
                    return (T) FeedbackBinder.inflate(this.owner.activity);
                case 5:
                    return (T) FeedbackRemoteBinder.inflate(this.owner.activity);
                case 6:
                    return (T) FirestickTutorialInflater.inflate(this.owner.activity);
                case 7:
                    return (T) FireRemoteBinder.inflate(this.owner.activity);
                case 8:
                    return (T) FireTutorialBinder.inflate(this.owner.activity);
                case 9:
                    return (T) GuideInflater.inflate(this.owner.activity);
                case 10:
                    // The IR pager layout is inflated without a parent and not attached, so the
                    // caller decides where the root goes.
                    View irPagerRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_ir_viewpager, null, false);
                    // The layout root must be a ConstraintLayout, or this cast throws before any
                    // child is looked up.
                    ConstraintLayout constraintLayout = (ConstraintLayout) irPagerRoot;
                    // Starts as the first looked-up ID, so a missing tab layout reports this ID.
                    int viewId = R.id.tabLayout;
                    TabLayout tabCorporate = (TabLayout) ViewBindings.findChildViewById(irPagerRoot, R.id.tabLayout);
                    if (tabCorporate != null) {
                        int viewId2 = R.id.viewPagerBrands;
                        ViewPager2 vp2Corporate = (ViewPager2) ViewBindings.findChildViewById(irPagerRoot, R.id.viewPagerBrands);
                        if (vp2Corporate != null) {
                            // The root is passed twice, once as the binding root and once as the
                            // container field.
                            return (T) new IrViewPagerBinding((ConstraintLayout) irPagerRoot, constraintLayout, tabCorporate, vp2Corporate);
                        }
                        // Reached only when the tab layout exists but the pager does not, so the
                        // error names the pager.
                        viewId = viewId2;
                    }
                    // getResourceName needs a valid ID. Every path here sets viewId from
                    // R.ViewIds, so the lookup does not fail on an unknown ID.
                    String resourceName = irPagerRoot.getResources().getResourceName(viewId);
                    // A missing view fails at once with its resource name, rather than leaving a
                    // null field in the binding for a later crash.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                case 11:
                    return (T) IrRemoteInflater.inflate(this.owner.activity);
                case 12:
                    return (T) LanguageBinding.bindLanguageActivity(this.owner.activity);
                case 13:
                    return (T) PremiumBinding.bindPremiumActivity(this.owner.activity);
                case 14:
                    // The privacy layout needs both the progress bar and the WebView; either one
                    // missing fails the whole binding.
                    View privacyRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_privacy, null, false);
                    int viewId2 = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(privacyRoot, R.id.progressBar);
                    if (progressBar != null) {
                        int viewId3 = R.id.wvWeb;
                        WebView wvWeb = (WebView) ViewBindings.findChildViewById(privacyRoot, R.id.wvWeb);
                        if (wvWeb != null) {
                            // The root is cast straight to ConstraintLayout; a different root type
                            // in activity_privacy throws a ClassCastException here.
                            return (T) new WebViewBinding((ConstraintLayout) privacyRoot, progressBar, wvWeb);
                        }
                        viewId2 = viewId3;
                    }
                    String resourceName2 = privacyRoot.getResources().getResourceName(viewId2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                case 15:
                    View recentRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_recent, null, false);
                    // The checks run in a fixed order, and viewId3 ends up holding the first
                    // missing view. Later views are never looked up once one is missing.
                    int viewId3 = R.id.cvToolbar;
                    CardView cvToolbar = (CardView) ViewBindings.findChildViewById(recentRoot, R.id.cvToolbar);
                    if (cvToolbar != null) {
                        int viewId4 = R.id.ivBack;
                        AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(recentRoot, R.id.ivBack);
                        if (headerBack != null) {
                            int viewId5 = R.id.ivPremium;
                            AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(recentRoot, R.id.ivPremium);
                            if (ivPremium != null) {
                                int viewId6 = R.id.ivTV;
                                // ivTV is required to exist but is not passed to RecentBinding.
                                // Removing it from the layout still breaks this screen.
                                AppCompatImageView ivTV = (AppCompatImageView) ViewBindings.findChildViewById(recentRoot, R.id.ivTV);
                                if (ivTV != null) {
                                    int viewId7 = R.id.ivToggleList;
                                    AppCompatImageView ivToggleList = (AppCompatImageView) ViewBindings.findChildViewById(recentRoot, R.id.ivToggleList);
                                    if (ivToggleList != null) {
                                        int viewId8 = R.id.noTv;
                                        // The variable is named clSetting but it holds the view
                                        // with ID noTv.
                                        ConstraintLayout clSetting = (ConstraintLayout) ViewBindings.findChildViewById(recentRoot, R.id.noTv);
                                        if (clSetting != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) recentRoot;
                                            int viewId9 = R.id.rvDevices;
                                            RecyclerView rvDevices = (RecyclerView) ViewBindings.findChildViewById(recentRoot, R.id.rvDevices);
                                            if (rvDevices != null) {
                                                int viewId10 = R.id.tvAddRemote;
                                                TextView tvAddRemote = (TextView) ViewBindings.findChildViewById(recentRoot, R.id.tvAddRemote);
                                                if (tvAddRemote != null) {
                                                    int viewId11 = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(recentRoot, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        // Argument order must match the RecentBinding
                                                        // constructor; recentRoot fills both the root slot
                                                        // and the container slot.
                                                        return (T) new RecentBinding((ConstraintLayout) recentRoot, cvToolbar, headerBack, ivPremium, ivToggleList, clSetting, constraintLayout2, rvDevices, tvAddRemote, tvTitle);
                                                    }
                                                    viewId3 = viewId11;
                                                } else {
                                                    viewId3 = viewId10;
                                                }
                                            } else {
                                                viewId3 = viewId9;
                                            }
                                        } else {
                                            viewId3 = viewId8;
                                        }
                                    } else {
                                        viewId3 = viewId7;
                                    }
                                } else {
                                    viewId3 = viewId6;
                                }
                            } else {
                                viewId3 = viewId5;
                            }
                        } else {
                            viewId3 = viewId4;
                        }
                    }
                    // Only the first missing view is reported. With two views absent, fixing the
                    // named one just moves the error to the next.
                    String resourceName3 = recentRoot.getResources().getResourceName(viewId3);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                case 16:
                    return (T) ActivityBinder.inflateRemoteRoku(this.owner.activity);
                case 17:
                    // The Samsung layout feeds MainControlBinding. Every view checked below is
                    // required, including several whose result is only tested for null and then
                    // dropped.
                    View samsungRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_remote_samsung, null, false);
                    // adFrame is looked up first. If it is missing, the error names adFrame even
                    // when other views are missing too.
                    int viewId9 = R.id.adFrame;
                    // adFrame is only checked for presence and is not stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(samsungRoot, R.id.adFrame)) != null) {
                        int viewId12 = R.id.chCh;
                        ConstraintLayout chCh = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.chCh);
                        if (chCh != null) {
                            int viewId13 = R.id.clCenterLayout;
                            // clCenterLayout is checked for presence only; it is still required by
                            // this layout.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clCenterLayout)) != null) {
                                int viewId14 = R.id.clConnectionLost;
                                ConstraintLayout clConnectionLost = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clConnectionLost);
                                if (clConnectionLost != null) {
                                    int viewId15 = R.id.clDown;
                                    ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clDown);
                                    if (clDown != null) {
                                        int viewId16 = R.id.clLeft;
                                        ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clLeft);
                                        if (clLeft != null) {
                                            int viewId17 = R.id.clNavigation;
                                            ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clNavigation);
                                            if (clNavigation != null) {
                                                int viewId18 = R.id.clNumpad;
                                                ConstraintLayout clNumpad = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clNumpad);
                                                if (clNumpad != null) {
                                                    // The root view, kept under this name; it is passed
                                                    // as the first and the eighth argument of
                                                    // MainControlBinding.
                                                    ConstraintLayout clSetting2 = (ConstraintLayout) samsungRoot;
                                                    int viewId19 = R.id.clRemote;
                                                    ConstraintLayout clRemote = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clRemote);
                                                    if (clRemote != null) {
                                                        int viewId20 = R.id.clRemoteBottom;
                                                        ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clRemoteBottom);
                                                        if (clRemoteBottom != null) {
                                                            int viewId21 = R.id.clRemoteImages;
                                                            ConstraintLayout clRemoteImages = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clRemoteImages);
                                                            if (clRemoteImages != null) {
                                                                int viewId22 = R.id.clRight;
                                                                ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clRight);
                                                                if (clRight != null) {
                                                                    int viewId23 = R.id.clTouchPad;
                                                                    ConstraintLayout clTouchPad = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clTouchPad);
                                                                    if (clTouchPad != null) {
                                                                        int viewId24 = R.id.clUp;
                                                                        ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.clUp);
                                                                        if (clUp != null) {
                                                                            int viewId25 = R.id.cvChDown;
                                                                            ConstraintLayout cvChDown = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvChDown);
                                                                            if (cvChDown != null) {
                                                                                int viewId26 = R.id.cvChUp;
                                                                                ConstraintLayout cvChUp = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvChUp);
                                                                                if (cvChUp != null) {
                                                                                    int viewId27 = R.id.cvMenu;
                                                                                    // cvMenu is checked for presence only and is not
                                                                                    // passed on.
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvMenu)) != null) {
                                                                                        int viewId28 = R.id.cvSearch;
                                                                                        MaterialCardView cvSearch = (MaterialCardView) ViewBindings.findChildViewById(samsungRoot, R.id.cvSearch);
                                                                                        if (cvSearch != null) {
                                                                                            int viewId29 = R.id.cvToolbar;
                                                                                            // In this layout cvToolbar is a ConstraintLayout. In
                                                                                            // the recent and themes layouts the same ID is a
                                                                                            // CardView, and in settings a MaterialCardView, so
                                                                                            // each cast matches only its own layout.
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvToolbar)) != null) {
                                                                                                int viewId30 = R.id.cvVol;
                                                                                                ConstraintLayout cvVol = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvVol);
                                                                                                if (cvVol != null) {
                                                                                                    int viewId31 = R.id.cvVolDown;
                                                                                                    ConstraintLayout cvVolDown = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvVolDown);
                                                                                                    if (cvVolDown != null) {
                                                                                                        int viewId32 = R.id.cvVolUp;
                                                                                                        ConstraintLayout cvVolUp = (ConstraintLayout) ViewBindings.findChildViewById(samsungRoot, R.id.cvVolUp);
                                                                                                        if (cvVolUp != null) {
                                                                                                            int viewId33 = R.id.dividerRemote;
                                                                                                            TextView dividerRemote = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.dividerRemote);
                                                                                                            if (dividerRemote != null) {
                                                                                                                int viewId34 = R.id.dividerTouch;
                                                                                                                TextView dividerTouch = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.dividerTouch);
                                                                                                                if (dividerTouch != null) {
                                                                                                                    int viewId35 = R.id.etKeyboard;
                                                                                                                    EditText etKeyboard = (EditText) ViewBindings.findChildViewById(samsungRoot, R.id.etKeyboard);
                                                                                                                    if (etKeyboard != null) {
                                                                                                                        int viewId36 = R.id.groupNavigation;
                                                                                                                        Group groupNavigation = (Group) ViewBindings.findChildViewById(samsungRoot, R.id.groupNavigation);
                                                                                                                        if (groupNavigation != null) {
                                                                                                                            int viewId37 = R.id.ivBack;
                                                                                                                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivBack);
                                                                                                                            if (ivBack != null) {
                                                                                                                                int viewId38 = R.id.ivCast;
                                                                                                                                ImageView ivCast = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivCast);
                                                                                                                                if (ivCast != null) {
                                                                                                                                    int viewId39 = R.id.ivChDown;
                                                                                                                                    ImageView ivChDown = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivChDown);
                                                                                                                                    if (ivChDown != null) {
                                                                                                                                        int viewId40 = R.id.ivChUp;
                                                                                                                                        ImageView ivChUp = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivChUp);
                                                                                                                                        if (ivChUp != null) {
                                                                                                                                            int viewId41 = R.id.ivConnNext;
                                                                                                                                            ImageView ivConnNext = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivConnNext);
                                                                                                                                            if (ivConnNext != null) {
                                                                                                                                                int viewId42 = R.id.ivDown;
                                                                                                                                                ImageView ivDown = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivDown);
                                                                                                                                                if (ivDown != null) {
                                                                                                                                                    int viewId43 = R.id.ivDownTouch;
                                                                                                                                                    LottieAnimationView ivDownTouch = (LottieAnimationView) ViewBindings.findChildViewById(samsungRoot, R.id.ivDownTouch);
                                                                                                                                                    if (ivDownTouch != null) {
                                                                                                                                                        int viewId44 = R.id.ivFastForward;
                                                                                                                                                        ImageView ivFastForward = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivFastForward);
                                                                                                                                                        if (ivFastForward != null) {
                                                                                                                                                            int viewId45 = R.id.ivFeedback;
                                                                                                                                                            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivFeedback);
                                                                                                                                                            if (ivFeedback != null) {
                                                                                                                                                                int viewId46 = R.id.ivFinger;
                                                                                                                                                                ImageView ivFinger = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivFinger);
                                                                                                                                                                if (ivFinger != null) {
                                                                                                                                                                    int viewId47 = R.id.ivHome;
                                                                                                                                                                    AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivHome);
                                                                                                                                                                    if (ivHome != null) {
                                                                                                                                                                        int viewId48 = R.id.ivLeft;
                                                                                                                                                                        ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivLeft);
                                                                                                                                                                        if (ivLeft != null) {
                                                                                                                                                                            int viewId49 = R.id.ivLeftTouch;
                                                                                                                                                                            LottieAnimationView ivLeftTouch = (LottieAnimationView) ViewBindings.findChildViewById(samsungRoot, R.id.ivLeftTouch);
                                                                                                                                                                            if (ivLeftTouch != null) {
                                                                                                                                                                                int viewId50 = R.id.ivNumpad;
                                                                                                                                                                                ImageView ivNumpad = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivNumpad);
                                                                                                                                                                                if (ivNumpad != null) {
                                                                                                                                                                                    int viewId51 = R.id.ivPlay;
                                                                                                                                                                                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivPlay);
                                                                                                                                                                                    if (ivPlay != null) {
                                                                                                                                                                                        int viewId52 = R.id.ivPower;
                                                                                                                                                                                        ImageView ivPower = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivPower);
                                                                                                                                                                                        if (ivPower != null) {
                                                                                                                                                                                            int viewId53 = R.id.ivRemote;
                                                                                                                                                                                            ImageView ivRemote = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivRemote);
                                                                                                                                                                                            if (ivRemote != null) {
                                                                                                                                                                                                int viewId54 = R.id.ivRewind;
                                                                                                                                                                                                ImageView ivRewind = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivRewind);
                                                                                                                                                                                                if (ivRewind != null) {
                                                                                                                                                                                                    int viewId55 = R.id.ivRight;
                                                                                                                                                                                                    ImageView ivRight = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivRight);
                                                                                                                                                                                                    if (ivRight != null) {
                                                                                                                                                                                                        int viewId56 = R.id.ivRightTouch;
                                                                                                                                                                                                        LottieAnimationView ivRightTouch = (LottieAnimationView) ViewBindings.findChildViewById(samsungRoot, R.id.ivRightTouch);
                                                                                                                                                                                                        if (ivRightTouch != null) {
                                                                                                                                                                                                            int viewId57 = R.id.ivStop;
                                                                                                                                                                                                            ImageView ivStop = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivStop);
                                                                                                                                                                                                            if (ivStop != null) {
                                                                                                                                                                                                                int viewId58 = R.id.ivTheme;
                                                                                                                                                                                                                ImageView ivTheme = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivTheme);
                                                                                                                                                                                                                if (ivTheme != null) {
                                                                                                                                                                                                                    int viewId59 = R.id.ivTopTouch;
                                                                                                                                                                                                                    LottieAnimationView ivTopTouch = (LottieAnimationView) ViewBindings.findChildViewById(samsungRoot, R.id.ivTopTouch);
                                                                                                                                                                                                                    if (ivTopTouch != null) {
                                                                                                                                                                                                                        int viewId60 = R.id.ivTouch;
                                                                                                                                                                                                                        ImageView ivTouch = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivTouch);
                                                                                                                                                                                                                        if (ivTouch != null) {
                                                                                                                                                                                                                            int viewId61 = R.id.ivUp;
                                                                                                                                                                                                                            ImageView ivUp = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivUp);
                                                                                                                                                                                                                            if (ivUp != null) {
                                                                                                                                                                                                                                int viewId62 = R.id.ivVolDown;
                                                                                                                                                                                                                                ImageView ivVolDown = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivVolDown);
                                                                                                                                                                                                                                if (ivVolDown != null) {
                                                                                                                                                                                                                                    int viewId63 = R.id.ivVolMute;
                                                                                                                                                                                                                                    ImageView ivVolMute = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivVolMute);
                                                                                                                                                                                                                                    if (ivVolMute != null) {
                                                                                                                                                                                                                                        int viewId64 = R.id.ivVolUnmute;
                                                                                                                                                                                                                                        ImageView ivVolUnmute = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivVolUnmute);
                                                                                                                                                                                                                                        if (ivVolUnmute != null) {
                                                                                                                                                                                                                                            int viewId65 = R.id.ivVolUp;
                                                                                                                                                                                                                                            ImageView ivVolUp = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.ivVolUp);
                                                                                                                                                                                                                                            if (ivVolUp != null) {
                                                                                                                                                                                                                                                int viewId66 = R.id.rl_keyboard_input_roku;
                                                                                                                                                                                                                                                // The Roku keyboard container is required in the
                                                                                                                                                                                                                                                // Samsung layout even though it is not stored.
                                                                                                                                                                                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(samsungRoot, R.id.rl_keyboard_input_roku)) != null) {
                                                                                                                                                                                                                                                    int viewId67 = R.id.rvNumpad;
                                                                                                                                                                                                                                                    RecyclerView rvNumpad = (RecyclerView) ViewBindings.findChildViewById(samsungRoot, R.id.rvNumpad);
                                                                                                                                                                                                                                                    if (rvNumpad != null) {
                                                                                                                                                                                                                                                        int viewId68 = R.id.scrollView;
                                                                                                                                                                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(samsungRoot, R.id.scrollView);
                                                                                                                                                                                                                                                        if (scrollView != null) {
                                                                                                                                                                                                                                                            int viewId69 = R.id.tvBack;
                                                                                                                                                                                                                                                            TextView tvBack = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvBack);
                                                                                                                                                                                                                                                            if (tvBack != null) {
                                                                                                                                                                                                                                                                int viewId70 = R.id.tvChtext;
                                                                                                                                                                                                                                                                TextView tvChtext = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvChtext);
                                                                                                                                                                                                                                                                if (tvChtext != null) {
                                                                                                                                                                                                                                                                    int viewId71 = R.id.tvConnectionLost;
                                                                                                                                                                                                                                                                    TextView tvConnectionLost = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvConnectionLost);
                                                                                                                                                                                                                                                                    if (tvConnectionLost != null) {
                                                                                                                                                                                                                                                                        int viewId72 = R.id.tvGuide;
                                                                                                                                                                                                                                                                        TextView tvGuide = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvGuide);
                                                                                                                                                                                                                                                                        if (tvGuide != null) {
                                                                                                                                                                                                                                                                            int viewId73 = R.id.tvHDMI;
                                                                                                                                                                                                                                                                            TextView tvHDMI = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvHDMI);
                                                                                                                                                                                                                                                                            if (tvHDMI != null) {
                                                                                                                                                                                                                                                                                int viewId74 = R.id.tvInfo;
                                                                                                                                                                                                                                                                                AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvInfo);
                                                                                                                                                                                                                                                                                if (tvInfo != null) {
                                                                                                                                                                                                                                                                                    int viewId75 = R.id.tvMenu;
                                                                                                                                                                                                                                                                                    AppCompatTextView tvMenu = (AppCompatTextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvMenu);
                                                                                                                                                                                                                                                                                    if (tvMenu != null) {
                                                                                                                                                                                                                                                                                        int viewId76 = R.id.tvOK;
                                                                                                                                                                                                                                                                                        TextView tvOK = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvOK);
                                                                                                                                                                                                                                                                                        if (tvOK != null) {
                                                                                                                                                                                                                                                                                            int viewId77 = R.id.tvSource;
                                                                                                                                                                                                                                                                                            TextView tvSource = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvSource);
                                                                                                                                                                                                                                                                                            if (tvSource != null) {
                                                                                                                                                                                                                                                                                                int viewId78 = R.id.tvStatusMessage;
                                                                                                                                                                                                                                                                                                // tvStatusMessage is required but not bound.
                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvStatusMessage)) != null) {
                                                                                                                                                                                                                                                                                                    int viewId79 = R.id.tvTitle;
                                                                                                                                                                                                                                                                                                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvTitle);
                                                                                                                                                                                                                                                                                                    if (tvTitle2 != null) {
                                                                                                                                                                                                                                                                                                        int viewId80 = R.id.tvTouchDetail;
                                                                                                                                                                                                                                                                                                        TextView tvTouchDetail = (TextView) ViewBindings.findChildViewById(samsungRoot, R.id.tvTouchDetail);
                                                                                                                                                                                                                                                                                                        if (tvTouchDetail != null) {
                                                                                                                                                                                                                                                                                                            int viewId81 = R.id.view1;
                                                                                                                                                                                                                                                                                                            // view1 to view4 must all be TextViews present in
                                                                                                                                                                                                                                                                                                            // the layout; they are checked but not bound.
                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(samsungRoot, R.id.view1)) != null) {
                                                                                                                                                                                                                                                                                                                int viewId82 = R.id.view2;
                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(samsungRoot, R.id.view2)) != null) {
                                                                                                                                                                                                                                                                                                                    int viewId83 = R.id.view3;
                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(samsungRoot, R.id.view3)) != null) {
                                                                                                                                                                                                                                                                                                                        int viewId84 = R.id.view4;
                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(samsungRoot, R.id.view4)) != null) {
                                                                                                                                                                                                                                                                                                                            int viewId85 = R.id.voice_search_btn_roku;
                                                                                                                                                                                                                                                                                                                            ImageView voiceBtn = (ImageView) ViewBindings.findChildViewById(samsungRoot, R.id.voice_search_btn_roku);
                                                                                                                                                                                                                                                                                                                            if (voiceBtn != null) {
                                                                                                                                                                                                                                                                                                                                // Argument order must match the MainControlBinding
                                                                                                                                                                                                                                                                                                                                // constructor exactly. Many arguments share a type,
                                                                                                                                                                                                                                                                                                                                // so a swap compiles but wires the wrong view.
                                                                                                                                                                                                                                                                                                                                return (T) new MainControlBinding(clSetting2, chCh, clConnectionLost, clDown, clLeft, clNavigation, clNumpad, clSetting2, clRemote, clRemoteBottom, clRemoteImages, clRight, clTouchPad, clUp, cvChDown, cvChUp, cvSearch, cvVol, cvVolDown, cvVolUp, dividerRemote, dividerTouch, etKeyboard, groupNavigation, ivBack, ivCast, ivChDown, ivChUp, ivConnNext, ivDown, ivDownTouch, ivFastForward, ivFeedback, ivFinger, ivHome, ivLeft, ivLeftTouch, ivNumpad, ivPlay, ivPower, ivRemote, ivRewind, ivRight, ivRightTouch, ivStop, ivTheme, ivTopTouch, ivTouch, ivUp, ivVolDown, ivVolMute, ivVolUnmute, ivVolUp, rvNumpad, scrollView, tvBack, tvChtext, tvConnectionLost, tvGuide, tvHDMI, tvInfo, tvMenu, tvOK, tvSource, tvTitle2, tvTouchDetail, voiceBtn);
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                            // Each else branch records the ID checked at its own
                                                                                                                                                                                                                                                                                                                            // level, so missingId always names the first view,
                                                                                                                                                                                                                                                                                                                            // in lookup order, that came back null.
                                                                                                                                                                                                                                                                                                                            missingId = viewId85;
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            missingId = viewId84;
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        missingId = viewId83;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    missingId = viewId82;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                missingId = viewId81;
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            missingId = viewId80;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        missingId = viewId79;
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    missingId = viewId78;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                missingId = viewId77;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            missingId = viewId76;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        missingId = viewId75;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    missingId = viewId74;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                missingId = viewId73;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            missingId = viewId72;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        missingId = viewId71;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    missingId = viewId70;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                missingId = viewId69;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            missingId = viewId68;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        missingId = viewId67;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    missingId = viewId66;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                missingId = viewId65;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            missingId = viewId64;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        missingId = viewId63;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    missingId = viewId62;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                missingId = viewId61;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = viewId60;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = viewId59;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = viewId58;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = viewId57;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = viewId56;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = viewId55;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = viewId54;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = viewId53;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = viewId52;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = viewId51;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = viewId50;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = viewId49;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = viewId48;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = viewId47;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = viewId46;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = viewId45;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = viewId44;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = viewId43;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = viewId42;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = viewId41;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = viewId40;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = viewId39;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = viewId38;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = viewId37;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = viewId36;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = viewId35;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = viewId34;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = viewId33;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = viewId32;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = viewId31;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = viewId30;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = viewId29;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = viewId28;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = viewId27;
                                                                                    }
                                                                                } else {
                                                                                    missingId = viewId26;
                                                                                }
                                                                            } else {
                                                                                missingId = viewId25;
                                                                            }
                                                                        } else {
                                                                            missingId = viewId24;
                                                                        }
                                                                    } else {
                                                                        missingId = viewId23;
                                                                    }
                                                                } else {
                                                                    missingId = viewId22;
                                                                }
                                                            } else {
                                                                missingId = viewId21;
                                                            }
                                                        } else {
                                                            missingId = viewId20;
                                                        }
                                                    } else {
                                                        missingId = viewId19;
                                                    }
                                                } else {
                                                    missingId = viewId18;
                                                }
                                            } else {
                                                missingId = viewId17;
                                            }
                                        } else {
                                            missingId = viewId16;
                                        }
                                    } else {
                                        missingId = viewId15;
                                    }
                                } else {
                                    missingId = viewId14;
                                }
                            } else {
                                missingId = viewId13;
                            }
                        } else {
                            missingId = viewId12;
                        }
                    } else {
                        // Outermost fallback: adFrame itself was missing.
                        missingId = viewId9;
                    }
                    // Same failure path as the shorter cases: the resource name of the first
                    // missing view goes into a NullPointerException.
                    String resourceName4 = samsungRoot.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                case 18:
                    // The settings layout has many views that are required only for presence:
                    // adFrame, btnPremium, several img and rl containers, tvDetailsPremium and
                    // tvPremium.
                    View settingsRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_settings, null, false);
                    int viewId84 = R.id.adFrame;
                    if (((LinearLayout) ViewBindings.findChildViewById(settingsRoot, R.id.adFrame)) != null) {
                        int viewId85 = R.id.btnPremium;
                        // btnPremium must exist as a TextView even though SettingsBinding does not
                        // receive it.
                        if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.btnPremium)) != null) {
                            int viewId86 = R.id.clEdgeTranslate;
                            ConstraintLayout clEdgeTranslate = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clEdgeTranslate);
                            if (clEdgeTranslate != null) {
                                int viewId87 = R.id.clMusicPlayer;
                                ConstraintLayout clMusicPlayer = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clMusicPlayer);
                                if (clMusicPlayer != null) {
                                    int viewId88 = R.id.clScreenMirroring;
                                    ConstraintLayout clScreenMirroring = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clScreenMirroring);
                                    if (clScreenMirroring != null) {
                                        int viewId89 = R.id.clSetting;
                                        ConstraintLayout clSetting3 = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clSetting);
                                        if (clSetting3 != null) {
                                            int viewId90 = R.id.clToolbBar;
                                            ConstraintLayout clToolbBar = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clToolbBar);
                                            if (clToolbBar != null) {
                                                int viewId91 = R.id.clVisitStore;
                                                ConstraintLayout clVisitStore = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.clVisitStore);
                                                if (clVisitStore != null) {
                                                    int viewId92 = R.id.cvDayNight;
                                                    CardView cvDayNight = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvDayNight);
                                                    if (cvDayNight != null) {
                                                        int viewId93 = R.id.cvFeedback;
                                                        CardView cvFeedback = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvFeedback);
                                                        if (cvFeedback != null) {
                                                            int viewId94 = R.id.cvLanguage;
                                                            CardView cvLanguage = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvLanguage);
                                                            if (cvLanguage != null) {
                                                                int viewId95 = R.id.cvMoreApps;
                                                                CardView cvMoreApps = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvMoreApps);
                                                                if (cvMoreApps != null) {
                                                                    int viewId96 = R.id.cvPrivacyPolicy;
                                                                    CardView cvPrivacyPolicy = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvPrivacyPolicy);
                                                                    if (cvPrivacyPolicy != null) {
                                                                        int viewId97 = R.id.cvRateUs;
                                                                        CardView cvRateUs = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvRateUs);
                                                                        if (cvRateUs != null) {
                                                                            int viewId98 = R.id.cvShare;
                                                                            CardView cvShare = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvShare);
                                                                            if (cvShare != null) {
                                                                                int viewId99 = R.id.cvToolbar;
                                                                                // The same cvToolbar ID is cast to MaterialCardView
                                                                                // in this layout; a plain CardView here would fail
                                                                                // the cast.
                                                                                MaterialCardView cvToolbar2 = (MaterialCardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvToolbar);
                                                                                if (cvToolbar2 != null) {
                                                                                    int viewId100 = R.id.cvTutorials;
                                                                                    CardView cvTutorials = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvTutorials);
                                                                                    if (cvTutorials != null) {
                                                                                        int viewId101 = R.id.cvVersion;
                                                                                        CardView cvVersion = (CardView) ViewBindings.findChildViewById(settingsRoot, R.id.cvVersion);
                                                                                        if (cvVersion != null) {
                                                                                            int viewId102 = R.id.imgDayNight;
                                                                                            ImageView imgDayNight = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgDayNight);
                                                                                            if (imgDayNight != null) {
                                                                                                int viewId103 = R.id.imgEdgeTranslate;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgEdgeTranslate)) != null) {
                                                                                                    int viewId104 = R.id.imgFeedback;
                                                                                                    ImageView imgFeedback = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgFeedback);
                                                                                                    if (imgFeedback != null) {
                                                                                                        int viewId105 = R.id.imgLanguage;
                                                                                                        ImageView imgLanguage = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgLanguage);
                                                                                                        if (imgLanguage != null) {
                                                                                                            int viewId106 = R.id.img_more;
                                                                                                            ImageView imgMore = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.img_more);
                                                                                                            if (imgMore != null) {
                                                                                                                int viewId107 = R.id.imgMusicPlayer;
                                                                                                                if (((ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgMusicPlayer)) != null) {
                                                                                                                    int viewId108 = R.id.imgPremium;
                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgPremium)) != null) {
                                                                                                                        int viewId109 = R.id.imgPrivacy;
                                                                                                                        ImageView imgPrivacy = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgPrivacy);
                                                                                                                        if (imgPrivacy != null) {
                                                                                                                            int viewId110 = R.id.imgRateUs;
                                                                                                                            ImageView imgRateUs = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgRateUs);
                                                                                                                            if (imgRateUs != null) {
                                                                                                                                int viewId111 = R.id.imgScreenMirroring;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgScreenMirroring)) != null) {
                                                                                                                                    int viewId112 = R.id.imgShare;
                                                                                                                                    ImageView imgShare = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgShare);
                                                                                                                                    if (imgShare != null) {
                                                                                                                                        int viewId113 = R.id.img_tutorials;
                                                                                                                                        ImageView img_tutorials = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.img_tutorials);
                                                                                                                                        if (img_tutorials != null) {
                                                                                                                                            int viewId114 = R.id.imgVersion;
                                                                                                                                            ImageView imgVersion = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgVersion);
                                                                                                                                            if (imgVersion != null) {
                                                                                                                                                int viewId115 = R.id.imgVisitStore;
                                                                                                                                                ImageView imgVisitStore = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.imgVisitStore);
                                                                                                                                                if (imgVisitStore != null) {
                                                                                                                                                    int viewId116 = R.id.ivBack;
                                                                                                                                                    ImageView ivBack2 = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivBack);
                                                                                                                                                    if (ivBack2 != null) {
                                                                                                                                                        int viewId117 = R.id.ivFeedbackNext;
                                                                                                                                                        ImageView ivFeedbackNext = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivFeedbackNext);
                                                                                                                                                        if (ivFeedbackNext != null) {
                                                                                                                                                            int viewId118 = R.id.ivLanguageNext;
                                                                                                                                                            ImageView ivLanguageNext = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivLanguageNext);
                                                                                                                                                            if (ivLanguageNext != null) {
                                                                                                                                                                int viewId119 = R.id.ivPrivacyNext;
                                                                                                                                                                ImageView ivPrivacyNext = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivPrivacyNext);
                                                                                                                                                                if (ivPrivacyNext != null) {
                                                                                                                                                                    int viewId120 = R.id.ivRateUsNext;
                                                                                                                                                                    ImageView ivRateUsNext = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivRateUsNext);
                                                                                                                                                                    if (ivRateUsNext != null) {
                                                                                                                                                                        int viewId121 = R.id.ivSelectedLanguageFlag;
                                                                                                                                                                        ImageView ivSelectedLanguageFlag = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivSelectedLanguageFlag);
                                                                                                                                                                        if (ivSelectedLanguageFlag != null) {
                                                                                                                                                                            int viewId122 = R.id.ivTutorialsNext;
                                                                                                                                                                            ImageView ivTutorialsNext = (ImageView) ViewBindings.findChildViewById(settingsRoot, R.id.ivTutorialsNext);
                                                                                                                                                                            if (ivTutorialsNext != null) {
                                                                                                                                                                                int viewId123 = R.id.rlDayNight;
                                                                                                                                                                                // The rl containers from here to rlVersion are
                                                                                                                                                                                // presence checks only, apart from rlPremium, which
                                                                                                                                                                                // is bound.
                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlDayNight)) != null) {
                                                                                                                                                                                    int viewId124 = R.id.rlFeedback;
                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlFeedback)) != null) {
                                                                                                                                                                                        int viewId125 = R.id.rlLanguage;
                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlLanguage)) != null) {
                                                                                                                                                                                            int viewId126 = R.id.rl_moreapps;
                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rl_moreapps)) != null) {
                                                                                                                                                                                                int viewId127 = R.id.rlPremium;
                                                                                                                                                                                                ConstraintLayout rlPremium = (ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlPremium);
                                                                                                                                                                                                if (rlPremium != null) {
                                                                                                                                                                                                    int viewId128 = R.id.rlPrivacyPolicy;
                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlPrivacyPolicy)) != null) {
                                                                                                                                                                                                        int viewId129 = R.id.rlRateUs;
                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlRateUs)) != null) {
                                                                                                                                                                                                            int viewId130 = R.id.rlShare;
                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlShare)) != null) {
                                                                                                                                                                                                                int viewId131 = R.id.rl_tutorials;
                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rl_tutorials)) != null) {
                                                                                                                                                                                                                    int viewId132 = R.id.rlVersion;
                                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(settingsRoot, R.id.rlVersion)) != null) {
                                                                                                                                                                                                                        // The root view; it is passed both as the root and
                                                                                                                                                                                                                        // as a later container argument of SettingsBinding.
                                                                                                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) settingsRoot;
                                                                                                                                                                                                                        int viewId133 = R.id.switchButton;
                                                                                                                                                                                                                        SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(settingsRoot, R.id.switchButton);
                                                                                                                                                                                                                        if (switchButton != null) {
                                                                                                                                                                                                                            int viewId134 = R.id.tvDayNight;
                                                                                                                                                                                                                            TextView tvDayNight = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDayNight);
                                                                                                                                                                                                                            if (tvDayNight != null) {
                                                                                                                                                                                                                                int viewId135 = R.id.tvDetailsDayNight;
                                                                                                                                                                                                                                TextView tvDetailsDayNight = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsDayNight);
                                                                                                                                                                                                                                if (tvDetailsDayNight != null) {
                                                                                                                                                                                                                                    int viewId136 = R.id.tvDetailsFeedback;
                                                                                                                                                                                                                                    TextView tvDetailsFeedback = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsFeedback);
                                                                                                                                                                                                                                    if (tvDetailsFeedback != null) {
                                                                                                                                                                                                                                        int viewId137 = R.id.tvDetailsLanguage;
                                                                                                                                                                                                                                        TextView tvDetailsLanguage = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsLanguage);
                                                                                                                                                                                                                                        if (tvDetailsLanguage != null) {
                                                                                                                                                                                                                                            int viewId138 = R.id.tvDetailsPremium;
                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsPremium)) != null) {
                                                                                                                                                                                                                                                int viewId139 = R.id.tvDetailsPrivacy;
                                                                                                                                                                                                                                                TextView tvDetailsPrivacy = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsPrivacy);
                                                                                                                                                                                                                                                if (tvDetailsPrivacy != null) {
                                                                                                                                                                                                                                                    int viewId140 = R.id.tvDetailsRateUs;
                                                                                                                                                                                                                                                    TextView tvDetailsRateUs = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsRateUs);
                                                                                                                                                                                                                                                    if (tvDetailsRateUs != null) {
                                                                                                                                                                                                                                                        int viewId141 = R.id.tvDetailsShare;
                                                                                                                                                                                                                                                        TextView tvDetailsShare = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsShare);
                                                                                                                                                                                                                                                        if (tvDetailsShare != null) {
                                                                                                                                                                                                                                                            int viewId142 = R.id.tv_details_tutorial;
                                                                                                                                                                                                                                                            TextView tv_details_tutorial = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tv_details_tutorial);
                                                                                                                                                                                                                                                            if (tv_details_tutorial != null) {
                                                                                                                                                                                                                                                                int viewId143 = R.id.tvDetailsVersion;
                                                                                                                                                                                                                                                                TextView tvDetailsVersion = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvDetailsVersion);
                                                                                                                                                                                                                                                                if (tvDetailsVersion != null) {
                                                                                                                                                                                                                                                                    int viewId144 = R.id.tvEdgeTranslate;
                                                                                                                                                                                                                                                                    TextView tvEdgeTranslate = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvEdgeTranslate);
                                                                                                                                                                                                                                                                    if (tvEdgeTranslate != null) {
                                                                                                                                                                                                                                                                        int viewId145 = R.id.tvFeedback;
                                                                                                                                                                                                                                                                        TextView tvFeedback = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvFeedback);
                                                                                                                                                                                                                                                                        if (tvFeedback != null) {
                                                                                                                                                                                                                                                                            int viewId146 = R.id.tvLanguage;
                                                                                                                                                                                                                                                                            TextView tvLanguage = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvLanguage);
                                                                                                                                                                                                                                                                            if (tvLanguage != null) {
                                                                                                                                                                                                                                                                                int viewId147 = R.id.tv_moreapps;
                                                                                                                                                                                                                                                                                TextView tvMoreapps = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tv_moreapps);
                                                                                                                                                                                                                                                                                if (tvMoreapps != null) {
                                                                                                                                                                                                                                                                                    int viewId148 = R.id.tvMusicPlayer;
                                                                                                                                                                                                                                                                                    TextView tvMusicPlayer = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvMusicPlayer);
                                                                                                                                                                                                                                                                                    if (tvMusicPlayer != null) {
                                                                                                                                                                                                                                                                                        int viewId149 = R.id.tvPremium;
                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvPremium)) != null) {
                                                                                                                                                                                                                                                                                            int viewId150 = R.id.tvPrivacy;
                                                                                                                                                                                                                                                                                            TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvPrivacy);
                                                                                                                                                                                                                                                                                            if (tvPrivacy != null) {
                                                                                                                                                                                                                                                                                                int viewId151 = R.id.tvRateUs;
                                                                                                                                                                                                                                                                                                TextView tvRateUs = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvRateUs);
                                                                                                                                                                                                                                                                                                if (tvRateUs != null) {
                                                                                                                                                                                                                                                                                                    int viewId152 = R.id.tvScreenMirroring;
                                                                                                                                                                                                                                                                                                    TextView tvScreenMirroring = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvScreenMirroring);
                                                                                                                                                                                                                                                                                                    if (tvScreenMirroring != null) {
                                                                                                                                                                                                                                                                                                        int viewId153 = R.id.tvSelectedLanguage;
                                                                                                                                                                                                                                                                                                        TextView tvSelectedLanguage = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvSelectedLanguage);
                                                                                                                                                                                                                                                                                                        if (tvSelectedLanguage != null) {
                                                                                                                                                                                                                                                                                                            int viewId154 = R.id.tvShare;
                                                                                                                                                                                                                                                                                                            TextView tvShare = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvShare);
                                                                                                                                                                                                                                                                                                            if (tvShare != null) {
                                                                                                                                                                                                                                                                                                                int viewId155 = R.id.tvTitle;
                                                                                                                                                                                                                                                                                                                TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvTitle);
                                                                                                                                                                                                                                                                                                                if (tvTitle3 != null) {
                                                                                                                                                                                                                                                                                                                    int viewId156 = R.id.tv_tutorials;
                                                                                                                                                                                                                                                                                                                    TextView tv_tutorials = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tv_tutorials);
                                                                                                                                                                                                                                                                                                                    if (tv_tutorials != null) {
                                                                                                                                                                                                                                                                                                                        int viewId157 = R.id.tvVersion;
                                                                                                                                                                                                                                                                                                                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvVersion);
                                                                                                                                                                                                                                                                                                                        if (tvVersion != null) {
                                                                                                                                                                                                                                                                                                                            int viewId158 = R.id.tvVisitStore;
                                                                                                                                                                                                                                                                                                                            TextView tvVisitStore = (TextView) ViewBindings.findChildViewById(settingsRoot, R.id.tvVisitStore);
                                                                                                                                                                                                                                                                                                                            if (tvVisitStore != null) {
                                                                                                                                                                                                                                                                                                                                // Argument order must match the SettingsBinding
                                                                                                                                                                                                                                                                                                                                // constructor; the root appears twice.
                                                                                                                                                                                                                                                                                                                                return (T) new SettingsBinding(constraintLayout3, clEdgeTranslate, clMusicPlayer, clScreenMirroring, clSetting3, clToolbBar, clVisitStore, cvDayNight, cvFeedback, cvLanguage, cvMoreApps, cvPrivacyPolicy, cvRateUs, cvShare, cvToolbar2, cvTutorials, cvVersion, imgDayNight, imgFeedback, imgLanguage, imgMore, imgPrivacy, imgRateUs, imgShare, img_tutorials, imgVersion, imgVisitStore, ivBack2, ivFeedbackNext, ivLanguageNext, ivPrivacyNext, ivRateUsNext, ivSelectedLanguageFlag, ivTutorialsNext, rlPremium, constraintLayout3, switchButton, tvDayNight, tvDetailsDayNight, tvDetailsFeedback, tvDetailsLanguage, tvDetailsPrivacy, tvDetailsRateUs, tvDetailsShare, tv_details_tutorial, tvDetailsVersion, tvEdgeTranslate, tvFeedback, tvLanguage, tvMoreapps, tvMusicPlayer, tvPrivacy, tvRateUs, tvScreenMirroring, tvSelectedLanguage, tvShare, tvTitle3, tv_tutorials, tvVersion, tvVisitStore);
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                            missingId = viewId158;
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            missingId = viewId157;
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        missingId = viewId156;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    missingId = viewId155;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                missingId = viewId154;
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            missingId = viewId153;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        missingId = viewId152;
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    missingId = viewId151;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                missingId = viewId150;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            missingId = viewId149;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        missingId = viewId148;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    missingId = viewId147;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                missingId = viewId146;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            missingId = viewId145;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        missingId = viewId144;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    missingId = viewId143;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                missingId = viewId142;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            missingId = viewId141;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        missingId = viewId140;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    missingId = viewId139;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                missingId = viewId138;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            missingId = viewId137;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        missingId = viewId136;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    missingId = viewId135;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                missingId = viewId134;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = viewId133;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = viewId132;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = viewId131;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = viewId130;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = viewId129;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = viewId128;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = viewId127;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = viewId126;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = viewId125;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = viewId124;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = viewId123;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = viewId122;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = viewId121;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = viewId120;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = viewId119;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = viewId118;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = viewId117;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = viewId116;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = viewId115;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = viewId114;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = viewId113;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = viewId112;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = viewId111;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = viewId110;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = viewId109;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = viewId108;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = viewId107;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = viewId106;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = viewId105;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = viewId104;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = viewId103;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = viewId102;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = viewId101;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = viewId100;
                                                                                    }
                                                                                } else {
                                                                                    missingId = viewId99;
                                                                                }
                                                                            } else {
                                                                                missingId = viewId98;
                                                                            }
                                                                        } else {
                                                                            missingId = viewId97;
                                                                        }
                                                                    } else {
                                                                        missingId = viewId96;
                                                                    }
                                                                } else {
                                                                    missingId = viewId95;
                                                                }
                                                            } else {
                                                                missingId = viewId94;
                                                            }
                                                        } else {
                                                            missingId = viewId93;
                                                        }
                                                    } else {
                                                        missingId = viewId92;
                                                    }
                                                } else {
                                                    missingId = viewId91;
                                                }
                                            } else {
                                                missingId = viewId90;
                                            }
                                        } else {
                                            missingId = viewId89;
                                        }
                                    } else {
                                        missingId = viewId88;
                                    }
                                } else {
                                    missingId = viewId87;
                                }
                            } else {
                                missingId = viewId86;
                            }
                        } else {
                            missingId = viewId85;
                        }
                    } else {
                        missingId = viewId84;
                    }
                    // Reports the first settings view found missing, in the order of the checks
                    // above.
                    String resourceName5 = settingsRoot.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
                case 19:
                    // Splash layout; all seven looked-up views are required.
                    View root = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_splash, null, false);
                    int viewId106 = R.id.androidRemote;
                    TextView androidRemote = (TextView) ViewBindings.findChildViewById(root, R.id.androidRemote);
                    if (androidRemote != null) {
                        ConstraintLayout container = (ConstraintLayout) root;
                        int viewId107 = R.id.mprogressbar;
                        ProgressBar mprogressbar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.mprogressbar);
                        if (mprogressbar != null) {
                            int viewId108 = R.id.rlprogress;
                            RelativeLayout rlprogress = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlprogress);
                            if (rlprogress != null) {
                                int viewId109 = R.id.splashAnimation;
                                LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.splashAnimation);
                                if (lottieView != null) {
                                    int viewId110 = R.id.tvControl;
                                    TextView tvControl = (TextView) ViewBindings.findChildViewById(root, R.id.tvControl);
                                    if (tvControl != null) {
                                        int viewId111 = R.id.tvloading;
                                        TextView tvloading = (TextView) ViewBindings.findChildViewById(root, R.id.tvloading);
                                        if (tvloading != null) {
                                            int viewId112 = R.id.tvprogress;
                                            TextView tvprogress = (TextView) ViewBindings.findChildViewById(root, R.id.tvprogress);
                                            if (tvprogress != null) {
                                                // container is both the root and the layout argument
                                                // of SplashBinding.
                                                return (T) new SplashBinding(container, androidRemote, container, mprogressbar, rlprogress, lottieView, tvControl, tvloading, tvprogress);
                                            }
                                            viewId106 = viewId112;
                                        } else {
                                            viewId106 = viewId111;
                                        }
                                    } else {
                                        viewId106 = viewId110;
                                    }
                                } else {
                                    viewId106 = viewId109;
                                }
                            } else {
                                viewId106 = viewId108;
                            }
                        } else {
                            viewId106 = viewId107;
                        }
                    }
                    // viewId106 keeps androidRemote's ID only when androidRemote itself was
                    // missing; otherwise an inner branch has overwritten it.
                    String resourceName6 = root.getResources().getResourceName(viewId106);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
                case 20:
                    View themesRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_themes, null, false);
                    int viewId111 = R.id.btn_continue;
                    // btn_continue is required as a TextView but is not bound.
                    if (((TextView) ViewBindings.findChildViewById(themesRoot, R.id.btn_continue)) != null) {
                        int viewId112 = R.id.cvToolbar;
                        CardView cvToolbar3 = (CardView) ViewBindings.findChildViewById(themesRoot, R.id.cvToolbar);
                        if (cvToolbar3 != null) {
                            int viewId113 = R.id.ivBack;
                            ImageView ivBack3 = (ImageView) ViewBindings.findChildViewById(themesRoot, R.id.ivBack);
                            if (ivBack3 != null) {
                                int viewId114 = R.id.llContinue;
                                ConstraintLayout llContinue = (ConstraintLayout) ViewBindings.findChildViewById(themesRoot, R.id.llContinue);
                                if (llContinue != null) {
                                    int viewId115 = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(themesRoot, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) themesRoot;
                                        int viewId116 = R.id.tvTitle;
                                        TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(themesRoot, R.id.tvTitle);
                                        if (tvTitle4 != null) {
                                            int viewId117 = R.id.viewPagerTutorial;
                                            ViewPager2 viewPagerTutorial = (ViewPager2) ViewBindings.findChildViewById(themesRoot, R.id.viewPagerTutorial);
                                            if (viewPagerTutorial != null) {
                                                // The themes root is passed twice, first cast
                                                // directly and then as constraintLayout4.
                                                return (T) new ThemesBinding((ConstraintLayout) themesRoot, cvToolbar3, ivBack3, llContinue, tabLayout, constraintLayout4, tvTitle4, viewPagerTutorial);
                                            }
                                            viewId111 = viewId117;
                                        } else {
                                            viewId111 = viewId116;
                                        }
                                    } else {
                                        viewId111 = viewId115;
                                    }
                                } else {
                                    viewId111 = viewId114;
                                }
                            } else {
                                viewId111 = viewId113;
                            }
                        } else {
                            viewId111 = viewId112;
                        }
                    }
                    String resourceName7 = themesRoot.getResources().getResourceName(viewId111);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
                case 21:
                    // Tutorials layout; it shares the cvToolbar, ivBack, tabLayout, tvTitle and
                    // viewPagerTutorial IDs with the themes layout, but the types are checked per
                    // layout.
                    View tutorialsRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_tutorials, null, false);
                    int viewId118 = R.id.cvToolbar;
                    CardView cvToolbar4 = (CardView) ViewBindings.findChildViewById(tutorialsRoot, R.id.cvToolbar);
                    if (cvToolbar4 != null) {
                        int viewId119 = R.id.ivBack;
                        ImageView ivBack4 = (ImageView) ViewBindings.findChildViewById(tutorialsRoot, R.id.ivBack);
                        if (ivBack4 != null) {
                            int viewId120 = R.id.tabLayout;
                            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(tutorialsRoot, R.id.tabLayout);
                            if (tabLayout2 != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) tutorialsRoot;
                                int viewId121 = R.id.tvTitle;
                                TextView tvTitle5 = (TextView) ViewBindings.findChildViewById(tutorialsRoot, R.id.tvTitle);
                                if (tvTitle5 != null) {
                                    int viewId122 = R.id.viewPagerTutorial;
                                    ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(tutorialsRoot, R.id.viewPagerTutorial);
                                    if (vp != null) {
                                        // The root is passed as both the binding root and the
                                        // container.
                                        return (T) new TutorialsBinding((ConstraintLayout) tutorialsRoot, cvToolbar4, ivBack4, tabLayout2, constraintLayout5, tvTitle5, vp);
                                    }
                                    viewId118 = viewId122;
                                } else {
                                    viewId118 = viewId121;
                                }
                            } else {
                                viewId118 = viewId120;
                            }
                        } else {
                            viewId118 = viewId119;
                        }
                    }
                    String resourceName8 = tutorialsRoot.getResources().getResourceName(viewId118);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
                case 22:
                    // The Garralia layout follows the Samsung pattern but adds clApps, rvApps and
                    // tvInput and has no touchpad or keyboard views.
                    View garraliaRoot = LayoutInflater.from(this.owner.activity).inflate(R.layout.activity_remote_garralia, null, false);
                    int viewId123 = R.id.adFrame;
                    if (((LinearLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.adFrame)) != null) {
                        int viewId124 = R.id.chCh;
                        ConstraintLayout chCh = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.chCh);
                        if (chCh != null) {
                            int viewId125 = R.id.clApps;
                            ConstraintLayout clApps = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clApps);
                            if (clApps != null) {
                                int viewId126 = R.id.clCenterLayout;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clCenterLayout)) != null) {
                                    int viewId127 = R.id.clConnectionLost;
                                    // clConnectionLost is required here but, unlike in the Samsung
                                    // binding, it is not passed on.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clConnectionLost)) != null) {
                                        int viewId128 = R.id.clDown;
                                        ConstraintLayout clDown = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clDown);
                                        if (clDown != null) {
                                            int viewId129 = R.id.clLeft;
                                            ConstraintLayout clLeft = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clLeft);
                                            if (clLeft != null) {
                                                int viewId130 = R.id.clNavigation;
                                                ConstraintLayout clNavigation = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clNavigation);
                                                if (clNavigation != null) {
                                                    // The root view; it is passed as the first and the
                                                    // seventh argument of VizioRemoteBinding.
                                                    ConstraintLayout clSetting4 = (ConstraintLayout) garraliaRoot;
                                                    int viewId131 = R.id.clRemote;
                                                    // clRemote is checked for presence only in this
                                                    // layout.
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clRemote)) != null) {
                                                        int viewId132 = R.id.clRemoteBottom;
                                                        ConstraintLayout clRemoteBottom = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clRemoteBottom);
                                                        if (clRemoteBottom != null) {
                                                            int viewId133 = R.id.clRemoteImages;
                                                            ConstraintLayout clRemoteImages = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clRemoteImages);
                                                            if (clRemoteImages != null) {
                                                                int viewId134 = R.id.clRight;
                                                                ConstraintLayout clRight = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clRight);
                                                                if (clRight != null) {
                                                                    int viewId135 = R.id.clUp;
                                                                    ConstraintLayout clUp = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.clUp);
                                                                    if (clUp != null) {
                                                                        int viewId136 = R.id.cvChDown;
                                                                        ConstraintLayout cvChDown2 = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvChDown);
                                                                        if (cvChDown2 != null) {
                                                                            int viewId137 = R.id.cvChUp;
                                                                            ConstraintLayout cvChUp2 = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvChUp);
                                                                            if (cvChUp2 != null) {
                                                                                int viewId138 = R.id.cvMenu;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvMenu)) != null) {
                                                                                    int viewId139 = R.id.cvToolbar;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvToolbar)) != null) {
                                                                                        int viewId140 = R.id.cvVol;
                                                                                        ConstraintLayout cvVol2 = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvVol);
                                                                                        if (cvVol2 != null) {
                                                                                            int viewId141 = R.id.cvVolDown;
                                                                                            ConstraintLayout cvVolDown2 = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvVolDown);
                                                                                            if (cvVolDown2 != null) {
                                                                                                int viewId142 = R.id.cvVolUp;
                                                                                                ConstraintLayout cvVolUp2 = (ConstraintLayout) ViewBindings.findChildViewById(garraliaRoot, R.id.cvVolUp);
                                                                                                if (cvVolUp2 != null) {
                                                                                                    int viewId143 = R.id.dividerRemote;
                                                                                                    TextView dividerRemote2 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.dividerRemote);
                                                                                                    if (dividerRemote2 != null) {
                                                                                                        int viewId144 = R.id.groupNavigation;
                                                                                                        if (((Group) ViewBindings.findChildViewById(garraliaRoot, R.id.groupNavigation)) != null) {
                                                                                                            int viewId145 = R.id.ivApps;
                                                                                                            ImageView ivApps = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivApps);
                                                                                                            if (ivApps != null) {
                                                                                                                int viewId146 = R.id.ivBack;
                                                                                                                ImageView ivBack5 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivBack);
                                                                                                                if (ivBack5 != null) {
                                                                                                                    int viewId147 = R.id.ivCast;
                                                                                                                    ImageView ivCast2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivCast);
                                                                                                                    if (ivCast2 != null) {
                                                                                                                        int viewId148 = R.id.ivChDown;
                                                                                                                        ImageView ivChDown2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivChDown);
                                                                                                                        if (ivChDown2 != null) {
                                                                                                                            int viewId149 = R.id.ivChUp;
                                                                                                                            ImageView ivChUp2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivChUp);
                                                                                                                            if (ivChUp2 != null) {
                                                                                                                                int viewId150 = R.id.ivConnNext;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivConnNext)) != null) {
                                                                                                                                    int viewId151 = R.id.ivDown;
                                                                                                                                    ImageView ivDown2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivDown);
                                                                                                                                    if (ivDown2 != null) {
                                                                                                                                        int viewId152 = R.id.ivFastForward;
                                                                                                                                        ImageView ivFastForward2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivFastForward);
                                                                                                                                        if (ivFastForward2 != null) {
                                                                                                                                            int viewId153 = R.id.ivFeedback;
                                                                                                                                            ImageView ivFeedback2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivFeedback);
                                                                                                                                            if (ivFeedback2 != null) {
                                                                                                                                                int viewId154 = R.id.ivHome;
                                                                                                                                                AppCompatImageView ivHome2 = (AppCompatImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivHome);
                                                                                                                                                if (ivHome2 != null) {
                                                                                                                                                    int viewId155 = R.id.ivLeft;
                                                                                                                                                    ImageView ivLeft2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivLeft);
                                                                                                                                                    if (ivLeft2 != null) {
                                                                                                                                                        int viewId156 = R.id.ivPlay;
                                                                                                                                                        ImageView ivPlay2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivPlay);
                                                                                                                                                        if (ivPlay2 != null) {
                                                                                                                                                            int viewId157 = R.id.ivPower;
                                                                                                                                                            ImageView ivPower2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivPower);
                                                                                                                                                            if (ivPower2 != null) {
                                                                                                                                                                int viewId158 = R.id.ivRemote;
                                                                                                                                                                ImageView ivRemote2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivRemote);
                                                                                                                                                                if (ivRemote2 != null) {
                                                                                                                                                                    int viewId159 = R.id.ivRewind;
                                                                                                                                                                    ImageView ivRewind2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivRewind);
                                                                                                                                                                    if (ivRewind2 != null) {
                                                                                                                                                                        int viewId160 = R.id.ivRight;
                                                                                                                                                                        ImageView ivRight2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivRight);
                                                                                                                                                                        if (ivRight2 != null) {
                                                                                                                                                                            int viewId161 = R.id.ivTheme;
                                                                                                                                                                            ImageView ivTheme2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivTheme);
                                                                                                                                                                            if (ivTheme2 != null) {
                                                                                                                                                                                int viewId162 = R.id.ivUp;
                                                                                                                                                                                ImageView ivUp2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivUp);
                                                                                                                                                                                if (ivUp2 != null) {
                                                                                                                                                                                    int viewId163 = R.id.ivVolDown;
                                                                                                                                                                                    ImageView ivVolDown2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivVolDown);
                                                                                                                                                                                    if (ivVolDown2 != null) {
                                                                                                                                                                                        int viewId164 = R.id.ivVolMute;
                                                                                                                                                                                        ImageView ivVolMute2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivVolMute);
                                                                                                                                                                                        if (ivVolMute2 != null) {
                                                                                                                                                                                            int viewId165 = R.id.ivVolUnmute;
                                                                                                                                                                                            ImageView ivVolUnmute2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivVolUnmute);
                                                                                                                                                                                            if (ivVolUnmute2 != null) {
                                                                                                                                                                                                int viewId166 = R.id.ivVolUp;
                                                                                                                                                                                                ImageView ivVolUp2 = (ImageView) ViewBindings.findChildViewById(garraliaRoot, R.id.ivVolUp);
                                                                                                                                                                                                if (ivVolUp2 != null) {
                                                                                                                                                                                                    int viewId167 = R.id.rvApps;
                                                                                                                                                                                                    RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(garraliaRoot, R.id.rvApps);
                                                                                                                                                                                                    if (rvApps != null) {
                                                                                                                                                                                                        int viewId168 = R.id.scrollView;
                                                                                                                                                                                                        if (((ScrollView) ViewBindings.findChildViewById(garraliaRoot, R.id.scrollView)) != null) {
                                                                                                                                                                                                            int viewId169 = R.id.tvBack;
                                                                                                                                                                                                            TextView tvBack2 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvBack);
                                                                                                                                                                                                            if (tvBack2 != null) {
                                                                                                                                                                                                                int viewId170 = R.id.tvChtext;
                                                                                                                                                                                                                TextView tvChtext2 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvChtext);
                                                                                                                                                                                                                if (tvChtext2 != null) {
                                                                                                                                                                                                                    int viewId171 = R.id.tvConnectionLost;
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvConnectionLost)) != null) {
                                                                                                                                                                                                                        int viewId172 = R.id.tvInfo;
                                                                                                                                                                                                                        AppCompatTextView tvInfo2 = (AppCompatTextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvInfo);
                                                                                                                                                                                                                        if (tvInfo2 != null) {
                                                                                                                                                                                                                            int viewId173 = R.id.tvInput;
                                                                                                                                                                                                                            TextView tvInput2 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvInput);
                                                                                                                                                                                                                            if (tvInput2 != null) {
                                                                                                                                                                                                                                int viewId174 = R.id.tvMenu;
                                                                                                                                                                                                                                AppCompatTextView tvMenu2 = (AppCompatTextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvMenu);
                                                                                                                                                                                                                                if (tvMenu2 != null) {
                                                                                                                                                                                                                                    int viewId175 = R.id.tvOK;
                                                                                                                                                                                                                                    TextView tvOK2 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvOK);
                                                                                                                                                                                                                                    if (tvOK2 != null) {
                                                                                                                                                                                                                                        int viewId176 = R.id.tvTitle;
                                                                                                                                                                                                                                        TextView tvTitle6 = (TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.tvTitle);
                                                                                                                                                                                                                                        if (tvTitle6 != null) {
                                                                                                                                                                                                                                            int viewId177 = R.id.view1;
                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.view1)) != null) {
                                                                                                                                                                                                                                                int viewId178 = R.id.view2;
                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.view2)) != null) {
                                                                                                                                                                                                                                                    int viewId179 = R.id.view3;
                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.view3)) != null) {
                                                                                                                                                                                                                                                        int viewId180 = R.id.view4;
                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(garraliaRoot, R.id.view4)) != null) {
                                                                                                                                                                                                                                                            // Argument order must match the VizioRemoteBinding
                                                                                                                                                                                                                                                            // constructor; same-typed views can be swapped
                                                                                                                                                                                                                                                            // without a compile error.
                                                                                                                                                                                                                                                            return (T) new RemoteBinding(clSetting4, chCh, clApps, clDown, clLeft, clNavigation, clSetting4, clRemoteBottom, clRemoteImages, clRight, clUp, cvChDown2, cvChUp2, cvVol2, cvVolDown2, cvVolUp2, dividerRemote2, ivApps, ivBack5, ivCast2, ivChDown2, ivChUp2, ivDown2, ivFastForward2, ivFeedback2, ivHome2, ivLeft2, ivPlay2, ivPower2, ivRemote2, ivRewind2, ivRight2, ivTheme2, ivUp2, ivVolDown2, ivVolMute2, ivVolUnmute2, ivVolUp2, rvApps, tvBack2, tvChtext2, tvInfo2, tvInput2, tvMenu2, tvOK2, tvTitle6);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        missingId = viewId180;
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        missingId = viewId179;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    missingId = viewId178;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                missingId = viewId177;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            missingId = viewId176;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        missingId = viewId175;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    missingId = viewId174;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                missingId = viewId173;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = viewId172;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = viewId171;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = viewId170;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = viewId169;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = viewId168;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = viewId167;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = viewId166;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = viewId165;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = viewId164;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = viewId163;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = viewId162;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = viewId161;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = viewId160;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = viewId159;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = viewId158;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = viewId157;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = viewId156;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = viewId155;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = viewId154;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = viewId153;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = viewId152;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = viewId151;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = viewId150;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = viewId149;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = viewId148;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = viewId147;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = viewId146;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = viewId145;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = viewId144;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = viewId143;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = viewId142;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = viewId141;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = viewId140;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = viewId139;
                                                                                    }
                                                                                } else {
                                                                                    missingId = viewId138;
                                                                                }
                                                                            } else {
                                                                                missingId = viewId137;
                                                                            }
                                                                        } else {
                                                                            missingId = viewId136;
                                                                        }
                                                                    } else {
                                                                        missingId = viewId135;
                                                                    }
                                                                } else {
                                                                    missingId = viewId134;
                                                                }
                                                            } else {
                                                                missingId = viewId133;
                                                            }
                                                        } else {
                                                            missingId = viewId132;
                                                        }
                                                    } else {
                                                        missingId = viewId131;
                                                    }
                                                } else {
                                                    missingId = viewId130;
                                                }
                                            } else {
                                                missingId = viewId129;
                                            }
                                        } else {
                                            missingId = viewId128;
                                        }
                                    } else {
                                        missingId = viewId127;
                                    }
                                } else {
                                    missingId = viewId126;
                                }
                            } else {
                                missingId = viewId125;
                            }
                        } else {
                            missingId = viewId124;
                        }
                    } else {
                        missingId = viewId123;
                    }
                    // The error names the first Garralia view, in lookup order, that was missing.
                    String resourceName9 = garraliaRoot.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
                default:
                    // Reached only for an index outside 0 to 22; it points to a provider built
                    // with an unknown number.
                    throw new AssertionError(this.index);
            }
        }
    }

    @Override
    public void injectMainActivity(MainActivityNew instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        // Runs after the shared ad and preference fields are set and before keyboard. Every inject
        // method calls it at the same point.
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // Inflates a new main-screen binding for each activity; the provider caches it only
        // within this injector.
        instance.mainTracker = mainScreenBindingProvider.get();
        // The same irController source also feeds injectIrViewPager and injectIrRemote.
        instance.irController = this.appComponent.irController.get();
    }

    @Override
    public void injectTutorial(TutorialActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // Inflates the tutorials layout; a missing required view throws here, during injection.
        instance.tutorials = tutorialsBindingProvider.get();
    }

    @Override
    public void injectCommonActivity(CommonActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        // Only the shared fields are set; no binding is built for this activity.
        instance.keyboard = this.appComponent.keyboard.get();
    }

    @Override
    public void injectSettings(SettingsActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // Building this binding inflates the full settings layout; any missing view aborts
        // injection with the view's name.
        instance.binding = settingsBindingProvider.get();
    }

    @Override
    public void injectLanguage(LanguageActivityNew instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // keyboard and languageHelper both come from the keyboard provider, each through its own
        // get call.
        instance.binding = languageBindingProvider.get();
        // Whether this is the same object as keyboard depends on the keyboard provider's scoping.
        instance.languageHelper = this.appComponent.keyboard.get();
    }

    @Override
    public void injectSplashActivity(SplashActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // The splash binding is built here, before onCreate code can read it.
        instance.binding = splashBindingProvider.get();
        // Created fresh against this injector's activity, not taken from the app component.
        instance.webViewChecker = new WebViewInstallChecker(this.activity);
    }

    @Override
    public void injectPremium(PremiumActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = premiumBindingProvider.get();
    }

    @Override
    public void injectPrivacy(PrivacyPolicyActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // The privacy screen receives the WebView binding from index 14.
        instance.binding = webViewBindingProvider.get();
    }

    @Override
    public void injectRecent(RecentActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.recentHelper = recentBindingProvider.get();
        // The adapter is bound to this activity and gets its own get call on prefHelper.
        instance.deviceAdapter = new DeviceListAdapter(this.activity, this.appComponent.prefHelper.get());
    }

    @Override
    public void injectNativeAd(NativeAdActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        // No binding is built here; only the shared fields are set.
        instance.keyboard = this.appComponent.keyboard.get();
    }

    @Override
    public void injectFeedback(FeedbackActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = feedbackBindingProvider.get();
        // feedbackKeyboard comes from the same keyboard provider as keyboard.
        instance.feedbackKeyboard = this.appComponent.keyboard.get();
    }

    @Override
    public void injectFireTv(FireTvRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.fireTvControl = this.appComponent.fireTvControl.get();
        // The Fire TV remote binding from index 7.
        instance.binding = fireRemoteBindingProvider.get();
        instance.vibratorController = this.appComponent.vibrator.get();
    }

    @Override
    public void injectAndroidRemote(AndroidRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // remoteControl receives the binding from index 1.
        instance.binding = androidRemoteBindingProvider.get();
        instance.vibratorController = this.appComponent.vibrator.get();
    }

    @Override
    public void injectFireStickTutorial(FireStickTutorialActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = fireStickTutorialBindingProvider.get();
    }

    @Override
    public void injectSamsungConnect(SamsungConnectActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        // Shared fields only; no Samsung binding is built for the connect screen.
        instance.keyboard = this.appComponent.keyboard.get();
    }

    @Override
    public void injectFireTvTutorial(FireTvTutorialActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = fireTutorialBindingProvider.get();
    }

    @Override
    public void injectRokuRemote(RokuRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // rokuHelper receives the Roku binding from index 16.
        instance.rokuHelper = remoteRokuBindingProvider.get();
        instance.vibrator = this.appComponent.vibrator.get();
        instance.rokuOptions = this.appComponent.rokuOptions.get();
    }

    @Override
    public void injectGarralia(GarraliaRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = garraliaRemoteBindingProvider.get();
        instance.vibrator = this.appComponent.vibrator.get();
    }

    @Override
    public void injectSamsungRemote(SamsungRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // binding receives MainControlBinding, built from the Samsung layout at index 17.
        instance.binding = mainControlBindingProvider.get();
        instance.vibratorController = this.appComponent.vibrator.get();
        // vibrator and vibratorAlt come from two separate get calls on the same provider.
        instance.vibratorAlt = this.appComponent.vibrator.get();
    }

    @Override
    public void injectBrands(BrandsActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = brandsBindingProvider.get();
    }

    @Override
    public void injectGuide(GuideActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = guideBindingProvider.get();
    }

    @Override
    public void injectFeedbackRemote(FeedbackRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = feedbackRemoteBindingProvider.get();
    }

    @Override
    public void injectIrRemote(IrRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // The IR controller is stored here under consumerController.
        instance.consumerController = this.appComponent.irController.get();
        instance.binding = irRemoteBindingProvider.get();
    }

    @Override
    public void injectIRViewPager(IRViewPagerActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = irViewPagerBindingProvider.get();
        instance.irController = this.appComponent.irController.get();
    }

    @Override
    public void injectDefaultRemote(DefaultRemoteActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = defaultRemoteBindingProvider.get();
        instance.vibrator = this.appComponent.vibrator.get();
    }

    @Override
    public void injectThemes(ThemesActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        instance.binding = themesBindingProvider.get();
    }

    @Override
    public void injectBaseActivity(BaseActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        // Shared fields only.
        instance.keyboard = this.appComponent.keyboard.get();
    }

    @Override
    public void injectFireTvActivity(FireTvActivity instance) {
        instance.dialogUtils = this.appComponent.dialogUtils.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.internetController = this.appComponent.internetController.get();
        instance.googleMobileAdsConsentManager = this.appComponent.googleMobileAdsConsentManager.get();
        AuthHelper authHelper = this.appComponent.authHelper.get();
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.adController = this.appComponent.adController.get();
        instance.coroutineHelper = this.appComponent.coroutineHelper.get();
        instance.bannerAdController = this.appComponent.bannerAdController.get();
        instance.appState = this.appComponent.appState.get();
        prepareConsentManager();
        instance.keyboard = this.appComponent.keyboard.get();
        // Same fireTvControl source as injectFireTv, but without a binding or vibrator.
        instance.fireTvControl = this.appComponent.fireTvControl.get();
    }

    /** The IR check screen of the newer screens (its Hilt_ shell casts to IrTvCheckActivityComponent). */
    @Override
    public void inject(IrTvCheckActivity instance) {
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.consumerController = this.appComponent.irController.get();
    }

    /** The IR test screen of the newer screens (its Hilt_ shell casts to IrTvTestActivityComponent). */
    @Override
    public void inject(IrTvTestActivity instance) {
        instance.interstitialController = this.appComponent.interstitialController.get();
        instance.prefHelper = this.appComponent.prefHelper.get();
        instance.consumerController = this.appComponent.irController.get();
    }

    @Override
    public ModuleHolder fragmentComponentBuilder() {
        // The child gets the app component, the retained component and this injector, so it can
        // reach this activity's scope.
        return new ModuleHolder(this.appComponent, this.retainedComponent, this.self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys are fully qualified view-model class names, matched as plain strings. Renaming or
        // moving one of these classes breaks the lookup without any compile error. The leading 4
        // equals the number of names that follow, so keep the two in step.
        Set<String> keys = SetBuilder.<String>newSetBuilder(4)
                .add("com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesViewModel")
                .add("com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel")
                .add("com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.BrandsViewmodel")
                .add("com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDeviceViewModel").build();
        // The builder is created per call and does not use this activity's scope.
        DependencyHolder builder = new DependencyHolder(this.appComponent, this.retainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.appModule), keys, builder);
    }

    // Builds a consent controller from the shared dependencies; the instance is not kept.
    public void prepareConsentManager() {
        // The adController field takes its value from the googleMobileAdsConsentManager provider,
        // not from the adController provider.
        PreferenceStore preferenceStore = this.appComponent.prefHelper.get();
        ConnectivityChecker connectivityChecker = this.appComponent.internetController.get();
        AdConfig adController = this.appComponent.googleMobileAdsConsentManager.get();
        ConsentController consentController = new ConsentController();
        consentController.prefHelper = preferenceStore;
        consentController.internetController = connectivityChecker;
        consentController.adController = adController;
    }
}

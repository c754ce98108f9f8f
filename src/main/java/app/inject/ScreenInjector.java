/*
 * Fills the fields of the app's remote-control dialogs and screens from two graphs: an
 * application-level one (component) and an activity-level one (activityComponent). Each inject
 * method takes shared services such as prefHelper, internetController and dialogUtils from
 * component's providers. It builds per-call objects such as device adapters and view models, and
 * takes a view binding from one of five binding providers. Those providers wrap BindingProvider in
 * Dagger's DoubleCheck, so each layout is inflated against the activity once and then reused for
 * every later request on the same ScreenInjector. BindingProvider.get picks the layout by its kind
 * number and looks up each required child view. If one is absent it throws a NullPointerException
 * naming that view.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ImeInterceptView;

import ads.AdsManager;
import adapters.DeviceAdapter;
import app.network.ConnectivityChecker;
import app.ui.binding.DevicesBinding;
import app.ui.binding.EnterTextDialogBinding;
import app.ui.binding.FireDevicesDialogBinding;
import app.ui.binding.IrRemoteFragmentBinding;
import app.ui.binding.PairingDialogBinding;
import firetv.FireTvControl;
import firetv.FireTvDialogFragment;
import irremote.IrRemoteFragment;
import kotlin.jvm.internal.Intrinsics;
import app.remote.PairingDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.roku.RokuDevicesDialogFragment;
import app.roku.ContextHolder;
import app.roku.RemoteController;
import app.devices.DevicesDialogFragment;
import samsung.SamsungDeviceRepository;
import app.devices.SamsungDevicesFragment;
import samsung.SamsungDevicesViewModel;
import settings.SettingsDialogFragment;
import settings.SettingsFragment;
import androidx.viewbinding.ViewBindings;
import garralia.CastHelper;
import garralia.SettingsScreen;
import garralia.GarraliaDevicesViewModel;

/**
 * Each instance keeps its own set of five memoized bindings, so the lifetime of a ScreenInjector
 * sets how long an inflated view tree is reused. The inject methods can run in any order and any
 * number of times. Only the first call that reaches a given binding provider inflates its layout;
 * every later call through the same instance gets the view tree inflated by that first call.
 */
public final class ScreenInjector extends ActivityComponentBase {

    /**
     * The application-level graph. Every member read from it here is a Provider whose get runs at
     * injection time, so the scope of that provider decides whether two fragments receive the same
     * service object.
     */
    public final AppComponent component;
    /**
     * The activity-level graph. Its activity field is the context every layout is inflated with
     * and the first argument of both kinds of device adapter. It also supplies the Hilt view-model
     * factory set.
     */
    public final ActivityInjector activityComponent;

    /**
     * Kind 0 of BindingProvider, memoized. The first get inflates dialog_devices; every later get
     * returns that same DevicesBinding, so all dialogs injected with it share one view tree.
     */
    public final Provider<DevicesBinding> devicesBindingProvider;
    /**
     * Kind 1, inflating dialog_enter_text into an EnterTextDialogBinding; only injectFragment for
     * PairingFragment reads it.
     */
    public final Provider<EnterTextDialogBinding> enterTextBindingProvider;
    /**
     * Kind 2, producing a PairingDialogBinding through that binding's own inflate method; only
     * accept for PairingDialogFragment reads it.
     */
    public final Provider<PairingDialogBinding> activityBindingProvider;
    /**
     * Kind 3, inflating dialog_fire_devices; only the Fire TV device dialog reads it.
     */
    public final Provider<FireDevicesDialogBinding> fireDevicesBindingProvider;
    /**
     * Kind 4, inflating fragment_ir_remote; only IrRemoteFragment reads it.
     */
    public final Provider<IrRemoteFragmentBinding> irRemoteBindingProvider;

    /**
     * Only stores the graphs and builds the providers. No layout is inflated here: each
     * BindingProvider records the activity graph and a kind number, and inflation waits until the
     * first get on its wrapper.
     */
    public ScreenInjector(
            AppComponent appComponent,
            SubcomponentImpl activityModule,
            ActivityInjector actComponent
    ) {
        this.component = appComponent;
        this.activityComponent = actComponent;

        // The numbers 0 to 4 are the kind values BindingProvider.get dispatches on, and each is
        // paired with the field whose type matches what that kind returns; the unchecked cast
        // inside get depends on that pairing. DoubleCheck caches the first successful result with
        // double-checked locking. If get throws, for example on a missing view, nothing is cached
        // and the next call inflates again.
        this.devicesBindingProvider = DoubleCheck.provider(new BindingProvider<>(actComponent, 0));
        this.enterTextBindingProvider = DoubleCheck.provider(new BindingProvider<>(actComponent, 1));
        this.activityBindingProvider = DoubleCheck.provider(new BindingProvider<>(actComponent, 2));
        this.fireDevicesBindingProvider = DoubleCheck.provider(new BindingProvider<>(actComponent, 3));
        this.irRemoteBindingProvider = DoubleCheck.provider(new BindingProvider<>(actComponent, 4));
    }

    /**
     * Delegates to the activity graph, so fragments built through this injector get their Hilt
     * view-model factories from the activity rather than from a set of their own.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectRemoteFragment(RokuDevicesDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        // devicesBindingProvider is shared by the Roku, Samsung, Garralia, Samsung-connect and
        // Android device dialogs, so all of them use the dialog_devices layout.
        fragment.binding = devicesBindingProvider.get();
        fragment.devicesAdapter = createDeviceRepository();
        fragment.dialogUtils = component.dialogUtils.get();
        // The context comes from Hilt's application-context module, not from the activity, so
        // ContextHolder does not hold the activity the binding was inflated with.
        // checkNotNullFromProvides throws a NullPointerException if the module returns null,
        // before anything is built from it.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
        Preconditions.checkNotNullFromProvides(context);
        ContextHolder repository = new ContextHolder(context);
        // The view model is constructed directly instead of through the Hilt factory set. Each
        // injection therefore makes a separate RemoteController over a separate ContextHolder.
        fragment.rokuDevicesViewmodel = new RemoteController(repository);
    }

    @Override
    public final void injectFragment(PairingFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.binding = enterTextBindingProvider.get();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        ConnectivityChecker internetController = component.internetController.get();
        AdsManager adsManager = component.adsManager.get();
    }

    @Override
    public final void injectSamsungDevicesDialogFragment(SamsungDevicesFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.binding = devicesBindingProvider.get();
        fragment.devicesAdapter = createDeviceRepository();
        fragment.dialogUtils = component.dialogUtils.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
        Preconditions.checkNotNullFromProvides(context);
        // The repository is built from the checked application context, so a null context is
        // reported by the precondition above and not inside SamsungDeviceRepository.
        SamsungDeviceRepository repository = new SamsungDeviceRepository(context);
        fragment.samsungDevicesViewmodel = new SamsungDevicesViewModel(repository);
    }

    @Override
    public final void injectGarraliaDevicesDialogFragment(SettingsScreen fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.binding = devicesBindingProvider.get();
        fragment.devicesAdapter = createDeviceRepository();
        fragment.dialogUtils = component.dialogUtils.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
        // The application context is checked before GarraliaDeviceRepository is constructed from it.
        Preconditions.checkNotNullFromProvides(context);
        CastHelper repository = new CastHelper(context);
        // A new view model and CastHelper are made per injection, as in the Roku and Samsung
        // methods.
        fragment.garraliaDevicesViewmodel = new GarraliaDevicesViewModel(repository);
    }

    @Override
    public final void accept(PairingDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.mKeyboard = component.keyboard.get();
        fragment.binding = activityBindingProvider.get();
    }

    @Override
    public final void injectSettingsDialogFragment(SettingsDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
    }

    @Override
    public final void injectSamsungConnectDialogFragment(DevicesDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.binding = devicesBindingProvider.get();
        fragment.devicesAdapter = createDeviceRepository();
        fragment.dialogUtils = component.dialogUtils.get();
    }

    @Override
    public final void injectFireTvDevicesDialogFragment(FireTvDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        fragment.binding = fireDevicesBindingProvider.get();
        // fireTvControl.get is called once for the adapter and once for the field. The two are the
        // same object only if that provider is scoped; otherwise the adapter and the fragment hold
        // different controls.
        fragment.devicesAdapter = new firetv.DeviceAdapter(activityComponent.activity, component.prefHelper.get(),
                component.fireTvControl.get());
        fragment.fireTVControl = component.fireTvControl.get();
    }

    @Override
    public final void injectActivity(AndroidDevicesDialogFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        fragment.internetController = component.internetController.get();
        // appState is read through its provider, so whether this is the same connection manager
        // seen elsewhere depends on that provider's scope in the application graph.
        fragment.tvConnectionManager = component.appState.get();
        fragment.binding = devicesBindingProvider.get();
        fragment.devicesAdapter = createDeviceRepository();
        FireTvControl fireTvControl = component.fireTvControl.get();
        fragment.dialogUtils = component.dialogUtils.get();
    }

    @Override
    public final void injectIrRemoteFragment(IrRemoteFragment fragment) {
        fragment.prefHelper = component.prefHelper.get();
        ConnectivityChecker internetController = component.internetController.get();
        AdsManager adsManager = component.adsManager.get();
        fragment.consumerController = component.irController.get();
        fragment.binding = irRemoteBindingProvider.get();
        fragment.dialogUtils = component.dialogUtils.get();
    }

    /**
     * Returns a new adapters.DeviceAdapter on every call, built from the activity and the current
     * prefHelper. So the device dialogs that share one DevicesBinding each hold a separate adapter
     * instance.
     */
    public final DeviceAdapter createDeviceRepository() {
        return new DeviceAdapter(activityComponent.activity, component.prefHelper.get());
    }

    /**
     * A Provider that does all its work on each get call and caches nothing; caching comes only
     * from the DoubleCheck wrappers built in the ScreenInjector constructor. The cast of each
     * result to T relies on the kind number matching the binding type of the field it was stored
     * in.
     */
    public static final class BindingProvider<T> implements Provider<T> {
        /**
         * Source of the activity used as the inflation context for kinds 0, 1, 3 and 4 and as the
         * inflater source for kind 2.
         */
        public final ActivityInjector activityComponent;
        /**
         * Selects the layout: 0 dialog_devices, 1 dialog_enter_text, 2 the pairing dialog, 3
         * dialog_fire_devices, 4 fragment_ir_remote.
         */
        public final int kind;

        public BindingProvider(ActivityInjector activityComponent, int kind) {
            this.activityComponent = activityComponent;
            this.kind = kind;
        }

        // Inflates the layout for the binding selected by kind and binds its required views.
        @Override
        public final T get() {
            // Starting value of the error id for kinds 0 and 3. In both branches the clNoInternet
            // test has no else, so when that view is absent nothing assigns missingId and this
            // initial value names it in the exception.
            int missingId = R.id.clNoInternet;
            // Kind 0 stores the id of some lookups in pendingId and copies it into missingId in
            // the matching else branch. It starts as clGuide so that the very first such else, for
            // a missing clGuide, already reports the right view.
            int pendingId = R.id.clGuide;
            // Kind 3 reports its first two failures through checkedId. It holds arrow until the
            // arrow ImageView is found, then btnHavingTroubles, and whichever value it has is
            // copied into missingId when the test fails.
            int checkedId = R.id.arrow;
            ActivityInjector component = activityComponent;
            int kind = this.kind;
            // The nested inequality tests make kind 4 the innermost branch and kind 0 the code
            // after all of them. Read from top to bottom, the branches handle kinds 4, 3, 2, 1 and
            // then 0.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            if (kind != 4) {
                                // Any kind outside 0 to 4 throws an AssertionError carrying the
                                // number before anything is inflated. DoubleCheck caches nothing
                                // in that case, so every get on such a provider throws again.
                                throw new AssertionError(kind);
                            }
                            // A null parent with attachToRoot false gives a detached view tree.
                            // ViewBindings.findChildViewById then searches the children of that
                            // root, and the root's layout params from the XML are only applied
                            // when a fragment adds it to a container.
                            View view = LayoutInflater.from(component.activity).inflate(
                                    R.layout.fragment_ir_remote, null, false);
                            // failedId is set to each id just before that id is looked up, so when
                            // a lookup returns null the remaining ifs are skipped and failedId
                            // still names that view. Example: with Ch_list and OK_Down present but
                            // Ok absent, failedId was last set to Ok and the exception names that
                            // resource.
                            int failedId = R.id.Ch_list;
                            // Ch_list is required but not kept. The same holds for
                            // adsContainer_single_remote, ch_textview, layout123, layout456,
                            // layout789, the ll_ layouts, menu_layout, rgby, trigger_ad and
                            // vol_textview: a missing one still makes get throw, but none of them
                            // reaches the binding.
                            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.Ch_list) != null) {
                            failedId = R.id.OK_Down;
                            AppCompatButton okDown = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.OK_Down);
                            if (okDown != null) {
                            failedId = R.id.Ok;
                            AppCompatButton ok = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.Ok);
                            if (ok != null) {
                            failedId = R.id.Ok_left;
                            AppCompatButton okLeft = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.Ok_left);
                            if (okLeft != null) {
                            failedId = R.id.Ok_right;
                            AppCompatButton okRight = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.Ok_right);
                            if (okRight != null) {
                            failedId = R.id.Ok_Up;
                            AppCompatButton okUp = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.Ok_Up);
                            if (okUp != null) {
                            failedId = R.id.adsContainer_single_remote;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.adsContainer_single_remote)
                                    != null) {
                            failedId = R.id.blue;
                            AppCompatButton blue = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.blue);
                            if (blue != null) {
                            failedId = R.id.button0;
                            AppCompatButton digit0 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button0);
                            if (digit0 != null) {
                            failedId = R.id.button1;
                            AppCompatButton digit1 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button1);
                            if (digit1 != null) {
                            failedId = R.id.button2;
                            AppCompatButton digit2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button2);
                            if (digit2 != null) {
                            failedId = R.id.button3;
                            AppCompatButton digit3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button3);
                            if (digit3 != null) {
                            failedId = R.id.button4;
                            AppCompatButton digit4 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button4);
                            if (digit4 != null) {
                            failedId = R.id.button5;
                            AppCompatButton digit5 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button5);
                            if (digit5 != null) {
                            failedId = R.id.button6;
                            AppCompatButton digit6 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button6);
                            if (digit6 != null) {
                            failedId = R.id.button7;
                            AppCompatButton digit7 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button7);
                            if (digit7 != null) {
                            failedId = R.id.button8;
                            AppCompatButton digit8 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button8);
                            if (digit8 != null) {
                            failedId = R.id.button9;
                            AppCompatButton digit9 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button9);
                            if (digit9 != null) {
                            failedId = R.id.buttonAV;
                            AppCompatButton av = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonAV);
                            if (av != null) {
                            failedId = R.id.ch_textview;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.ch_textview) != null) {
                            failedId = R.id.channel_DOWN;
                            AppCompatButton channelDown = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.channel_DOWN);
                            if (channelDown != null) {
                            failedId = R.id.channel_UP;
                            AppCompatButton channelUp = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.channel_UP);
                            if (channelUp != null) {
                            failedId = R.id.fl_adplaceholder_lg;
                            FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view,
                                    R.id.fl_adplaceholder_lg);
                            if (adPlaceholder != null) {
                            failedId = R.id.green;
                            AppCompatButton green = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.green);
                            if (green != null) {
                            failedId = R.id.index;
                            AppCompatButton index = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.index);
                            if (index != null) {
                            // The root is cast between the index and layout123 checks. If the
                            // inflated root were not a RelativeLayout, a ClassCastException would
                            // be thrown here instead of the missing-view exception, even with
                            // every child present.
                            RelativeLayout root = (RelativeLayout) view;
                            failedId = R.id.layout123;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout123) != null) {
                            failedId = R.id.layout456;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout456) != null) {
                            failedId = R.id.layout789;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout789) != null) {
                            failedId = R.id.ll_circle;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_circle) != null) {
                            failedId = R.id.ll_circle_ok;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_circle_ok) != null) {
                            failedId = R.id.ll_left;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_left) != null) {
                            failedId = R.id.ll_power;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_power) != null) {
                            failedId = R.id.ll_right;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_right) != null) {
                            failedId = R.id.menu_full;
                            AppCompatButton menuFull = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.menu_full);
                            if (menuFull != null) {
                            failedId = R.id.menu_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_layout) != null) {
                            failedId = R.id.mute;
                            AppCompatImageButton mute = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                                    R.id.mute);
                            if (mute != null) {
                            failedId = R.id.offOnSeprate;
                            LinearLayout offOnSeparate = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.offOnSeprate);
                            if (offOnSeparate != null) {
                            failedId = R.id.offOnSingle;
                            LinearLayout offOnSingle = (LinearLayout) ViewBindings.findChildViewById(view,
                                    R.id.offOnSingle);
                            if (offOnSingle != null) {
                            failedId = R.id.powerOff;
                            AppCompatImageButton powerOff = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                                    R.id.powerOff);
                            if (powerOff != null) {
                            failedId = R.id.powerOn;
                            AppCompatImageButton powerOn = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                                    R.id.powerOn);
                            if (powerOn != null) {
                            failedId = R.id.powerOnOff;
                            AppCompatImageButton powerOnOff = (AppCompatImageButton) ViewBindings.findChildViewById(view,
                                    R.id.powerOnOff);
                            if (powerOnOff != null) {
                            failedId = R.id.red;
                            AppCompatButton red = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.red);
                            if (red != null) {
                            failedId = R.id.rgby;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rgby) != null) {
                            failedId = R.id.trigger_ad;
                            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.trigger_ad) != null) {
                            failedId = R.id.viewFlipper;
                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view,
                                    R.id.viewFlipper);
                            if (viewFlipper != null) {
                            failedId = R.id.view_flipper_button;
                            AppCompatImageView viewFlipperButton = (AppCompatImageView) ViewBindings.findChildViewById(
                                    view, R.id.view_flipper_button);
                            if (viewFlipperButton != null) {
                            failedId = R.id.vol_textview;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.vol_textview) != null) {
                            failedId = R.id.volume_DOWN;
                            AppCompatButton volumeDown = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.volume_DOWN);
                            if (volumeDown != null) {
                            failedId = R.id.volume_UP;
                            AppCompatButton volumeUp = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.volume_UP);
                            if (volumeUp != null) {
                            failedId = R.id.yellow;
                            AppCompatButton yellow = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.yellow);
                            if (yellow != null) {
                                // Reached only when each lookup in this branch found its view.
                                // root fills both the first argument and the argument after index,
                                // and the presence-only views are left out.
                                return (T) new IrRemoteFragmentBinding(root, okDown, ok,
                                        okLeft, okRight, okUp, blue,
                                        digit0, digit1, digit2, digit3,
                                        digit4, digit5, digit6, digit7,
                                        digit8, digit9, av, channelDown,
                                        channelUp, adPlaceholder, green, index,
                                        root, menuFull, mute, offOnSeparate,
                                        offOnSingle, powerOff, powerOn, powerOnOff,
                                        red, viewFlipper, viewFlipperButton, volumeDown,
                                        volumeUp, yellow);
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
                            // getResourceName turns the numeric id into its package:type/entry
                            // form for the message, and it throws Resources.NotFoundException if
                            // the id is unknown. Every lookup failure in the kind-4 branch ends in
                            // this NullPointerException.
                            String resourceName = view.getResources().getResourceName(failedId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // dialog_fire_devices is checked for the same views as dialog_devices plus
                        // btnHavingTroubles. The binding keeps only eight of them: root, the
                        // troubles button, the guide, no-internet and devices layouts, refresh,
                        // cross and the device list.
                        View view = LayoutInflater.from(component.activity).inflate(
                                R.layout.dialog_fire_devices, null, false);
                        // Unlike kinds 1 and 4, this branch mostly records the failing id in an
                        // else branch after each test rather than before the lookup. The nesting
                        // sends control out through the matching else to the single throw at the
                        // end.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
                            checkedId = R.id.btnHavingTroubles;
                            AppCompatButton havingTroublesButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    R.id.btnHavingTroubles);
                            if (havingTroublesButton != null) {
                                ConstraintLayout guideLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        R.id.clGuide);
                                if (guideLayout != null) {
                                    ConstraintLayout noInternetLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                            view, R.id.clNoInternet);
                                    // This test has no else. If clNoInternet is missing, missingId
                                    // keeps the starting value R.id.clNoInternet, which is the id
                                    // of the view that was not found.
                                    if (noInternetLayout != null) {
                                        ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, R.id.clRefresh);
                                        if (refresh != null) {
                                            ConstraintLayout devicesLayout = (ConstraintLayout) ViewBindings
                                                    .findChildViewById(view, R.id.cldevices);
                                            if (devicesLayout != null) {
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.connectNowBtn) != null) {
                                                    // The root is cast after connectNowBtn is confirmed,
                                                    // so a root of another type would raise a
                                                    // ClassCastException rather than a missing-view
                                                    // exception.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    if ((LottieAnimationView) ViewBindings.findChildViewById(view,
                                                            R.id.disconnectAnim) != null) {
                                                        ImageView cross = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.ivCross);
                                                        if (cross != null) {
                                                            if ((ProgressBar) ViewBindings.findChildViewById(view,
                                                                    R.id.progressBar) != null) {
                                                                RecyclerView devicesList = (RecyclerView) ViewBindings
                                                                        .findChildViewById(view, R.id.rvDevices);
                                                                if (devicesList != null) {
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tvConnectBtn) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvStep1) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(
                                                                                    view, R.id.tvStep1Desc) != null) {
                                                                                if ((TextView) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.tvStep2) != null) {
                                                                                    if ((TextView) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.tvStep2Desc)
                                                                                            != null) {
                                                                                        if ((TextView) ViewBindings
                                                                                                .findChildViewById(view,
                                                                                                        R.id.tvStep3)
                                                                                                != null) {
                                                                                            if ((TextView) ViewBindings
                                                                                                    .findChildViewById(view,
                                                                                                            R.id.tvStep3Desc)
                                                                                                    != null) {
                                                                                                if ((TextView) ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                view,
                                                                                                                R.id.tvTitle)
                                                                                                        != null) {
                                                                                                    if ((TextView) ViewBindings
                                                                                                            .findChildViewById(
                                                                                                                    view,
                                                                                                                    R.id.tvWifTxt)
                                                                                                            != null) {
                                                                                                        // Reached only when every one of the checked views
                                                                                                        // exists. The step texts, title, progress bar,
                                                                                                        // animation and connect views are required but not
                                                                                                        // stored in this binding.
                                                                                                        return (T) new FireDevicesDialogBinding(
                                                                                                                root,
                                                                                                                havingTroublesButton,
                                                                                                                guideLayout,
                                                                                                                noInternetLayout,
                                                                                                                refresh,
                                                                                                                devicesLayout,
                                                                                                                cross,
                                                                                                                devicesList);
                                                                                                    }
                                                                                                    // tvWifTxt is the last test. When it fails, control
                                                                                                    // falls out of its if, records the id, then leaves
                                                                                                    // every enclosing block to reach the throw below.
                                                                                                    missingId = R.id.tvWifTxt;
                                                                                                } else {
                                                                                                    missingId = R.id.tvTitle;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.tvStep3Desc;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.tvStep3;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.tvStep2Desc;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.tvStep2;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.tvStep1Desc;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.tvStep1;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.tvConnectBtn;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.rvDevices;
                                                                }
                                                            } else {
                                                                missingId = R.id.progressBar;
                                                            }
                                                        } else {
                                                            missingId = R.id.ivCross;
                                                        }
                                                    } else {
                                                        missingId = R.id.disconnectAnim;
                                                    }
                                                } else {
                                                    missingId = R.id.connectNowBtn;
                                                }
                                            } else {
                                                missingId = R.id.cldevices;
                                            }
                                        } else {
                                            missingId = R.id.clRefresh;
                                        }
                                    }
                                } else {
                                    missingId = R.id.clGuide;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                        // A failure anywhere in the kind-3 branch ends here, with missingId set by
                        // one of the else branches or left at clNoInternet.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Kind 2 does no view lookups of its own; the result of
                    // PairingDialogBinding.inflate is returned as the binding.
                    Activity activity = component.activity;
                    // Fails with an exception naming the parameter context if the activity is
                    // null, before any inflater is taken from it.
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // This kind uses the activity's own layout inflater, while the others use
                    // LayoutInflater.from with the activity.
                    return (T) PairingDialogBinding.inflate(activity.getLayoutInflater());
                }
                // Kind 1 inflates the enter-text dialog, whose text field must be an
                // ImeInterceptView; a view of another type under etText would raise a
                // ClassCastException at the cast.
                View view = LayoutInflater.from(component.activity).inflate(
                        R.layout.dialog_enter_text, null, false);
                // As in kind 4, failedId is set before each lookup, so a null result leaves it
                // naming the view that was not found. Example: with clCode present and etText
                // missing, the message names etText.
                int failedId = R.id.clCode;
                ConstraintLayout codeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCode);
                if (codeLayout != null) {
                    failedId = R.id.etText;
                    ImeInterceptView textInput = (ImeInterceptView) ViewBindings.findChildViewById(view, R.id.etText);
                    if (textInput != null) {
                        // The root is cast only after clCode and etText are found, and it is later
                        // passed twice to the binding.
                        ConstraintLayout root = (ConstraintLayout) view;
                        failedId = R.id.tvDone;
                        TextView done = (TextView) ViewBindings.findChildViewById(view, R.id.tvDone);
                        if (done != null) {
                            failedId = R.id.tvPair;
                            TextView pair = (TextView) ViewBindings.findChildViewById(view, R.id.tvPair);
                            if (pair != null) {
                                // The title lookup does not set failedId first, unlike the earlier
                                // steps in this branch.
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (title != null) {
                                    return (T) new EnterTextDialogBinding(root, codeLayout, textInput, root, done, pair,
                                            title);
                                }
                                // Runs only when tvTitle is missing. Without it a missing title
                                // would be reported as tvPair, the id set for the previous step.
                                failedId = R.id.tvTitle;
                            }
                        }
                    }
                }
                // Any failure in the kind-1 branch ends here with the id of the first view that
                // was not found.
                String resourceName = view.getResources().getResourceName(failedId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 0 inflates the device-list dialog that five dialog types share through the
            // memoized provider.
            View view = LayoutInflater.from(component.activity).inflate(
                    R.layout.dialog_devices, null, false);
            // The arrow view is required but not stored. If it is absent, the else at the end of
            // this branch reports R.id.arrow.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
                ConstraintLayout guideLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clGuide);
                if (guideLayout != null) {
                    ConstraintLayout noInternetLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            R.id.clNoInternet);
                    if (noInternetLayout != null) {
                        ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, R.id.clRefresh);
                        // From clRefresh to ivCross each failed lookup sets missingId in its own
                        // branch, so the reported id always matches the view just searched for.
                        if (refresh == null) {
                            missingId = R.id.clRefresh;
                        } else {
                            ConstraintLayout devicesLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    R.id.cldevices);
                            if (devicesLayout == null) {
                                missingId = R.id.cldevices;
                            } else {
                                ConstraintLayout connectNowButton = (ConstraintLayout) ViewBindings.findChildViewById(
                                        view, R.id.connectNowBtn);
                                if (connectNowButton == null) {
                                    missingId = R.id.connectNowBtn;
                                } else {
                                    // The root is cast once connectNowBtn is found; it later fills
                                    // both the first and the seventh argument of DevicesBinding.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.disconnectAnim)
                                            == null) {
                                        missingId = R.id.disconnectAnim;
                                    } else {
                                        ImageView cross = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCross);
                                        if (cross == null) {
                                            missingId = R.id.ivCross;
                                        } else {
                                            // From here the steps alternate. One step sets
                                            // missingId before its lookup and lets a null fall
                                            // through untouched; the next sets pendingId before
                                            // its lookup and copies it in its else. Example: with
                                            // tvStep1 present and tvStep1Desc absent, missingId
                                            // already holds tvStep1Desc and nothing overwrites it
                                            // before the throw.
                                            missingId = R.id.progressBar;
                                            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)
                                                    != null) {
                                                // rvDevices is an even step: a missing list is
                                                // reported through the else that copies pendingId
                                                // into missingId.
                                                pendingId = R.id.rvDevices;
                                                RecyclerView devicesList = (RecyclerView) ViewBindings.findChildViewById(
                                                        view, R.id.rvDevices);
                                                if (devicesList != null) {
                                                    missingId = R.id.tvConnectBtn;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvConnectBtn)
                                                            != null) {
                                                        pendingId = R.id.tvStep1;
                                                        TextView step1 = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvStep1);
                                                        if (step1 != null) {
                                                            missingId = R.id.tvStep1Desc;
                                                            TextView step1Desc = (TextView) ViewBindings.findChildViewById(
                                                                    view, R.id.tvStep1Desc);
                                                            if (step1Desc != null) {
                                                                pendingId = R.id.tvStep2;
                                                                TextView step2 = (TextView) ViewBindings.findChildViewById(
                                                                        view, R.id.tvStep2);
                                                                if (step2 != null) {
                                                                    missingId = R.id.tvStep2Desc;
                                                                    TextView step2Desc = (TextView) ViewBindings
                                                                            .findChildViewById(view, R.id.tvStep2Desc);
                                                                    if (step2Desc != null) {
                                                                        pendingId = R.id.tvStep3;
                                                                        TextView step3 = (TextView) ViewBindings
                                                                                .findChildViewById(view, R.id.tvStep3);
                                                                        if (step3 != null) {
                                                                            missingId = R.id.tvStep3Desc;
                                                                            TextView step3Desc = (TextView) ViewBindings
                                                                                    .findChildViewById(view,
                                                                                            R.id.tvStep3Desc);
                                                                            if (step3Desc != null) {
                                                                                pendingId = R.id.tvTitle;
                                                                                TextView title = (TextView) ViewBindings
                                                                                        .findChildViewById(view,
                                                                                                R.id.tvTitle);
                                                                                if (title != null) {
                                                                                    missingId = R.id.tvWifTxt;
                                                                                    TextView wifiText = (TextView) ViewBindings
                                                                                            .findChildViewById(view,
                                                                                                    R.id.tvWifTxt);
                                                                                    if (wifiText != null) {
                                                                                        // Reached only when every checked view exists.
                                                                                        // disconnectAnim, progressBar and tvConnectBtn are
                                                                                        // required but not kept.
                                                                                        return (T) new DevicesBinding(root,
                                                                                                guideLayout,
                                                                                                noInternetLayout, refresh,
                                                                                                devicesLayout,
                                                                                                connectNowButton, root,
                                                                                                cross, devicesList, step1,
                                                                                                step1Desc, step2,
                                                                                                step2Desc, step3,
                                                                                                step3Desc, title,
                                                                                                wifiText);
                                                                                    }
                                                                                } else {
                                                                                    // Copies the pending id for a missing tvTitle. The
                                                                                    // other else branches of this pattern report
                                                                                    // rvDevices, tvStep1, tvStep2 and tvStep3 in the
                                                                                    // same way.
                                                                                    missingId = pendingId;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            missingId = pendingId;
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingId = pendingId;
                                                                }
                                                            }
                                                        } else {
                                                            missingId = pendingId;
                                                        }
                                                    }
                                                } else {
                                                    missingId = pendingId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // pendingId still holds its starting value here, so a missing clGuide is
                    // reported as clGuide.
                    missingId = pendingId;
                }
            } else {
                // The first lookup failed, so the message names arrow.
                missingId = R.id.arrow;
            }
            // Every failure in the kind-0 branch ends in this NullPointerException. Because
            // DoubleCheck caches nothing on an exception, the next get on this provider inflates
            // dialog_devices again and repeats every check.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

package app.inject;

import app.handlers.SplashNavigator;
import app.handlers.AndroidRemoteInjector;
import app.handlers.BrandsInjector;
import app.handlers.DefaultRemoteInjector;
import app.handlers.FeedbackInjector;
import app.handlers.FeedbackRemoteInjector;
import app.handlers.FireStickTutorialInjector;
import app.handlers.FireTvInjector;
import app.handlers.FireTvTutorialInjector;
import app.handlers.GuideInjector;
import app.handlers.IRViewPagerInjector;
import app.handlers.IrRemoteInjector;
import app.handlers.LanguageInjector;
import app.handlers.PremiumInjector;
import app.handlers.PrivacyPolicyInjector;
import app.handlers.RecentInjector;
import app.handlers.RokuRemoteInjector;
import app.handlers.SamsungRemoteInjector;
import app.handlers.SettingsInjector;
import app.handlers.ThemesInjector;
import app.handlers.TutorialInjector;
import app.handlers.GarraliaInjector;
import app.nativead.NativeAdActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.screens.ScreenActivityInjector;
import hotspot.HotspotActivityInjector;
import hotspot.HotspotDetailsInjector;
import hotspot.HotspotSetupInjector;
import irtvcheck.IrTvCheckActivityComponent;
import irtvtest.IrTvTestActivityComponent;

/**
 * Application component contract: one members-injector interface for each activity, so adding an
 * activity means adding its injector here, plus the Hilt component interfaces.
 */
public abstract class AppComponentBase implements
        MainActivityMembersInjector,
        AndroidRemoteInjector,
        BrandsInjector,
        DefaultRemoteInjector,
        FeedbackInjector,
        FeedbackRemoteInjector,
        FireStickTutorialInjector,
        FireTvInjector,
        FireTvTutorialInjector,
        GuideInjector,
        IRViewPagerInjector,
        IrRemoteInjector,
        LanguageInjector,
        PremiumInjector,
        PrivacyPolicyInjector,
        RecentInjector,
        RokuRemoteInjector,
        SamsungRemoteInjector,
        SettingsInjector,
        SplashNavigator,
        ThemesInjector,
        TutorialInjector,
        GarraliaInjector,
        HotspotActivityInjector,
        HotspotDetailsInjector,
        HotspotSetupInjector,
        ScreenActivityInjector,
        NativeAdActivityInjector,
        IrTvCheckActivityComponent,
        IrTvTestActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {
}

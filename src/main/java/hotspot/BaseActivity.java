package hotspot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.smart.tvremote.all.tv.control.universal.tet.R;

import app.ads.AdConfig;
import app.ads2.InterstitialAdManager;
import app.banner.BannerAdController;
import app.brands.KeyboardHelper;
import app.brands.LocaleHelper;
import app.brands.PreferenceStore;
import app.brands.TvDialogs;
import app.network.ConnectivityChecker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import manager.AdManager;

/**
 * Root of every old-generation screen (also imported as base.BaseActivity): holds the fields the
 * ActivityInjector sets, the Hilt component of the activity, the theme colours the screens paint
 * with, and routes the back button to initViews(), which the shells make finish() and a screen
 * may override.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * These fields are set by the ActivityInjector and stay null until injection has run. Screens
     * read them directly or through the getters below.
     */
    public TvDialogs dialogUtils;
    public PreferenceStore prefHelper;
    public ConnectivityChecker internetController;
    public AdConfig googleMobileAdsConsentManager;
    public InterstitialAdManager interstitialController;
    public AdManager adController;
    public CoroutineDispatcher coroutineHelper;
    public BannerAdController bannerAdController;
    public CoroutineScope appState;
    public KeyboardHelper keyboard;

    /**
     * Built at most once. The volatile field and the second null check under the lock keep two
     * threads from each creating a manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The shells inject here once the context is available. */
    public void inject() {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models get their dependencies and
        // other view models still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Every screen runs in the language chosen in LanguageActivityNew (PREF_REMOTE localLanguage). */
    @Override
    protected void attachBaseContext(Context base) {
        // The saved locale has to be applied before super attaches the context, or resources
        // resolve in the system language.
        super.attachBaseContext(LocaleHelper.INSTANCE.applySavedLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is tied to this activity's lifecycle and enabled from the start, so back
        // always goes to initViews instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                initViews();
            }
        });
    }

    /** What the back button does on this screen. */
    public void initViews() {
        finish();
    }

    /**
     * Dark mode on a remote with a toolbar (cvToolbar), as the Samsung and Garralia remotes paint theirs: the page
     * dark_bg_color, the toolbar and the status bar main_card_bg_dark, and the words written on the page white.
     */
    public void applyDarkPage(View page, int... wordIds) {
        // Nothing changes in light mode. The page must contain cvToolbar, and every id in wordIds
        // must name a TextView, or these lookups fail.
        if (prefHelper.isDarkMode()) {
            getWindow().setStatusBarColor(getMainCardBgColor());
            page.setBackgroundColor(getDarkBgColor());
            page.findViewById(R.id.cvToolbar).setBackgroundColor(getMainCardBgColor());
            for (int id : wordIds) {
                ((TextView) page.findViewById(id)).setTextColor(getWhiteColor());
            }
        }
    }

    /** Gives the navigation bar the colour the screen has just set on the status bar. */
    public void applySystemBars() {
        // Call this after the status bar colour is set; it copies whatever the status bar holds at
        // that moment.
        getWindow().setNavigationBarColor(getWindow().getStatusBarColor());
    }

    public BaseActivity getActivity() {
        return this;
    }

    public TvDialogs getDialogUtils() {
        return dialogUtils;
    }

    public PreferenceStore getPrefHelper() {
        return prefHelper;
    }

    public ConnectivityChecker getInternetController() {
        return internetController;
    }

    public InterstitialAdManager getInterstitialController() {
        return interstitialController;
    }

    public BannerAdController getBannerAdController() {
        return bannerAdController;
    }

    /**
     * Each colour is resolved on every call, so it follows the current configuration.
     */
    public int getWhiteColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    public int getBlackColor() {
        return ContextCompat.getColor(this, R.color.black);
    }

    public int getMainCardBgColor() {
        return ContextCompat.getColor(this, R.color.main_card_bg_dark);
    }

    public int getDarkBgColor() {
        return ContextCompat.getColor(this, R.color.dark_bg_color);
    }

    public int getLightBgColor() {
        return ContextCompat.getColor(this, R.color.light_bg_color);
    }
}

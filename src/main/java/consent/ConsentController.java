package consent;

import app.ads.AdConfig;
import app.brands.PreferenceStore;
import app.network.ConnectivityChecker;

/**
 * The consent state a screen's injection prepares (ActivityInjector.prepareConsentManager).
 */
public final class ConsentController {
    /**
     * Public fields filled by the injector; they stay null until it has run.
     */
    public PreferenceStore prefHelper;
    public ConnectivityChecker internetController;
    public AdConfig adController;
}

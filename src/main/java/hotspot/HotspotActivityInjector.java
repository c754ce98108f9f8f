package hotspot;

/**
 * Injects the shared fields of a BaseActivity; ActivityInjector implements it.
 */
public interface HotspotActivityInjector {
    /**
     * Sets the activity's injected fields. It must run before any of them is read.
     */
    void injectBaseActivity(BaseActivity activity);
}

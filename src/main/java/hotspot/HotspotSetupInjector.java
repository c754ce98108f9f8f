package hotspot;

/**
 * Injects the shared fields of a SamsungConnectActivity; ActivityInjector implements it.
 */
public interface HotspotSetupInjector {
    /**
     * Sets the activity's injected fields. It must run before any of them is read.
     */
    void injectSamsungConnect(SamsungConnectActivity activity);
}

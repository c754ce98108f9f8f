package hotspot;

/**
 * Injects the fields of a FireTvActivity; ActivityInjector implements it.
 */
public interface HotspotDetailsInjector {
    /**
     * Sets the activity's injected fields. It must run before any of them is read.
     */
    void injectFireTvActivity(FireTvActivity activity);
}

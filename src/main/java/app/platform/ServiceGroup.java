/*
 * Pairs a map of system services keyed by descriptor id with the router that serves them.
 */
package app.platform;

import java.util.Map;

public final class ServiceGroup {
    public Map<String, SystemService> services;
    public ServiceRouter router;

    public ServiceGroup() {
        throw null;
    }

    /**
     * Used by loadSystemServices, which assigns both fields after construction.
     */
    public ServiceGroup(int marker) {}
}

/*
 * Holds one final listener that is supplied as a ConfigSource and stored as a Listener, which
 * declares no methods.
 */
package app.cymeren.config;

import registry.ConfigRegistry.ConfigSource;

public final class ConfigHolder {

    public final Listener listener;

    public ConfigHolder(ConfigSource listener) {
        this.listener = listener;
    }

    public interface Listener {

    }
}

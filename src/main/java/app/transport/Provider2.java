/*
 * Common contract for providers: an availability check, a type name, properties, start and stop,
 * and ordering among providers.
 */
package app.transport;

public interface Provider2 extends Comparable<Provider2> {
    boolean isAvailable();

    String getTypeName();

    PropertyMap getProperties();

    void start();

    void stop();
}

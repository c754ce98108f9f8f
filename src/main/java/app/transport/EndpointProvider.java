/*
 * Supplies the Provider2 instances, each of which can be ordered by priority through Comparable.
 */
package app.transport;

public interface EndpointProvider {
    Provider2[] getEndpoints();
}

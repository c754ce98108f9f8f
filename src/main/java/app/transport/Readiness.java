/*
 * Declares an open check plus an empty nested Marker class.
 */
package app.transport;

public interface Readiness {
    boolean isOpen();

    final class Marker {
    }
}

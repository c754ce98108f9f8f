/*
 * Contract for an item known by name and type that can be refreshed.
 */
package device.services;

public interface Registrable {
    public String getName();

    public String getType();

    public void refresh();
}

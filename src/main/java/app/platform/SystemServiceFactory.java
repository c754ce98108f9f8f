/*
 * Supplies an extra service group for PlatformManager, which skips null results.
 */
package app.platform;

public interface SystemServiceFactory {
    ServiceGroup create();
}

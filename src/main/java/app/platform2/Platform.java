/*
 * Marker type with no members; callers cast instances to PlatformConfig to reach features.
 */
package app.platform2;

public interface Platform<T extends PlatformOptions> {
}

/*
 * Feature giving access to the platform's settings and profile.
 */
package app.platform;

import app.platform2.Feature;
import app.config.Profile;
import app.config.Settings;

public interface PlatformServices extends Feature {
    Settings getSettings();
    Profile getProfile();
}

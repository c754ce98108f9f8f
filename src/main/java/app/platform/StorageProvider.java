/*
 * Feature exposing the platform's storage.
 */
package app.platform;

import app.platform2.Feature;
import app.storage.Storage;

public interface StorageProvider extends Feature {
    Storage getStorage();
}

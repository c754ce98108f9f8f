/*
 * Decides once, at construction, whether data collection is enabled by default. A value stored in
 * the preference file named after persistenceKey takes priority. Without one, the boolean from the
 * app's manifest meta-data is used, and if that is absent or the package lookup fails, the default
 * is true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.content.ColorResources;
import app.task.TaskStore;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;
    public final TaskStore store;


    public DataCollectionConfig(Context applicationContext, String persistenceKey, TaskStore subscribers) {
        boolean value;
        // Both the preferences and the package info are read through the unwrapped context.
        Context applicationContext2 = ColorResources.wrapper.unwrap(applicationContext);
        SharedPreferences preferences = applicationContext2.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.store = subscribers;
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            // The fallback true here is never used, because contains was checked just before.
            value = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = applicationContext2.getPackageManager();
                // Flag 128 is PackageManager.GET_META_DATA, which is required for metaData to be
                // filled in.
                ApplicationInfo applicationInfo = packageManager != null ? packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128) : null;
                value = (applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) ? true : applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            } catch (PackageManager.NameNotFoundException unused) {
                value = true;
            }
        }
        this.dataCollectionEnabled = value;
    }
}

// Stand-in for Firebase Messaging's SharedPreferences-backed queue of pending topic operations (an
// SDK-internal class, here under the name RokuTaskRunnable's merged copy of its save step uses):
// the items, the preferences file, the key and the separator that step writes.
package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PrefsStringSet {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsStringSet(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

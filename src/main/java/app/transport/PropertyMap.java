/*
 * Holds provider properties keyed by PropertyKey and orders maps by their priority value, in
 * ascending order.
 */
package app.transport;

import java.util.HashMap;

public final class PropertyMap implements Comparable {
    public final HashMap properties = new HashMap<>();

    public final int getPriority() {
        HashMap hashMap = this.properties;
        PropertyKey key = PropertyKey.PRIORITY;
        if (hashMap.containsKey(key)) {
            Object obj = hashMap.get(key);
            if (obj instanceof Integer) {
                return ((Integer) obj).intValue();
            }
        }
        // A missing or non-Integer priority falls back to 10, so TransportFactory2's priority of 1
        // sorts before a map that sets none.
        return 10;
    }

    @Override
    public final int compareTo(Object obj) {
        // Negative when this map's priority number is smaller; for example, 1 against 10 gives -9.
        return getPriority() - ((PropertyMap) obj).getPriority();
    }

    public enum PropertyKey {
        PRIORITY("priority"),
        DATA_CHANNEL("dataChannel"),
        DATA_CHANNEL_RELIABILITY("dataChannelReliability");

        public final String key;

        PropertyKey(String str) {
            this.key = str;
        }

        @Override
        public final String toString() {
            return this.key;
        }
    }
}

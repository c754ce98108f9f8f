// Stand-in for the event store that app/events' copies of the Firebase transport runtime name
// Injector (its SQLite event store: a Mapper turns a query's cursor into a value, recordDropped
// counts the events dropped per log source and reason). Only VoicePermissionHandler's merged
// cursor role uses it; nothing in the app builds one.
package app.events;

import app.config.DropInfo;

import java.util.HashMap;
import java.util.Map;

public class Injector {
    public interface Mapper {
        Object apply(Object arg);
    }

    /** Dropped events per "logSource reason". */
    public final Map<String, Integer> dropped = new HashMap<>();

    public synchronized void recordDropped(int count, DropInfo.Reason reason, String logSource) {
        dropped.merge(logSource + " " + reason, count, Integer::sum);
    }
}

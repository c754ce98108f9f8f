/*
 * Keeps the factory maps contributed by plugins, each keyed by the interface class that its value
 * implements. It answers lookups by interface across all maps, in the order the maps were added.
 */
package app.platform2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class FactoryRegistry {
    public LinkedList factories = new LinkedList();

    /**
     * Every entry is checked before the map is stored, so one mismatched value rejects the whole
     * map and nothing from it is added.
     */
    public final void addFactories(Map<Class<?>, Object> map) {
        for (Map.Entry entry : map.entrySet()) {
            if (!((Class) entry.getKey()).isAssignableFrom(entry.getValue().getClass())) {
                StringBuilder sb = new StringBuilder("Factory ");
                sb.append(entry.getValue().toString());
                sb.append(" not of type ");
                sb.append(((Class) entry.getKey()).toString());
                throw new IllegalArgumentException(sb.toString());
            }
        }
        this.factories.add(map);
    }

    /**
     * Returns one value per stored map that has the key, in insertion order, and an empty list
     * when none does.
     */
    public final LinkedList getFactories(Class cls) {
        LinkedList linkedList = new LinkedList();
        Iterator it = this.factories.iterator();
        while (it.hasNext()) {
            Map map = (Map) it.next();
            if (map.containsKey(cls)) {
                linkedList.add(map.get(cls));
            }
        }
        return linkedList;
    }
}

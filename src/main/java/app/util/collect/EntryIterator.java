/*
 * Iterates map entries by index, building a new EntryNode bound to the given map for each position
 * read.
 */
package app.util.collect;

import java.util.Map;

/**
 * Iterator over a map's entries.
 */
public final class EntryIterator extends ImmutableMapBase<Object, Object>.BaseIterator<Map.Entry<Object, Object>> {
  public final ImmutableMapBase map;

  public EntryIterator(ImmutableMapBase map) {
    map.super();
    this.map = map;
  }
  @Override
  public final Object get(int index) {
    return map.new EntryNode(index);
  }
}

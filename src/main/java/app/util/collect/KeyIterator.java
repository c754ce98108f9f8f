/*
 * Iterates map keys by index, reading position i from the array that keys() returns on each call.
 */
package app.util.collect;

/**
 * Iterator over a map's keys.
 */
public final class KeyIterator extends ImmutableMapBase<Object, Object>.BaseIterator<Object> {
  public final ImmutableMapBase map;

  public KeyIterator(ImmutableMapBase map) {
    map.super();
    this.map = map;
  }
  @Override
  public final Object get(int index) {
    return map.keys()[index];
  }
}

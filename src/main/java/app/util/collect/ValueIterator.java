/*
 * Iterates map values by index, reading position i from the array that values() returns on each
 * call.
 */
package app.util.collect;

/**
 * Iterator over a map's values.
 */
public final class ValueIterator extends ImmutableMapBase<Object, Object>.BaseIterator<Object> {
  public final ImmutableMapBase map;

  public ValueIterator(ImmutableMapBase map) {
    map.super();
    this.map = map;
  }
  @Override
  public final Object get(int index) {
    return map.values()[index];
  }
}

/*
 * Delegates equals, hashCode and toString to the backingMap of a BackedMultiValueMap, which every
 * subclass must be or these casts throw ClassCastException.
 */
package app.util.collect;

public abstract class AbstractMapView<K, V> implements MultiValueMap<K, V> {
  @Override
  public final boolean equals(Object o) {
    // Equal to any MultiValueMap whose toMap() equals the backing map, whatever its class.
    return (o == this) || ((o instanceof MultiValueMap)
        && ((BackedMultiValueMap) this).backingMap.equals(((MultiValueMap) o).toMap()));
  }

  @Override
  public final int hashCode() {
    return ((BackedMultiValueMap) this).backingMap.hashCode();
  }

  @Override
  public final String toString() {
    return ((BackedMultiValueMap) this).backingMap.toString();
  }
}

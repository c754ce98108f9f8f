/*
 * Gives Map.Entry subclasses equals, hashCode and toString built only from getKey and getValue.
 */
package app.util.collect;

import java.util.Map;

/**
 * A basic implementation of {@code Map.Entry} to use as a superclass for map implementations.
 */
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
  @Override
  public boolean equals(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return com.google.gson.internal.d_2.d(this.getKey(), that.getKey())
          && com.google.gson.internal.d_2.d(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    K k = getKey();
    V v = getValue();
    // A null key or value contributes 0; for example a null key with a value whose hash is 7 gives
    // 0 ^ 7 = 7.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}

package app.event;

/** Converts a value of type T into a value of type U. */
public interface Transformer<T, U> {
  /**
   * Single method, so a lambda or method reference can implement it.
   */
  U apply(T input);
}

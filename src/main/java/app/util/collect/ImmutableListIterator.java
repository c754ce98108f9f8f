/*
 * Implements a two-way cursor over positions 0 to size, reading elements only through the abstract
 * get; add and set always throw UnsupportedOperationException.
 */
package app.util.collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator over a fixed number of positions; elements are read through {@link #get(int)}. */
public abstract class ImmutableListIterator<E> extends ReadOnlyIterator<Object>
    implements ListIterator<Object> {
  /**
   * index is the cursor between elements: next reads get(index) then advances, previous steps back
   * then reads; with size 3 and index 3, hasNext is false and previous returns get(2), leaving
   * index at 2.
   */
  public int index;
  public final int size;

  public ImmutableListIterator(int size, int position) {
    // The start position is passed with size to checkPositionIndex before any field is set.
    coroutines.ContextChecks.checkPositionIndex(position, size);
    this.size = size;
    this.index = position;
  }

  @Deprecated
  public final void rejectAdd(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(Object o) {
    rejectAdd(o);
    throw null;
  }

  @Deprecated
  public final void rejectSet(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return get(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return get(--index);
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }

  @Override
  public final void set(Object o) {
    rejectSet(o);
    throw null;
  }

  public abstract E get(int index);
}

/*
 * Size comes from the `BackedCollection` backing, so a subclass that is not one throws
 * `ClassCastException`.
 */
package app.collections

import app.collections.impl.BackedCollection

abstract class CountedCollection<E : Any?> : java.util.AbstractCollection<E>() {
    final override val size: Int
        get() = (this as BackedCollection<*>).backing.length
}

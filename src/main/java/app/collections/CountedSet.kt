/*
 * A set whose size delegates to an abstract `count()` that subclasses provide.
 */
package app.collections

abstract class CountedSet<E : Any?> : java.util.AbstractSet<E>() {
    abstract fun count(): Int

    final override val size: Int
        get() = count()
}

/*
 * A list whose size delegates to `count()`; subclasses supply `count` and `removeAt`.
 */
package app.collections

abstract class CountedList<E : Any?> : java.util.AbstractList<E>() {
    abstract fun count(): Int

    abstract override fun removeAt(index: Int): E

    final override val size: Int
        get() = count()
}

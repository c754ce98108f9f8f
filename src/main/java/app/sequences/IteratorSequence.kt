/*
 * Wraps one iterator; every iterator() call returns that same instance, so traversal works once.
 */
package app.sequences

class IteratorSequence(private val iterator: Iterator<Any>) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = iterator
}

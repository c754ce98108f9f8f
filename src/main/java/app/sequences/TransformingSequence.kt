/*
 * Lazily maps each element of another sequence through transformer as it is read.
 */
package app.sequences

class TransformingSequence<T, R>(val sequence: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    override operator fun iterator(): Iterator<R> = object : MutableIterator<R> {
        // Each iterator() call opens a fresh source iterator, so transformer reruns on every
        // traversal.
        val iterator = sequence.iterator()
        override fun next() = transformer.invoke(iterator.next())

        override fun hasNext() = iterator.hasNext()

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}

/*
 * Declares the package's own minimal Sequence type, exposing only an iterator operator.
 */
package app.sequences

interface Sequence<out T> {

    operator fun iterator(): Iterator<T>
}

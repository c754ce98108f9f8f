/*
 * Declares a subtype of Source that adds no members of its own.
 */
package app.channel

interface ValueSource<V> : Source<V>

/*
 * Declares a source that is both a SendableSource and a ValueSource.
 */
package app.channel

interface SendablePairSource<K, V> : SendableSource<K, V>, ValueSource<V>

/*
 * Joins Source and a_2 over the single result type R.
 */
package app.channel

import ue.a_2

interface ResultSource<R> : Source<R>, a_2<R>

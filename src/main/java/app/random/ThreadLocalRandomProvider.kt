/*
 * Returns the calling thread's ThreadLocalRandom from newRandom instead of building a new Random.
 */
package app.random

import platform.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomProvider : DelegatingRandom() {
    override fun newRandom(): Random = ThreadLocalRandom.current()
}

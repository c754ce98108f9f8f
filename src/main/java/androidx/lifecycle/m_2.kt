/*
 * Adapts an l_2 to the event-based a0_2 interface: each event runs the matching l_2 callback, then
 * goes to the optional second observer.
 */
package androidx.lifecycle

/**
 * Forwards lifecycle events to [a] and then to [b], if set.
 */
class m_2(
    defaultLifecycleObserver: l_2,
    b: a0_2?,
) : a0_2 {

    @JvmField
    val a: l_2 = defaultLifecycleObserver

    @JvmField
    val b: a0_2? = b

    override fun b(owner: c0_2, event: v_2.a_2) {
        when (event) {
            v_2.a_2.ON_START -> a.onStart(owner)
            v_2.a_2.ON_RESUME -> a.a(owner)
            v_2.a_2.ON_STOP -> a.onStop(owner)
            v_2.a_2.ON_DESTROY -> a.onDestroy(owner)
            // Events without a case do nothing locally but still reach b; ON_ANY throws first, so
            // b never sees it.
            v_2.a_2.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
            else -> {}
        }?.also {
            b?.b(owner, event)
        }
    }
}

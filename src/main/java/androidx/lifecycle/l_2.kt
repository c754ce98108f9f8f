package androidx.lifecycle

/** Lifecycle callbacks with empty defaults; [a] is called on resume. */
interface l_2 : b0_2 {
    /**
     * Every callback defaults to a no-op, so implementers override only what they need.
     */
    fun a(owner: c0_2): Unit = Unit

    fun onStart(owner: c0_2): Unit = Unit

    fun onStop(owner: c0_2): Unit = Unit

    fun onDestroy(owner: c0_2): Unit = Unit
}

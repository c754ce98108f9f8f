package calls

/**
 * One request to the TV, run on the caller's thread when execute is called.
 */
fun interface TaskCompletion<T> {
    /**
     * Returns the result directly, so the calling thread waits for it.
     */
    fun execute(): T
}

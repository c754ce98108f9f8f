package controls

/**
 * Something that can be switched on again after a delay (StateRunnable kind 1).
 */
interface ToggleController {
    /**
     * Called with true once the delay is over; false switches it off.
     */
    fun setActive(active: Boolean)
}

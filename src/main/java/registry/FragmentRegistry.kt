package registry

import androidx.fragment.app.Fragment

/** The device dialog that is showing (the Fire TV dialog sets itself before discovery starts). */
object FragmentRegistry {
    /**
     * Null until a dialog sets itself; it is one slot, so the latest setter wins.
     */
    var current: Fragment? = null
}

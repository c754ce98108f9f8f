/*
 * A BaseExtras whose map starts as a copy of another's entries.
 */
package extras

class MutableExtras(
    initialExtras: BaseExtras = BaseExtras.Empty
) : BaseExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}

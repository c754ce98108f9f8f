/*
 * Holds shared view helper instances and small static utilities for view visibility and reverse
 * map lookup.
 */
package app.view

import android.view.View
import collection.CompactMap
import support.ViewHelperReflective

object ViewHelper {
    @JvmField
    val helper = ViewHelperDefault()
    @JvmField
    val implementation: ViewHelperImpl? =
        try {
            // If the reflective implementation can't be built, this stays null, so callers must
            // check it.
            ViewHelperReflective::class.java.getDeclaredConstructor().newInstance() as ViewHelperImpl
        } catch (ignore: Exception) {
            null
        }

    @JvmStatic
    fun setAllVisibility(visibility: Int, views: ArrayList<View>) = views.forEach { view ->
        view.visibility = visibility
    }

    // filter key by value.
    @JvmStatic
    fun findKeyByValue(map: CompactMap<String, String>, value: String): String? {
        // With several keys sharing the value, the first in iteration order wins; null when none
        // match.
        val filteredMap: Map<String, String> = map.filterValues { it ==value }
        val keysList = filteredMap.keys.toList()
        if (keysList.isNotEmpty()) {
            val key = keysList[0]
            return key
        }
        return null

    }

}

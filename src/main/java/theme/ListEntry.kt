package theme

/** One TV app tile: its label, icon drawable and label colour. */
data class ListEntry(val title: String, val iconRes: Int, val colorRes: Int)

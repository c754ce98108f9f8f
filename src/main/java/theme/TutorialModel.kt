/*
 * Groups three integers for one tutorial entry: title, description and image.
 */
package theme

data class TutorialModel(val title: Int, val description: Int, val image: Int)

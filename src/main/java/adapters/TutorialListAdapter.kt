/*
 * Shows tutorial pages, each with a title, description and image, in a RecyclerView through
 * ListAdapter. Text is colored white or black by a dark-theme flag fixed at construction. The
 * companion object is the DiffUtil callback passed to the ListAdapter constructor: items count as
 * the same when equal, and as unchanged when their titles match.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TutorialItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.TutorialModel
import android.view.LayoutInflater

class TutorialListAdapter(
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val isDarkTheme: Boolean
) : ListAdapter<TutorialModel, RecyclerView.ViewHolder>(TutorialDiffCallback) {
    private val showText: Boolean = true
    private val whiteColor = ContextCompat.getColor(activity, R.color.white)
    private val blackColor = ContextCompat.getColor(activity, R.color.black)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TutorialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TutorialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TutorialViewHolder
        val tutorial = getItem(position)
        viewHolder.binding.let {
            // Set text data
            if (showText) {
                it.tvDec.setText(tutorial.description)
                // title is treated as a string resource id and resolved through the activity, so
                // it must refer to a valid string resource.
                val tt: String = activity.getString(tutorial.title)
                it.tvTitle.text = tt
                it.tvTitle.visibility = View.VISIBLE
                it.tvDec.visibility = View.VISIBLE
            } else {
                it.tvTitle.visibility = View.GONE
                it.tvDec.visibility = View.GONE
            }

            // Set image resource
            it.ivTutorials.setImageResource(tutorial.image)

            // Set text color based on theme
            val textColor = if (isDarkTheme) whiteColor else blackColor
            // Colors are applied again on every bind so recycled holders always match the theme
            // flag.
            it.tvTitle.setTextColor(textColor)
            it.tvDec.setTextColor(textColor)
        }
    }

    inner class TutorialViewHolder(val binding: TutorialItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The companion object also serves as the ItemCallback named in the class header, so all
     * adapters share one comparer.
     */
    companion object TutorialDiffCallback : DiffUtil.ItemCallback<TutorialModel>() {

        override fun areItemsTheSame(
            oldItem: TutorialModel,
            newItem: TutorialModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TutorialModel,
            newItem: TutorialModel
        ): Boolean {
            // Example: two items with the same title but different images count as unchanged, so
            // that row is not bound again.
            return oldItem.title == newItem.title
        }
    }


}

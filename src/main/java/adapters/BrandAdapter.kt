/*
 * Shows a brand list in which entries named as headings become title rows and all others become
 * tappable brand rows. getItemViewType picks the row kind from the name, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. Colors are chosen from the
 * dark-mode flag in PreferenceStore on each bind. A tap on a brand row's background or name passes
 * that entry to onBrandClick.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brands.PreferenceStore
import app.ui.binding.ConstraintTextBinding
import app.ui.binding.RepeatTouchTask
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.BrandEntry

class BrandAdapter(
    activity: AppCompatActivity,
    private val prefHelper: PreferenceStore
) : ListAdapter<BrandEntry, RecyclerView.ViewHolder>(BrandDiffCallback()) {

    /**
     * Stored as Activity and used only as the context for color and drawable lookups.
     */
    private val activity: Activity = activity

    private companion object {
        /**
         * Matches the 1 that getItemViewType returns for brand rows; the 2 returned for headings
         * falls to the else branches.
         */
        private const val TYPE_ITEM = 1
    }

    /**
     * Set by the caller; while it is null, brand taps are ignored.
     */
    var onBrandClick: ((BrandEntry) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Only these two exact names count as headings: "Popular Brands" gives 2 and a title row,
        // while any other name, even "popular brands" in different case, gives 1 and a brand row.
        return when (currentList[position].name == "Popular Brands" || currentList[position].name == "Other Brands") {
            true -> 2
            false -> 1
        }
    }

    inner class TitleViewHolder(val binding: ConstraintTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BrandViewHolder(val binding: RepeatTouchTask) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.background.setOnClickListener {
                // The position is read at click time because holders are recycled; a click
                // without a position is ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onBrandClick?.invoke(getItem(it)) }
            }
            // Same handler as the background, so tapping either view reports the same entry.
            binding.brandName.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onBrandClick?.invoke(getItem(it)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            TYPE_ITEM -> {
                val binding = RepeatTouchTask.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BrandViewHolder(binding)
            }

            else -> {
                val binding = ConstraintTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TitleViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val holder = holder as BrandViewHolder
                val item = getItem(position)
                val binding = holder.binding

                // Both layouts are hidden first because holders are recycled. Then a selected
                // entry shows headingLayout and any other entry shows bottomLayout, so exactly one
                // is visible.
                binding.bottomLayout.visibility = View.GONE
                binding.headingLayout.visibility = View.GONE
                when (item.selected) {
                    true -> binding.headingLayout.visibility = View.VISIBLE
                    else -> binding.bottomLayout.visibility = View.VISIBLE
                }

                binding.brandName.text = item.name
                binding.headingName.text = item.name

                // The flag is read on every bind, so rows already on screen keep their colors
                // until they are bound again.
                when (prefHelper.isDarkMode()) {
                    true -> {
                        binding.brandName.foreground = ContextCompat.getDrawable(activity, R.drawable.main_bg_brand)

                        binding.brandName.setTextColor(
                            ContextCompat.getColor(activity, R.color.white)
                        )
                        binding.headingName.setTextColor(
                            ContextCompat.getColor(activity, R.color.white)
                        )
                    }

                    else -> {
                        // In light mode the brand name uses brand_item_text while the heading uses
                        // black; in dark mode both are white.
                        binding.brandName.foreground = ContextCompat.getDrawable(activity, R.drawable.main_bg_light_brand)

                        binding.headingName.setTextColor(
                            ContextCompat.getColor(activity, R.color.black)
                        )
                        binding.brandName.setTextColor(
                            ContextCompat.getColor(activity, R.color.brand_item_text)
                        )
                    }
                }
            }

            else -> {
                // Any view type other than 1 was created as a TitleViewHolder, so this cast holds.
                val titleHolder = holder as TitleViewHolder
                val item = getItem(position)

                item?.let {
                    val binding = titleHolder.binding

                    binding.titleView.text = item.name

                    when (prefHelper.isDarkMode()) {
                        true -> {
                            binding.titleView.setTextColor(
                                ContextCompat.getColor(activity, R.color.white)
                            )
                        }

                        else -> {
                            binding.titleView.setTextColor(
                                ContextCompat.getColor(activity, R.color.black)
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows LanguageItem rows in a RecyclerView and highlights the row equal to selectedLanguage. All
 * other rows get a neutral color that depends on isMainScreen. Rows are diffed through
 * LanguageDiffCallbackHolder, and each holder gets an ActionClickListener on its row when created.
 * selectedLanguage is read only while binding, so changing it restyles rows only as they are bound
 * again.
 */
package adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.handlers.ActionClickListener
import theme.LanguageItem
import app.brands.DialogUtils.applyRoundedBackground

class LanguageAdapter constructor(private val activity: AppCompatActivity, private val isMainScreen: Boolean) : ListAdapter<LanguageItem, RecyclerView.ViewHolder>(
    LanguageDiffCallbackHolder.languageDiffCallback) {

    /**
     * Compared by equality with each item during binding; until it is assigned, the isInitialized
     * check means no row is highlighted.
     */
    lateinit var selectedLanguage: LanguageItem
    var onLanguageClick: ((LanguageItem, Int) -> Unit)? = null
    private val whiteColor = ContextCompat.getColor(activity, R.color.white)
    private val subTitleColor = ContextCompat.getColor(activity, R.color.sub_title_clr)
    private val blackColor = ContextCompat.getColor(activity, R.color.black)
    inner class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than per bind, so a recycled row keeps a single listener.
            itemView.setOnClickListener(ActionClickListener(this, 2, this@LanguageAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LanguageViewHolder).binding
        val currentItem = getItem(position)
        try {
            binding.imgFlag.setImageResource(currentItem.flagResId)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        binding.tvTitle.text = currentItem.name
        binding.tvSubtitle.text = currentItem.subtitle
        // Selected path: highlight the row, force white text, and return early so the unselected
        // styling below does not overwrite it.
        if (::selectedLanguage.isInitialized && currentItem == selectedLanguage) {
            if (isMainScreen) {
                applyRoundedBackground(activity, binding.rlLanguageMain, 0, ContextCompat.getColor(activity, R.color.lang_selected_clr), ContextCompat.getColor(activity, R.color.lang_end_clr))
            } else {
                (binding.rlLanguageMain.background as GradientDrawable).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.lang_selected_clr), PorterDuff.Mode.SRC_ATOP)
            }
            binding.tvTitle.setTextColor(whiteColor)
            binding.tvSubtitle.setTextColor(whiteColor)
            return
        }

        // Every bind resets colors because holders are recycled, so a row that was once selected
        // loses its highlight. The cast throws if the background is not a GradientDrawable.
        if (isMainScreen) {
            (binding.rlLanguageMain.background as GradientDrawable).colorFilter = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.main_card_bg_dark), PorterDuff.Mode.SRC_ATOP)
            binding.tvTitle.setTextColor(whiteColor)
            binding.tvSubtitle.setTextColor(whiteColor)
        } else {
            (binding.rlLanguageMain.background as GradientDrawable).colorFilter = PorterDuffColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
            binding.tvTitle.setTextColor(blackColor)
            binding.tvSubtitle.setTextColor(blackColor)
        }
    }
}

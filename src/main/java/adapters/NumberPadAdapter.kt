/*
 * Renders a list of keypad labels as key cells styled from a KeypadConfig and textColor. Each
 * label picks one of three looks while binding, and each holder gets a ConnectionClickListener on
 * its key card at creation. Existing cells show changes to keypadConfig, textColor or items only
 * after refresh rebinds them.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NumberPadItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.handlers.ConnectionClickListener
import app.handlers.tintForeground
import theme.KeypadConfig

class NumberPadAdapter constructor(
    val context: AppCompatActivity,
    val items: ArrayList<String>,
    var keypadConfig: KeypadConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class NumberPadViewHolder(val binding: NumberPadItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Drawable the layout gives the icon view; used to restore the cross icon on rebind.
        val crossIcon = binding.ivCross.drawable
        init {
            binding.cvNum.setOnClickListener(ConnectionClickListener(this, 1, this@NumberPadAdapter))
        }
    }

    var onNumberClick: ((String) -> Unit)? = null
    /**
     * Resolved once at construction, so assigning a new keypadConfig later does not change it.
     */
    var textColor = ContextCompat.getColor(context, keypadConfig.onBoardTextColor)
    override fun getItemCount(): Int = items.size

    /** Rebinds every key, e.g. after keypadConfig or textColor changed. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = NumberPadItemBinding.inflate(LayoutInflater.from(parent.context))
        return NumberPadViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        val binding = (holder as NumberPadViewHolder).binding
        // Styling is reapplied on every bind so recycled cells follow the current config.
        binding.cvNum.setBackgroundResource(keypadConfig.appBtnBg)
        tintForeground(binding.root.context, keypadConfig.othersBtnTintColor)
        binding.tvNum.setTextColor(textColor)
        binding.ivCross.setColorFilter(textColor)
        // Example: "1" shows as text, " " as a keyboard icon and "cross" as the layout's icon.
        // Each branch sets both views' visibility so a recycled cell never shows both.
        when (data) {
            " " -> {
                binding.ivCross.visibility = View.VISIBLE
                binding.ivCross.setImageResource(R.drawable.ic_keyboard_)
                binding.tvNum.visibility = View.GONE
            }

            "cross" -> {
                // Restores the drawable the layout set, so a previous bind's icon does not remain.
                binding.ivCross.setImageDrawable(holder.crossIcon)
                binding.ivCross.visibility = View.VISIBLE
                binding.tvNum.visibility = View.GONE
            }

            else -> {
                binding.tvNum.text = data
                binding.ivCross.visibility = View.GONE
                binding.tvNum.visibility = View.VISIBLE
            }
        }
    }
}

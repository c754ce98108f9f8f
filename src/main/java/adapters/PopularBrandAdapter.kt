/*
 * Lists BrandEntry items as title rows showing each brand's name, diffed with BrandDiffCallback.
 * Each holder attaches a RemoteItemClickListener to its content layout once, at creation, rather
 * than on every bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBarBinding
import app.handlers.RemoteItemClickListener
import theme.BrandEntry

class PopularBrandAdapter constructor() : ListAdapter<BrandEntry, RecyclerView.ViewHolder>(BrandDiffCallback()) {

    inner class PopularBrandViewHolder(val binding: TitleBarBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.layoutContent.setOnClickListener(RemoteItemClickListener(this, 1, this@PopularBrandAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PopularBrandViewHolder).binding
        val brand = getItem(position)
        binding.tvLabel.text = brand.name
    }

    /**
     * Stays null until a caller assigns it.
     */
    var onBrandClick: ((BrandEntry) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = TitleBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularBrandViewHolder(viewBinding)
    }

}

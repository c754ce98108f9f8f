/*
 * Filters the brand list of BrandsActivity as the user types, reading the activity's adapter, IR
 * flag and full list and pushing results back through that adapter. Only afterTextChanged does any
 * work.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.ui.binding.BrandsBinding
import theme.BrandEntry
import app.brands.BrandCatalog

class BrandSearchWatcher(
    private val binding: BrandsBinding,
    private val activity: BrandsActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or cleared text restores the full list from getBrandList. The scroll and reveal run
        // in the submitList callback, after the new list is applied.
        if (s.isNullOrEmpty()) {

            activity.brandsAdapter.submitList(activity.getBrandList()) {
                binding.brandListRv.apply {
                    scrollToPosition(0)
                    isVisible = true
                }
            }

        } else {
            binding.btnCrossClose.isVisible = true
            // Matching is a case-insensitive prefix test: typing "sa" keeps "Samsung" but drops
            // names that only contain "sa" later on.
            val filtered = if (activity.isIrRemotes) {
                (BrandCatalog.getStbBrands() + ArrayList<BrandEntry>())
                    .filter { it.name.startsWith(s.toString(), ignoreCase = true) }
            } else {
                (BrandCatalog.getGroupedTvBrands() + BrandCatalog.getPopularBrands())
                    .filter { it.name.startsWith(s.toString(), ignoreCase = true) }
            }
            activity.brandsAdapter.submitList(filtered)
        }
    }
}

package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.brands.ConsumerController
import app.handlers.IRViewPagerActivityBase
import binding.IrViewPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import irremote.IrRemoteFragment
import utils.BrandUtils

/**
 * IR remote of a brand with several code sets ("key_ir_brand_name"): one tab and one IR remote
 * page per code set, to find the set the TV answers to.
 */
class IRViewPagerActivity : IRViewPagerActivityBase() {
    lateinit var binding: IrViewPagerBinding
    lateinit var irController: ConsumerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without the extra, SAMSUNG's code sets are shown.
        val brandName = intent.getStringExtra("key_ir_brand_name") ?: "SAMSUNG"
        // A brand with no variants still gets one page, under its own name.
        val codeSets = BrandUtils.variantsOf(brandName).ifEmpty { listOf(brandName) }
        binding.viewPagerBrands.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = codeSets.size
            // FragmentStateAdapter may drop and recreate pages, so each page is built again from
            // its code set.
            override fun createFragment(position: Int): Fragment = IrRemoteFragment.newInstance(codeSets[position])
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPagerBrands) { tab, position ->
            tab.text = "$brandName ${position + 1}"
        }.attach()
    }
}

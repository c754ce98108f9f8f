/*
 * Presents a step-through screen for testing IR codes of one brand, with a counter such as 1/3
 * over that brand's model list. The brand name comes from the intent extra, or SAMSUNG when
 * absent, and expands to its variant list when BrandUtils reports variants. The list and its size
 * live in Ref holders handed to the next and skip listeners, so they read the values built here.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_test_activity

import irtest.TestActionListener
import irtest.TestBackButtonListener
import irtest.TestBackClickListener
import irtest.TestCloseClickListener
import irtest.TestNextClickListener
import irtest.TestPrevClickListener
import irtest.TestSkipClickListener

import android.os.Bundle

import utils.BrandUtils
import app.brands.ConsumerController


import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import databinding.IrTvTestBinding

@AndroidEntryPoint
class IrTvTestActivity : Hilt_IrTvTestActivity() {
    @Inject
    lateinit var consumerController: ConsumerController
    lateinit var binding: IrTvTestBinding
    /**
     * One-based position shown in the counter; starts at the first model.
     */
    var index = 1

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IrTvTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // back click
        binding.btnBack.setOnClickListener(TestBackClickListener(this, 0))
        binding.ivClose.setOnClickListener(TestCloseClickListener(this))
        val brandName = intent.getStringExtra("key_ir_brand_name") ?: "SAMSUNG"
        // Shared with the click listeners, which read the current values
        val irBrandModel = Ref.ObjectRef<List<String>>()
        irBrandModel.element = listOf()
        // A brand without variants yields a one-element list containing just its name.
        irBrandModel.element = if (BrandUtils.hasVariants(brandName)) {
            BrandUtils.variantsOf(brandName)
        } else {
            listOf(brandName)
        }
        val size = Ref.IntRef()
        size.element = irBrandModel.element.size
        // For a brand with three variants this shows 1/3.
        binding.tvCounter.text = "$index/${size.element}"
        // dynamic buttons click
        binding.ivNext.setOnClickListener(
            TestNextClickListener(
                activity = this, irBrandModel = irBrandModel, size = size
            )
        )
        // The previous listener receives only the size holder, not the model list.
        binding.ivPrevious.setOnClickListener(
            TestPrevClickListener(this, size, 0)
        )
        binding.ivSkip.setOnClickListener(
            TestSkipClickListener(
                activity = this, irBrandModel = irBrandModel, size = size
            )
        )
        binding.ivTest.setOnClickListener(TestActionListener(this, 0))
        binding.ivBack.setOnClickListener(TestBackButtonListener(this, 0))
    }
}

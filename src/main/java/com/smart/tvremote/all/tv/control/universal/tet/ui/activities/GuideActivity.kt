package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import app.handlers.GuideActivityBase
import app.remote.TertiaryClickDispatcher
import app.ui.binding.GuideBinding

/**
 * The three steps to connect the phone to a TV; the texts are in the layout.
 */
class GuideActivity : GuideActivityBase() {
    lateinit var binding: GuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(TertiaryClickDispatcher(6, this))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}

package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import app.brands.ViewUtils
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
        // Dark or light as the setting stands, in Settings' colours.
        val dark = prefHelper.isDarkMode()
        // These are the same dark and light colours Settings uses.
        binding.clMain.setBackgroundColor(if (dark) darkBgColor else lightBgColor)
        binding.cvToolbar.setCardBackgroundColor(if (dark) mainCardBgColor else whiteColor)
        // In light mode the back icon keeps its own drawable colour.
        if (dark) binding.ivBack.setColorFilter(whiteColor)
        binding.apply {
            // The title and all six step texts take one colour.
            ViewUtils.setTextColors(if (dark) whiteColor else blackColor, tvTitle, tvGuide, tvStep1, tvStep1Desc, tvStep2,
                tvStep2Desc, tvStep3, tvStep3Desc)
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}

/*
 * Shows a four-step Fire TV tutorial screen. Its title, step text, back icon tint, background and
 * step images are chosen by the saved dark-mode preference. After theming, onCreate attaches one
 * listener to the back icon and another to the Done button.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import clicks.FireTvSettingsClickListener
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.handlers.FireTvTutorialBase
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.remote.ClickDispatcher
import app.brands.ViewUtils
import app.ui.binding.FireTutorialBinding

class FireTvTutorialActivity : FireTvTutorialBase() {
   companion object {
      const val DEFAULT_STATE = 0
   }

   /**
    * Must be assigned before onCreate calls setContentView, or reading this lateinit property
    * throws UninitializedPropertyAccessException.
    */
   lateinit var binding: FireTutorialBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(binding.root)
      // White serves as the text and tint color in dark mode and as the background in light mode.
      // Black and dark_bg_color are each used in only one branch.
      val black = ContextCompat.getColor(this, R.color.black)
      val darkBg = ContextCompat.getColor(this, R.color.dark_bg_color)
      val white = ContextCompat.getColor(this, R.color.white)
      // Dark mode uses light text on a dark background and the dark tutorial images
      if (prefHelper.isDarkMode()) {
         ViewUtils.setTextColors(white, binding.tvTitle, binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4)
         binding.ivBack.setColorFilter(white)
         binding.background.setBackgroundColor(darkBg)
         binding.ivStep1.setImageResource(R.drawable.fire_tutorial_dark_one)
         binding.ivStep2.setImageResource(R.drawable.fire_tutorial_dark_two)
         binding.ivStep3.setImageResource(R.drawable.fire_tutorial_dark_three)
         binding.ivStep4.setImageResource(R.drawable.fire_tutorial_dark_four)
      } else {
         ViewUtils.setTextColors(black, binding.tvTitle, binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4)
         binding.ivBack.setColorFilter(black)
         binding.background.setBackgroundColor(white)
         binding.ivStep1.setImageResource(R.drawable.fire_tutorial_one)
         binding.ivStep2.setImageResource(R.drawable.fire_tutorial_two)
         binding.ivStep3.setImageResource(R.drawable.fire_tutorial_three)
         binding.ivStep4.setImageResource(R.drawable.fire_tutorial_four)
      }

      // The back icon and the Done button use different listener types, each given this activity
      // and its own fixed number.
      binding.ivBack.setOnClickListener(ClickDispatcher(2, this))
      binding.btnDone.setOnClickListener(FireTvSettingsClickListener(4, this))
   }
}

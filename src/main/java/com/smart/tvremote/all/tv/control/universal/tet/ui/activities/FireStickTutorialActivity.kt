/*
 * Shows a five-step Fire Stick tutorial screen whose text, back icon, background and step images
 * follow the saved dark-mode preference. onCreate shows the root of the binding, resolves three
 * colors, themes the views in one branch, then wires the back icon and the Done button.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.handlers.FireStickTutorialBase
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.remote.SecondaryClickDispatcher
import app.remote.TertiaryClickDispatcher
import app.brands.ViewUtils
import app.ui.binding.FireStickTutorialBinding

class FireStickTutorialActivity : FireStickTutorialBase() {
   companion object {
      const val DEFAULT_STATE = 0
   }

   /**
    * Must already be assigned when onCreate reaches setContentView, because reading a lateinit
    * property that was never set throws UninitializedPropertyAccessException.
    */
   lateinit var binding: FireStickTutorialBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(binding.root)
      // The three colors are resolved once so both branches below draw text, tint and background
      // from the same values. dark_bg_color is used only as the dark-mode background.
      val black = ContextCompat.getColor(this, R.color.black)
      val darkBg = ContextCompat.getColor(this, R.color.dark_bg_color)
      val white = ContextCompat.getColor(this, R.color.white)
      // Dark mode uses light text on a dark background and the dark tutorial images
      if (prefHelper.isDarkMode()) {
         ViewUtils.setTextColors(white, binding.tvTitle, binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4, binding.tvStep5)
         binding.ivBack.setColorFilter(white)
         binding.background.setBackgroundColor(darkBg)
         binding.ivStep1.setImageResource(R.drawable.fire_tutorial_dark_one)
         binding.ivStep2.setImageResource(R.drawable.fire_tutorial_dark_two)
         binding.ivStep3.setImageResource(R.drawable.fire_stick_three_dark)
         binding.ivStep4.setImageResource(R.drawable.fire_stick_four_dark)
         binding.ivStep5.setImageResource(R.drawable.fire_stick_five_dark)
      } else {
         ViewUtils.setTextColors(black, binding.tvTitle, binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4)
         binding.ivBack.setColorFilter(black)
         binding.background.setBackgroundColor(white)
         binding.ivStep1.setImageResource(R.drawable.fire_tutorial_one)
         binding.ivStep2.setImageResource(R.drawable.fire_tutorial_two)
         binding.ivStep3.setImageResource(R.drawable.fire_stick_three)
         binding.ivStep4.setImageResource(R.drawable.fire_stick_four)
         binding.ivStep5.setImageResource(R.drawable.fire_stick_five)
      }

      // Each listener gets this activity and a fixed number. Wiring runs after theming and outside
      // the branch, so the clicks behave the same in either mode.
      binding.ivBack.setOnClickListener(SecondaryClickDispatcher(this, 3))
      binding.btnDone.setOnClickListener(TertiaryClickDispatcher(5, this))
   }
}

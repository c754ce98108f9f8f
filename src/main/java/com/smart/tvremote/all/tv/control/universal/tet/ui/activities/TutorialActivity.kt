/*
 * Shows three tutorial pages in a ViewPager2, each built from a title string, a description string
 * and a drawable. A TabLayout is linked so each page gets a tab, and the back icon gets a click
 * handler.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import adapters.TutorialListAdapter
import app.handlers.BaseTutorialActivity
import app.inject.MenuClickListener
import binding.TutorialsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.smart.tvremote.all.tv.control.universal.tet.R
import tabs.ThemeTabStrategy
import theme.TutorialModel

/**
 * How to use the app, one swipeable page per step (opened from Settings).
 */
class TutorialActivity : BaseTutorialActivity() {
    /**
     * setContentView reads this first; if it is still unassigned then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tutorials: TutorialsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(tutorials.root)
        // Dark mode is read once here, so the pages keep the theme that was set when the screen
        // opened.
        val adapter = TutorialListAdapter(this, prefHelper.isDarkMode())
        tutorials.viewPagerTutorial.adapter = adapter
        adapter.submitList(
            listOf(
                TutorialModel(R.string.tutorial_title_1, R.string.tutorial_desc_1, R.drawable.tutorial_page_1),
                TutorialModel(R.string.tutorial_title_2, R.string.tutorial_desc_2, R.drawable.tutorial_page_2),
                TutorialModel(R.string.tutorial_title_3, R.string.tutorial_desc_3, R.drawable.tutorial_page_3),
            )
        )
        // This must come after the adapter is set, because TabLayoutMediator.attach throws
        // IllegalStateException on a pager with no adapter.
        TabLayoutMediator(tutorials.tabLayout, tutorials.viewPagerTutorial, ThemeTabStrategy()).attach()
        tutorials.ivBack.setOnClickListener(MenuClickListener(this, 9))
    }
}

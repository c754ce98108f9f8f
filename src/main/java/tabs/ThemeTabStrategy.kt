package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Pager tabs without labels: the tab strip is a row of page indicators (themes, tutorials).
 */
class ThemeTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Empty: tabs get no text or icon, leaving only the indicators.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}

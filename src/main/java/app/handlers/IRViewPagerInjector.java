/*
 * Injection target through which the generated component fills IRViewPagerActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IRViewPagerActivity;

public interface IRViewPagerInjector {
    void injectIRViewPager(IRViewPagerActivity activity);
}

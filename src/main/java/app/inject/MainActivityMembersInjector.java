/*
 * Contract for injecting dependencies into a MainActivityNew instance.
 */
package app.inject;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;

public interface MainActivityMembersInjector {
    void injectMainActivity(MainActivityNew mainActivity);
}

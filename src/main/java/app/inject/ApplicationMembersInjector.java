/*
 * Contract for injecting dependencies into the RemoteApp application instance.
 */
package app.inject;

import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp;

public interface ApplicationMembersInjector {
    void injectApplication(RemoteApp remoteApp);
}

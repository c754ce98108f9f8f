package app.inject;

import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp;

/**
 * Application base that builds its component lazily through componentHolder and injects itself
 * once.
 */
public abstract class InjectableApplication extends s1.b_2 implements le.b_2 {
    public boolean injected = false;
    public final ie.d_2 componentHolder = new ie.d_2(new ie.e_2() {
    });

    @Override public final Object b() {
        return componentHolder.b();
    }

    @Override public void onCreate() {
        // Injection must happen before super.onCreate() so injected fields are ready for it.
        if (!injected) {
            injected = true;
            ((ApplicationMembersInjector) (componentHolder.b())).injectApplication((RemoteApp) this);
        }
        super.onCreate();
    }
}

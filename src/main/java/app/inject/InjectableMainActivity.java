/*
 * Base for MainActivityNew that injects its members once, when the activity's context becomes
 * available, through a listener registered in the constructor. The injected flag blocks repeat
 * injection, and the cast requires the subclass to be MainActivityNew.
 */
package app.inject;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;

import app.nativead.NativeAdActivity;

public abstract class InjectableMainActivity extends NativeAdActivity {
    public boolean injected = false;

    public InjectableMainActivity() {
        addOnContextAvailableListener(new MainActivityCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityMembersInjector) (generatedComponent())).injectMainActivity((MainActivityNew) this);
        }
    }
}

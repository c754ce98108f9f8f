/*
 * Declares the call that injects dependencies into a PairingFragment.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment;

public interface FragmentInjector {
    void injectFragment(PairingFragment fragment);
}

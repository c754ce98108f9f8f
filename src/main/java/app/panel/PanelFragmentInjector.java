package app.panel;

import irremote.IrRemoteFragment;

/**
 * Injects an IrRemoteFragment from the fragment component; ScreenInjector implements it.
 */
public interface PanelFragmentInjector {
    void injectIrRemoteFragment(IrRemoteFragment fragment);
}

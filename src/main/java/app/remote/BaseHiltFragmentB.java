/*
 * Connects the pairing dialog fragment to Hilt. On attach it wraps the base context in a
 * component-aware ContextWrapper and injects the fragment through the generated component.
 * getContext and the layout inflater return that wrapper, so lookups and inflated views see the
 * component. The wrapper is built once and reused, and the injected field keeps injection to a
 * single call.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import hotspot.BaseDialogFragment;

/**
 * Hilt base for {@link PairingFragment}: wraps the fragment context and injects the
 * fragment once it is attached.
 */
public abstract class BaseHiltFragmentB extends BaseDialogFragment {

    public ContextWrapper injectedContext;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context because the inflater is cloned onto it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // For one attach, both onAttach overloads may run. Setting the flag first limits injection
        // to one call.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PairingFragment) this);
        }
    }

    public final void initComponentContext() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null until the first attach, unless the context fix is disabled. In that case
        // the kept wrapper is returned after a detach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return injectedContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = injectedContext;

        // Fails when the fragment is attached again to a different activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

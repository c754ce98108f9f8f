/*
 * Connects a dialog fragment to Hilt. On attach it wraps the base context in a component-aware
 * ContextWrapper and injects the fragment through the generated component, cast to ActionCallback.
 * getContext and the layout inflater return the wrapper, so lookups and inflated views see the
 * component. The wrapper is built once and reused, and the injected field keeps injection to one
 * call.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import hotspot.BaseDialogFragment;

/**
 * Hilt base for {@link PairingDialogFragment}: wraps the fragment context and injects the
 * fragment once it is attached.
 */
public abstract class BaseHiltFragmentC extends BaseDialogFragment {

    public ContextWrapper injectedContext;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapper gives inflated views the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before injecting because both onAttach overloads can fire for one
            // attach.
            injected = true;
            ((ActionCallback) generatedComponent()).accept((PairingDialogFragment) this);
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
        // Gives null before the first attach. After a detach it returns the kept wrapper only when
        // the context fix is disabled.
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

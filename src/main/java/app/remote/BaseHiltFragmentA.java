/*
 * Connects a dialog fragment to Hilt. When the fragment is attached, it builds a component-aware
 * ContextWrapper around the base context and injects the fragment through the generated component.
 * getContext and the layout inflater both hand out that wrapper instead of the raw context, so
 * lookups and inflated views see the component. initComponentContext sets the wrapper and its flag
 * once, and they are reused after that. Injection also runs only once, guarded by the injected
 * field.
 */
package app.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import hotspot.BaseDialogFragment;

/**
 * Hilt base for {@link AndroidDevicesDialogFragment}: wraps the fragment context and
 * injects the fragment once it is attached.
 */
public abstract class BaseHiltFragmentA extends BaseDialogFragment {

    /**
     * Created lazily on first use and kept after detach.
     */
    public ContextWrapper injectedContext;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads can run for one attach. The flag is set before the call, so
        // injection happens only once.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity((AndroidDevicesDialogFragment) this);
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
        // Before the first attach the flag is still false, so this returns null. After a detach,
        // the kept wrapper is returned only when the context fix is disabled.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return injectedContext;
    }

    /** The fragment's view models (AndroidDevicesViewModel) come from the Hilt view-model component. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

package hotspot;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.smart.tvremote.all.tv.control.universal.tet.R;

import app.brands.PreferenceStore;
import app.network.ConnectivityChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Root of every device-picker dialog (also imported as app.devices., firetv., garralia.
 * BaseDialogFragment): the fields the ScreenInjector sets, the Hilt component of the fragment and
 * the two text colours the dialogs paint with.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Set by the ScreenInjector from onAttach, so these are null before the fragment is attached.
     */
    public PreferenceStore prefHelper;
    public ConnectivityChecker internetController;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public FragmentComponentManager componentManager() {
        // Created at most once. Volatile makes the finished manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The shells inject here once the fragment is attached. */
    public void inject() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach can run again after a detach, so an override of inject has to do its work only
        // once.
        inject();
    }

    public void showDialogFragment(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public int getWhiteColor() {
        // requireContext throws when the fragment is detached, so these colours can only be read
        // while it is attached.
        return ContextCompat.getColor(requireContext(), R.color.white);
    }

    public int getBlackColor() {
        return ContextCompat.getColor(requireContext(), R.color.black);
    }
}

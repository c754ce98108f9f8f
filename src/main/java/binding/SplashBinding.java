/*
 * Holds the splash screen's views as final fields for direct access: the root and an inner layout,
 * a Lottie animation, a progress bar inside its own RelativeLayout, and four text views.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_splash; ActivityInjector builds it. clRoot is the root itself (the update
 * snackbar is shown on it).
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView androidRemote;
    public final ConstraintLayout clRoot;
    public final ProgressBar progressBar;
    public final RelativeLayout rlprogress;
    public final LottieAnimationView splashAnimation;
    public final TextView tvControl;
    public final TextView tvloading;
    public final TextView progressText;

    /**
     * Copies each argument into the field of the same name without checks; the parameter order is
     * the mapping, so the caller must keep it.
     */
    public SplashBinding(ConstraintLayout rootView, TextView androidRemote, ConstraintLayout clRoot,
            ProgressBar progressBar, RelativeLayout rlprogress, LottieAnimationView splashAnimation,
            TextView tvControl, TextView tvloading, TextView progressText) {
        this.rootView = rootView;
        this.androidRemote = androidRemote;
        this.clRoot = clRoot;
        this.progressBar = progressBar;
        this.rlprogress = rlprogress;
        this.splashAnimation = splashAnimation;
        this.tvControl = tvControl;
        this.tvloading = tvloading;
        this.progressText = progressText;
    }

    @Override
    public View getRoot() {
        // Returns rootView typed as View, as ViewBinding requires.
        return rootView;
    }
}

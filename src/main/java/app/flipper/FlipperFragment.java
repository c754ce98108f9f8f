package app.flipper;

import androidx.fragment.app.Fragment;

/**
 * The screen of the flipper that ui.clicks.ClickDispatcher's default case advances; nothing shows
 * it yet.
 */
public class FlipperFragment extends Fragment {
}

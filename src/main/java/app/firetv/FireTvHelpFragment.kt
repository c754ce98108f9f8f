package app.firetv

import androidx.fragment.app.Fragment

/** The Fire TV help page: its button (ClickDispatcher 2) opens the tutorial that fits the device. */
class FireTvHelpFragment : Fragment()

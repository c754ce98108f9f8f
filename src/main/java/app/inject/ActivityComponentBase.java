package app.inject;

import app.devices.DeviceListFragmentInjector;
import app.devices.DevicesFragmentInjector;
import app.home.HomeFragmentInjector;
import app.panel.PanelFragmentInjector;
import app.remote.ActionCallback;
import app.remote.FragmentInjector;
import app.remote.RemoteFragmentInjector;
import app.roku.RokuFragmentInjector;
import hotspot.HotspotFragmentInjector;
import hotspot.HotspotListFragmentInjector;
import garralia.GarraliaFragmentInjector;

/**
 * Fragment-level injector contract collecting one injector per fragment, plus shared callbacks.
 */
public abstract class ActivityComponentBase implements RemoteFragmentInjector, FragmentInjector,
        ActionCallback, HomeFragmentInjector, RokuFragmentInjector, DevicesFragmentInjector,
        DeviceListFragmentInjector, GarraliaFragmentInjector, HotspotFragmentInjector,
        HotspotListFragmentInjector, PanelFragmentInjector, he.b_2, le.a_2 {
}

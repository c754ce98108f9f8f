/*
 * Declares the abstract fragment-level component contract as one class that takes on every
 * fragment injector interface, the action callback, Hilt's fragment view-model factory entry point
 * and the fragment component markers. It has no body, so a concrete subclass must implement every
 * inherited method.
 */
package app.inject;

import app.devices.DeviceListFragmentInjector;
import app.devices.DevicesFragmentInjector;
import app.home.HomeFragmentInjector;
import app.panel.PanelFragmentInjector;
import app.remote.ActionCallback;
import app.remote.FragmentInjector;
import app.roku.RokuFragmentInjector;
import hotspot.HotspotFragmentInjector;
import hotspot.HotspotListFragmentInjector;
import garralia.GarraliaFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements app.remote.ActivityInjector, FragmentInjector,
        ActionCallback, HomeFragmentInjector, RokuFragmentInjector, DevicesFragmentInjector,
        DeviceListFragmentInjector, GarraliaFragmentInjector, HotspotFragmentInjector,
        HotspotListFragmentInjector, PanelFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent, GeneratedComponent {
}

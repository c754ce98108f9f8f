/*
 * Bases member injection and ViewModel creation for activities on a lazily built
 * ActivityComponentManager, which _componentManager() creates once under componentLock. Both
 * generatedComponent() and injectIfNeeded() go through that manager.
 * getDefaultViewModelProviderFactory() wraps the platform's default factory, together with keys
 * and dependencies fetched from an entry point on this activity. onCreate stores the holder
 * retained by the activity's ViewModel and gives it the default creation extras, and onDestroy
 * clears them again.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.base;

import basescreens.BaseActivityContextListener;
import basescreens.BaseActivityComponent;

import appcomponent.ViewModelDeps;

import componentmanagers.ActivityComponentManager;
import componentmanagers.ActivityComponentHolder;
import componentmanagers.ComponentHolderFactory;
import componentmanagers.SavedStateHolder;

import entrypoints.EntryPointLookup;

import generated.GeneratedComponentManager;

import viewmodelfactories.DefaultFactories;
import viewmodelfactories.InjectingViewModelFactory;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Null until onCreate finds an application that is a GeneratedComponentManager, which is why
   * onDestroy checks for null.
   */
  public SavedStateHolder savedStateHandleHolder;

  /**
   * Volatile, so a manager built under the lock is fully visible to threads that read it without
   * locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BaseActivity() {
    addOnContextAvailableListener(new BaseActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return _componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passed on unchanged as the second argument of the injecting factory built below.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultFactories.FactoryInputs inputs =
        ((DefaultFactories.ActivityEntryPoint) EntryPointLookup.get(DefaultFactories.ActivityEntryPoint.class, this))
            .getFactoryInputs();
    ViewModelDeps viewModelDeps = inputs.deps;
    Map keys = inputs.keys;
    return new InjectingViewModelFactory(keys, defaultFactory, viewModelDeps);
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      // Keeps the default creation extras in the holder retained by the activity's ViewModel.
      ActivityComponentHolder componentHolder = _componentManager().componentHolder;
      ComponentActivity activity = componentHolder.activity;
      // ViewModelProvider returns the same ViewModel for the same owner across configuration
      // changes, so the holder outlives any single activity instance.
      SavedStateHolder holder = new ViewModelProvider(activity,
          new ComponentHolderFactory(componentHolder.context))
          .get(ActivityComponentHolder.SavedStateViewModel.class)
          .savedStateHolder;
      savedStateHandleHolder = holder;
      // Fills the extras only while they are empty. Because onDestroy sets them to null, each new
      // activity instance stores its own.
      if (holder.extras == null) {
        holder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Drops the extras so that the retained holder does not keep this destroyed instance's
      // values.
      savedStateHandleHolder.extras = null;
    }
  }

  /**
   * Lazily creates the component manager; double-checked so only one instance is made.
   */
  public final ActivityComponentManager _componentManager() {
    // The unlocked first check keeps the common path free of synchronization. The second check,
    // inside the lock, stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Left non-final so that subclasses can replace it with their own component's inject call.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseActivityComponent) generatedComponent()).inject((BaseActivity) this);
    }
  }
}

/*
 * Base activity that hooks RentalAdDamageActivity into Hilt. A context-available listener added in
 * the constructor triggers a one-time injection through the activity component, onCreate sets up
 * the SavedStateHandleHolder, and onDestroy clears it. The ActivityComponentManager is built on
 * first demand and kept for the activity's life, and the default view model factory is wrapped by
 * HiltViewModelFactory.
 */
package dk.talromex.screens.rental_ad.damages;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalAdDamageActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  // Generated Component Lock
  private final Object componentManagerLock = new Object();

  // SavedStateHandle holder instance.
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector is called, so a second inject() call returns without doing anything.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checks without locking first; only when no manager exists does it lock and check again, so
    // exactly one manager is created and later calls skip synchronization.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalAdDamageActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Protected so a subclass can call it directly; the flag keeps component injection to a single
   * run, whichever path reaches it first.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalAdDamageActivity_GeneratedInjector) generatedComponent()).injectRentalAdDamageActivity(UnsafeCasts.<RentalAdDamageActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so this null check covers an activity destroyed
    // before that assignment happened.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory along as the fallback that HiltViewModelFactory wraps, rather than
    // replacing it outright.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}

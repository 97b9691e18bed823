/*
 * Adds Hilt injection to a ScreenActivity subclass. A lazily created ActivityComponentManager is
 * shared by generatedComponent(), inject() and the saved-state setup. The constructor adds a
 * context-available listener that performs injection once. onCreate binds the manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package dk.talromex.screens.ridesharing.booking;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RideOrderDetailActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so that threads passing the double-checked lock below see a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits inject() to a single run per instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The lock is taken only while the manager is still null, and the inner check stops two
    // threads both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RideOrderDetailActivity() {
    // Must run before onCreate, because the context-available event fires there.
    _initHiltInternal();
  }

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
    // A holder already valid keeps its state; an invalid one receives the default view-model
    // creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows and passes every other type to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flag set first, so a repeated call skips injection.
      injected = true;
      ((RideOrderDetailActivity_GeneratedInjector) generatedComponent()).injectRideOrderDetailActivity(UnsafeCasts.<RideOrderDetailActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Null before onCreate assigns it, so onDestroy checks before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Connects the keyless Bluetooth rental screen activity to its Hilt activity component. The
 * constructor registers a context-available listener that calls inject() once, so dependencies are
 * set before onCreate here continues. Both injection and the SavedStateHandleHolder come from the
 * same lazily built ActivityComponentManager. onCreate fetches that holder and onDestroy clears
 * it.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RentalAdKeylessBluetoothActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * volatile lets the unlocked first null check in activityComponentManager() see a fully
   * constructed manager once another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a repeat call to inject() on the same instance does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; activityComponentManager() calls it at
   * most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalAdKeylessBluetoothActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before ComponentActivity dispatches
    // context availability during onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports invalid, so a holder that already has extras
    // keeps them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models the Hilt component knows are built through it
    // and all others go to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The cast assumes the concrete instance is a RentalAdKeylessBluetoothActivity, which the
      // injector method needs.
      injected = true;
      ((RentalAdKeylessBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessBluetoothActivity(UnsafeCasts.<RentalAdKeylessBluetoothActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection through the context listener has already happened on
    // the same component manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so this skips clearing if onCreate never got that
    // far.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

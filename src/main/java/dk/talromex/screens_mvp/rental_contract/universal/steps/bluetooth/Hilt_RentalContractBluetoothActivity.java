/*
 * Connects the bluetooth rental-contract activity to Hilt. The constructor registers a
 * context-available listener, which runs inject exactly once. inject obtains the activity
 * component from a lazily created manager, guarded by double-checked locking, and hands the
 * activity, cast to RentalContractBluetoothActivity, to the component's injector. onCreate loads
 * the SavedStateHandleHolder from that manager and onDestroy clears it. The default ViewModel
 * factory is routed through Hilt.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RentalContractBluetoothActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Volatile so a thread taking the fast path in componentManagerInternal never sees a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Runs once per instance, under the lock. An override can return another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The first null check avoids locking on every call. The second, inside the lock, keeps two
   * racing threads from creating two managers.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback because no context is available while the constructor
    // runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only a Hilt-enabled application provides the holder. Otherwise the field stays null and
    // onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManagerInternal().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Extras are set only on an invalid holder, leaving a valid one untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  Hilt_RentalContractBluetoothActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Guards against injecting twice if the callback is delivered again.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set first so a nested call during injection does nothing.
      injected = true;

      ((RentalContractBluetoothActivity_GeneratedInjector) generatedComponent()).injectRentalContractBluetoothActivity((RentalContractBluetoothActivity) UnsafeCasts.unsafeCast(this));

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
    // Null when the application was not a GeneratedComponentManager or onCreate did not run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

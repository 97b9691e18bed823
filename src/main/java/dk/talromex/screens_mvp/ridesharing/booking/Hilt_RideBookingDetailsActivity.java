/*
 * Base class that injects dependencies into the ride booking details activity before its own code
 * runs. A context-available listener registered in the constructor calls inject(). inject() takes
 * the RideBookingDetailsActivity injector from the activity component and applies it once. The
 * lazily created component manager is shared by generatedComponent, componentManager and the
 * saved-state holder setup. onCreate links the holder after super.onCreate, and onDestroy clears
 * it.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideBookingDetailsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends androidx.viewbinding.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * volatile so a thread passing the unlocked null check sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Assigned only during onCreate and cleared in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as RideBookingDetailsActivity, can
   * extend it.
   */
  Hilt_RideBookingDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor, so injection is in place before subclass code that follows its
    // super.onCreate call.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // No holder is created unless the application implements GeneratedComponentManager; the field then stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // When invalid, the holder is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Overridable hook; getActivityComponentManager calls it at most once per activity instance.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this component to RideBookingDetailsActivity_GeneratedInjector, so the
    // component must implement that interface.
    return getActivityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  // Created lazily, guarded by double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels bound in the injection graph are built from it, with
    // the superclass factory handling the rest.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Runs only once, when the context first becomes available.
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a repeated context-available callback returns
      // immediately.
      injected = true;
      ((RideBookingDetailsActivity_GeneratedInjector) generatedComponent()).injectRideBookingDetailsActivity((RideBookingDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when inject() has already been called from the context-available
    // callback.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager or onCreate did not reach initialization.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
